/*
 * Reuses SecondaryActivity's fragment hosting with its own layout. It sets the full-screen window
 * flag during initUI, after the layout has been set.
 */
package com.bratetec.meditation.ui.activity.full

import android.view.WindowManager

import com.bratetec.meditation.R
import com.bratetec.meditation.ui.activity.secondary.SecondaryActivity

/**
 * SecondaryActivity without the status bar, for the player.
 */
class FullScreenActivity : SecondaryActivity() {
    override fun setLayout(): Int = R.layout.activity_full_screen

    override fun initUI() {
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    companion object {
        /**
         * These keys alias the parent's strings, so extras built with either class's keys are read
         * by the inherited loadPassedParamsIfNeeded.
         */
        const val KEY_FRAGMENT_TAG = SecondaryActivity.KEY_FRAGMENT_TAG
        const val KEY_FRAGMENT_BUNDLE = SecondaryActivity.KEY_FRAGMENT_BUNDLE
    }
}
