/*
 * Welcome dialog sized as MATCH_PARENT that inflates dialog_welcome. It hands the layout a
 * WelcomeDialogPresenter built with the dialog itself as listener, so the layout's click handler
 * can dismiss the dialog.
 */
package com.bratetec.meditation.ui.dialog_fragment.welcome

import android.view.View

import com.bratetec.meditation.R
import com.bratetec.meditation.databinding.DialogWelcomeBinding
import com.bratetec.meditation.ui.dialog_fragment.BaseDialogFragment

class WelcomeDialog : BaseDialogFragment(), WelcomeDialogListener {

    private lateinit var mBinding: DialogWelcomeBinding
    private lateinit var presenter: WelcomeDialogPresenter

    override fun setTypeScreen(): BaseDialogFragment.TYPE {
        return BaseDialogFragment.TYPE.MATCH_PARENT
    }

    override fun setLayout(): Int {
        return R.layout.dialog_welcome
    }

    override fun setProgressLayout(): View? {
        return null
    }

    override fun initUI() {
        // The cast holds only while setLayout returns dialog_welcome, whose generated binding
        // class is DialogWelcomeBinding.
        mBinding = binding as DialogWelcomeBinding
    }

    override fun initData() {
        presenter = WelcomeDialogPresenter(this)
        mBinding.presenter = presenter
        mBinding.executePendingBindings()
    }

    override fun initListener() {

    }

    override fun onConfigurationChanged() {
    }

}
