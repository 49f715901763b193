/*
 * Base for data-bound dialogs. onCreate picks the style, onCreateView inflates the binding and
 * runs initUI, onActivityCreated runs initData and initListener, and onStart sizes the window.
 * setTypeScreen decides both the style and the height. Progress is shown inside the dialog's own
 * layout rather than through a separate dialog.
 */
package com.bratetec.meditation.ui.dialog_fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

import com.bratetec.meditation.R
import com.bratetec.meditation.ui.activity.BaseAppCompatActivity
import com.bratetec.meditation.ui.fragment.BaseFragment

/**
 * Inflates the layout through data binding, then runs initUI, initData and initListener in that
 * order. TYPE decides whether the dialog fills the screen or wraps its content.
 */
abstract class BaseDialogFragment : DialogFragment(), BaseDialogFragmentListener {
    enum class TYPE { MATCH_PARENT, WRAP_CONTENT }

    protected var binding: ViewDataBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog is built, so that it takes
        // effect.
        if (setTypeScreen() == TYPE.MATCH_PARENT) setStyle(STYLE_NO_TITLE, R.style.FullScreenDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, setLayout(), container, false)
        initUI()
        return binding?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // initData and initListener run after onCreateView, so the binding and the views set up in
        // initUI already exist.
        initData()
        initListener()
    }

    override fun onStart() {
        super.onStart()
        val height = if (setTypeScreen() == TYPE.MATCH_PARENT) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        // Width is always MATCH_PARENT and only the height follows the type. The window only
        // exists once the dialog is built, which is why sizing happens in onStart.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height)
    }

    /**
     * Only valid when the dialog is shown as a child of a BaseFragment. Otherwise the cast fails.
     */
    override val baseFragment: BaseFragment
        get() = parentFragment as BaseFragment

    override val baseDialogFragment: BaseDialogFragment
        get() = this

    override val baseActivity: BaseAppCompatActivity
        get() = activity as BaseAppCompatActivity

    override fun showProgress() {
        // When setProgressLayout() returns null, showing and hiding progress does nothing.
        setProgressLayout()?.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        setProgressLayout()?.visibility = View.GONE
    }

    abstract fun setLayout(): Int

    abstract fun setTypeScreen(): TYPE

    abstract fun setProgressLayout(): View?

    abstract fun initUI()

    abstract fun initData()

    abstract fun initListener()

    abstract fun onConfigurationChanged()
}
