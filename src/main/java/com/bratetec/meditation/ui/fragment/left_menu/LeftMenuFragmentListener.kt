/*
 * Lets the presenter ask the fragment to show the in-app review prompt.
 */
package com.bratetec.meditation.ui.fragment.left_menu

import com.bratetec.meditation.ui.fragment.BaseFragmentListener

interface LeftMenuFragmentListener : BaseFragmentListener {
    fun showInAppReviewPopup()
}
