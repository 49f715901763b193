/*
 * Base for data-bound fragments that inflates the layout a subclass names and then calls its hooks
 * in a fixed order. initUI runs during view creation, and initData then initListener run once the
 * activity is created, so the later hooks can use the binding set up in initUI. It also hides
 * inherited menu items, tracks keyboard events on the root view and forwards progress, back and
 * title calls to the host activity.
 */
package com.bratetec.meditation.ui.fragment

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import com.bratetec.meditation.ui.activity.BaseAppCompatActivity
import com.bratetec.meditation.utils.UIUtils

abstract class BaseFragment : Fragment() {

    // ====================== Variable ======================
    protected var binding: ViewDataBinding? = null

    val rootView: View?
        get() = if (binding == null) null else binding!!.root

    val baseActivity: BaseAppCompatActivity?
        get() = activity as? BaseAppCompatActivity

    val context_: Context?
        get() = context

    // ====================== Override ======================
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passed arguments are read before inflation so subclasses can already use them in initUI.
        if (arguments != null) {
            val extras = requireArguments()
            loadPassedParamsIfNeeded(extras)
        }

        val layoutId = setLayout()
        // A layout id of 0 skips inflation and initUI, leaving binding null and the fragment
        // without a view.
        if (layoutId != 0) {
            binding =
                DataBindingUtil.inflate(inflater, layoutId, container, false)
            initUI()
            // A clickable root consumes touches, so taps do not fall through to views behind this
            // fragment.
            rootView?.isClickable = true
            rootView?.isFocusableInTouchMode = true
            baseActivity?.let { UIUtils.addKeyboardEvents(it, binding?.root, binding?.root) }
            // Without this, onCreateOptionsMenu would not run for this fragment and inherited menu
            // items would stay visible.
            setHasOptionsMenu(true)
        }

        return if (binding == null) null else binding!!.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
        initListener()
    }

    override fun onDestroy() {
        UIUtils.removeKeyboardEvents(rootView)
        super.onDestroy()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        onConfigurationChanged()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        val size = menu.size()
        for (i in 0 until size) {
            val menuItem = menu.getItem(i)
            menuItem.isVisible = false
        }
    }

    /**
     * Returning false leaves item handling to the activity or other fragments.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    // ====================== Function  ======================
    abstract fun setLayout(): Int

    protected open fun loadPassedParamsIfNeeded(extras: Bundle) {

    }

    abstract fun initUI()

    abstract fun initData()

    abstract fun initListener()

    abstract fun onConfigurationChanged()

    open fun showProgress() {
        if (baseActivity != null)
            baseActivity!!.showProgress()
    }

    open fun hideProgress() {
        if (baseActivity != null)
            baseActivity!!.hideProgress()
    }

    fun onBackPressed(delayTime: Int) {
        var mDelayTime = delayTime

        // Negative delays are clamped, so onBackPressed(-300) goes back with no delay.
        if (mDelayTime < 0)
            mDelayTime = 0

        // The Handler takes the calling thread's looper, so this must be called from a thread that
        // has one, such as the main thread.
        Handler().postDelayed({ onBackPressed() }, mDelayTime.toLong())
    }

    fun onBackPressed() {
        if (activity != null)
            activity!!.onBackPressed()
    }

    val baseFragment: BaseFragment
        get() = this

    fun setTitle(title: Int) {
        // Requires the host to be a BaseAppCompatActivity; otherwise the !! throws.
        baseActivity!!.setTitle(title)
    }
}
