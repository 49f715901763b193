/*
 * Gives a dialog presenter references to its fragment, dialog and activity, and lets it show or
 * hide progress.
 */
package com.bratetec.meditation.ui.dialog_fragment

import com.bratetec.meditation.ui.activity.BaseAppCompatActivity
import com.bratetec.meditation.ui.fragment.BaseFragment

interface BaseDialogFragmentListener {
    val baseFragment: BaseFragment
    val baseDialogFragment: BaseDialogFragment
    val baseActivity: BaseAppCompatActivity
    fun showProgress()
    fun hideProgress()
}
