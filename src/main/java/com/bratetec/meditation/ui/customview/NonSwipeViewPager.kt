/*
 * Wraps ViewPager so swipe paging can be switched off from layout XML or from code; when off,
 * touch events are neither intercepted nor handled, which leaves them to child views.
 */
package com.bratetec.meditation.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

import com.bratetec.meditation.R

class NonSwipeViewPager : ViewPager {
    private var swiping = true

    @JvmOverloads
    constructor(context: Context?) : super(context!!)
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Index 0 of the NonSwipeViewPager styleable sets the starting state, and it stays true
        // when the attribute is absent.
        val array = context.obtainStyledAttributes(attrs, R.styleable.NonSwipeViewPager)
        this.swiping = array.getBoolean(0, true)
        array.recycle()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return if (this.swiping) super.onInterceptTouchEvent(ev) else false
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return if (this.swiping) super.onTouchEvent(ev) else false
    }

    fun setEnableSwiping(isSwiping: Boolean) {
        this.swiping = isSwiping
    }
}
