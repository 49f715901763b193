/*
 * Slides a FrameLayout child to the right on construction. The translation only moves the drawn
 * image, so the listener then commits the offset to the layout margins so that layout and touches
 * follow the view. CollapseAnimation reverses this.
 */
package com.bratetec.meditation.ui.activity.main

import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout

/**
 * Slides the view right by panelWidth and starts at once. When it ends, the view is moved for
 * good with leftMargin = panelWidth and rightMargin = -panelWidth.
 */
class ExpandAnimation(
    private val view: View, private val panelWidth: Int,
    fromXType: Int, fromXValue: Float, toXType: Int, toXValue: Float,
    fromYType: Int, fromYValue: Float, toYType: Int, toYValue: Float
) : TranslateAnimation(fromXType, fromXValue, toXType, toXValue, fromYType, fromYValue, toYType, toYValue) {

    init {
        duration = 300
        interpolator = AccelerateDecelerateInterpolator()
        setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationRepeat(animation: Animation?) {}

            // For example, with panelWidth 300 the margins become 300 and -300. The view shifts
            // 300 px right and keeps its width. Clearing the animation first means the view is
            // drawn only at its new margins.
            override fun onAnimationEnd(animation: Animation?) {
                val params = view.layoutParams as FrameLayout.LayoutParams
                params.leftMargin = panelWidth
                params.rightMargin = -panelWidth
                view.clearAnimation()
                view.layoutParams = params
            }
        })
        view.startAnimation(this)
    }
}
