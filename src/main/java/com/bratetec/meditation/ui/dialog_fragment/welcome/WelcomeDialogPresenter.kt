/*
 * Presenter for the welcome dialog whose click handler closes the dialog through the listener it
 * was built with.
 */
package com.bratetec.meditation.ui.dialog_fragment.welcome

import android.view.View

import com.bratetec.meditation.ui.dialog_fragment.BaseDialogFragmentPresenter

class WelcomeDialogPresenter(val listener: WelcomeDialogListener) : BaseDialogFragmentPresenter() {

    public override fun initInject() {

    }

    fun onItemClicked(): View.OnClickListener {
        return View.OnClickListener {
            listener.baseDialogFragment.dismiss()
        }
    }
}
