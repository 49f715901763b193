/*
 * On construction, asks the listener for a fragment tag and has the base activity show that
 * fragment with the given bundle. A null tag leaves the activity unchanged.
 */
package com.bratetec.meditation.ui.activity.secondary

import android.os.Bundle

import com.bratetec.meditation.ui.activity.BaseActivityPresenter

class SecondaryActivityPresenter(
    private val listener: SecondaryActivityListener,
    bundle: Bundle?) : BaseActivityPresenter() {
    init {
        initFragment(bundle)
    }

    private fun initFragment(bundle: Bundle?) {
        val fragmentTag = listener.getFragmentTag() ?: return
        listener.getBaseActivity().setFragment(fragmentTag, bundle)
    }

    override fun initInject() {
    }
}
