/*
 * Draws a horizontal row of equal-width bar segments that acts as a tab indicator. init builds one
 * child layout per tab, tags it with its index and gives it the shared click listener. A tap
 * highlights that segment through setCurrentTab and then passes its index to the registered
 * OnTabChangeListener. init must run with non-null colors before any segment is selected.
 */
package com.bratetec.meditation.ui.customview

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import com.bratetec.meditation.R

class ViewIndicator : LinearLayout {
    private var tabCount = 0
    private var onTabChangeListener: OnTabChangeListener? = null
    private var viewCount = 0
    private var weightTab = 0f
    private var colorNormal: Int? = null
    private var colorTint: Int? = null

    constructor(context: Context): super(context) {
        orientation = HORIZONTAL
    }

    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        orientation = HORIZONTAL
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        orientation = HORIZONTAL
    }

    fun init(size: Int, pColorNormal: Int?, pColorTint: Int?) {
        colorNormal = pColorNormal
        colorTint = pColorTint
        tabCount = size
        viewCount = tabCount + (tabCount - 1)
        // Each segment gets an equal share of the width: with 4 tabs, each weight is 0.25.
        weightTab = (1f / tabCount)
        for (i in 0 until tabCount) {
            val layout = LinearLayout(context)
            layout.orientation = HORIZONTAL
            layout.tag = i
            // The 3.5dp height is converted to pixels and truncated; at 480 dpi that is 10.5,
            // which becomes 10.
            layout.layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                convertDpToPixel(3.5f).toInt(), weightTab
            )
            layout.gravity = Gravity.CENTER
            // Only the first segment uses the left-edge drawable; all later segments use the
            // right-edge one.
            layout.setBackgroundResource(if (i > 0) R.drawable.tab_right else R.drawable.tab_left)
            layout.setOnClickListener(onMyClickListener)
            addView(layout)
        }
    }

    var onMyClickListener: View.OnClickListener = View.OnClickListener { v ->
        if (v is LinearLayout) {
            // The tag is the Int index set in init, so the cast relies on that.
            val tag = v.tag as Int
            setCurrentTab(tag)
            if (onTabChangeListener != null) {
                onTabChangeListener!!.onTabChange(tag)
            }
        }
    }

    fun setCurrentTab(position: Int) {
        for (i in 0 until viewCount) {
            val layout = getChildAt(i)
            if (layout is LinearLayout) {
                val tag = layout.tag as Int
                if (tag == position) {
                    val shapeDrawable = layout.background
                    // The MULTIPLY filter tints the existing drawable; the !! throws if init
                    // received a null color.
                    shapeDrawable.setColorFilter(colorTint!!, PorterDuff.Mode.MULTIPLY)
                    layout.background = shapeDrawable
                } else {
                    val shapeDrawable = layout.background
                    shapeDrawable.setColorFilter(colorNormal!!, PorterDuff.Mode.MULTIPLY)
                    layout.background = shapeDrawable
                }
            }
        }
    }

    fun convertDpToPixel(dp: Float): Float {
        return dp * (context.resources.displayMetrics.densityDpi / 160f)
    }

    fun convertPixelsToDp(px: Float): Float {
        return px / (context.resources.displayMetrics.densityDpi / 160f)
    }

    fun setOnTabChangeListener(listener: OnTabChangeListener?) {
        onTabChangeListener = listener
    }

    /**
     * Called after the tapped segment is highlighted, with its zero-based index.
     */
    interface OnTabChangeListener {
        fun onTabChange(position: Int)
    }
}
