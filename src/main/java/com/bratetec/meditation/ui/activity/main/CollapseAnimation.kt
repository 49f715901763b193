package com.bratetec.meditation.ui.activity.main

import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout

/**
 * Slides the view back to the left edge and starts at once. The margins are reset to 0 before it
 * runs (the translation then starts from the open position) and again when it ends.
 */
class CollapseAnimation(
    private val view: View, panelWidth: Int,
    fromXType: Int, fromXValue: Float, toXType: Int, toXValue: Float,
    fromYType: Int, fromYValue: Float, toYType: Int, toYValue: Float
) : TranslateAnimation(fromXType, fromXValue, toXType, toXValue, fromYType, fromYValue, toYType, toYValue) {

    init {
        duration = 300
        interpolator = AccelerateDecelerateInterpolator()
        setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationRepeat(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                view.clearAnimation()
                resetMargins()
            }
        })
        resetMargins()
        view.startAnimation(this)
    }

    private fun resetMargins() {
        val params = view.layoutParams as FrameLayout.LayoutParams
        params.leftMargin = 0
        params.rightMargin = 0
        view.layoutParams = params
    }
}
