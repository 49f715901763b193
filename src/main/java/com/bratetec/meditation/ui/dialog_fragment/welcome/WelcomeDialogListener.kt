/*
 * Adds nothing to BaseDialogFragmentListener and types the handle that WelcomeDialogPresenter
 * holds.
 */
package com.bratetec.meditation.ui.dialog_fragment.welcome

import com.bratetec.meditation.ui.dialog_fragment.BaseDialogFragmentListener

interface WelcomeDialogListener : BaseDialogFragmentListener
