/*
 * Generic host for one fragment. loadPassedParamsIfNeeded stores the tag and bundle from the
 * intent, and initData creates a SecondaryActivityPresenter with this screen as its listener. The
 * presenter reads the tag back through getFragmentTag.
 */
package com.bratetec.meditation.ui.activity.secondary

import android.os.Bundle

import com.bratetec.meditation.R
import com.bratetec.meditation.ui.activity.BaseAppCompatActivity

/**
 * Shows the fragment named by KEY_FRAGMENT_TAG with the arguments in KEY_FRAGMENT_BUNDLE.
 */
open class SecondaryActivity : BaseAppCompatActivity(), SecondaryActivityListener {
    private var fragmentTag: String? = null
    private var fragmentBundle: Bundle? = null
    private var presenter: SecondaryActivityPresenter? = null

    override fun setLayout(): Int = R.layout.activity_secondary

    /**
     * Runs from the base onCreate before the layout is set, and only when the intent has extras. A
     * missing key leaves its field null.
     */
    override fun loadPassedParamsIfNeeded(extras: Bundle) {
        fragmentTag = extras.getString(KEY_FRAGMENT_TAG)
        fragmentBundle = extras.getBundle(KEY_FRAGMENT_BUNDLE)
    }

    override fun initUI() {}

    override fun initData() {
        // After a re-creation the fragment manager brings the fragment back by itself.
        if (supportFragmentManager.fragments.isEmpty()) {
            // The presenter is only created on a first launch. After re-creation it stays null.
            presenter = SecondaryActivityPresenter(this, fragmentBundle)
        }
    }

    override fun initListener() {}

    override fun getFragmentTag(): String? = fragmentTag

    companion object {
        const val KEY_FRAGMENT_TAG = "KEY_FRAGMENT_TAG"
        const val KEY_FRAGMENT_BUNDLE = "KEY_FRAGMENT_BUNDLE"
    }
}
