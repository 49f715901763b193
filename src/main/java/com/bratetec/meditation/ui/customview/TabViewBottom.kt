/*
 * Builds a horizontal bar of clickable tabs, each a row holding an icon and a label, and colours
 * the selected one. init must be called first: it stores the icons, titles and colours and adds
 * one row per tab, tagged with its index. A click reads that tag, recolours all rows through
 * setCurrentTab, moves the optional ViewIndicator and then notifies the OnTabChangeListener.
 * setCurrentTab can also be called directly to select a tab from code.
 */
package com.bratetec.meditation.ui.customview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import kotlin.math.min

class TabViewBottom : LinearLayout {
    private var weightTab = 0f
    private var colorTint: Int? = null
    private var colorNormal: Int? = null
    private var colorBackgroundNormal: Int? = null
    private var colorBackgroundActive: Int? = null
    private var viewIndicator: ViewIndicator? = null
    private var tabCount: Int = 0
    private var viewCount: Int = 0
    private var onTabChangeListener: OnTabChangeListener? = null
    /**
     * Shared font for every tab label, loaded from the app assets in each constructor.
     */
    private var typeface: Typeface? = null
    // Tab normal
    private var resNormal = arrayOf<Int>()
    private var titleNormal = arrayOf<String>()

    constructor(context: Context?) : super(context) {
        orientation = HORIZONTAL
        typeface = Typeface.createFromAsset(getContext().assets, "fonts/DINRoundOT-Bold.otf")
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        orientation = HORIZONTAL
        typeface = Typeface.createFromAsset(getContext().assets, "fonts/DINRoundOT-Bold.otf")
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        orientation = HORIZONTAL
        typeface = Typeface.createFromAsset(getContext().assets, "fonts/DINRoundOT-Bold.otf")
    }

    fun init(
        resNormal: Array<Int>, titleNormal: Array<String>, colorNormal: Int?, colorTint: Int?,
        colorBackgroundNormal: Int?, colorBackgroundActive: Int?
    ) {
        this.resNormal = resNormal
        this.titleNormal = titleNormal
        this.colorNormal = colorNormal
        this.colorTint = colorTint
        this.colorBackgroundActive = colorBackgroundActive
        this.colorBackgroundNormal = colorBackgroundNormal
        // Only as many tabs are made as both arrays can fill, so four icons and three titles give
        // three tabs.
        this.tabCount = min(resNormal.size, titleNormal.size)
        // Counts tabs plus the gaps between them, so three tabs give five, and setCurrentTab walks
        // that many child slots.
        this.viewCount = this.tabCount + this.tabCount - 1
        // Each row gets an equal share of the width: with four tabs the weight is 0.25.
        this.weightTab = 1.0f / this.tabCount.toFloat()
        for (i in 0 until this.tabCount) {
            val linearItemTab = LinearLayout(context)
            linearItemTab.orientation = HORIZONTAL
            // The index tag is how the click listener and setCurrentTab identify this tab.
            linearItemTab.tag = i
            linearItemTab.layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                convertDpToPixel(48.0f).toInt(),
                this.weightTab
            )
            linearItemTab.gravity = Gravity.CENTER
            // colorNormal must be non-null here; it is the starting background and later the tint
            // for unselected icons and text.
            linearItemTab.setBackgroundColor(this.colorNormal!!)
            linearItemTab.setOnClickListener(this.onMyClickListener)
            val imageTab = ImageView(context)
            imageTab.layoutParams =
                LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            imageTab.scaleType = ImageView.ScaleType.CENTER_INSIDE
            imageTab.tag = i
            imageTab.setImageResource(resNormal[i])
            linearItemTab.addView(imageTab)
            val textViewTab = TextView(context)
            textViewTab.layoutParams =
                LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            textViewTab.textSize = 14.3f
            textViewTab.text = titleNormal[i]
            textViewTab.setPadding(convertDpToPixel(4.0f).toInt(), 0, 0, 0)
            textViewTab.tag = i
            textViewTab.typeface = typeface
            linearItemTab.addView(textViewTab)
            addView(linearItemTab)
        }
    }

    var onMyClickListener: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(view: View?) {
            // Rows are the views that init gives this listener, so the tag read here is a row
            // index.
            if (view is LinearLayout) {
                val tag = view.tag as Int
                setCurrentTab(tag)
                onTabChangeListener?.onTabChange(tag)
            }
        }
    }

    fun setCurrentTab(position: Int) {
        // getChildAt returns null for indices with no child, so those slots and any child that is
        // not a row fail the type check and are skipped.
        for (i in 0 until this.viewCount) {
            val view = getChildAt(i)
            if (view is LinearLayout) {
                // Child 0 is the icon and child 1 the label, the order in which init adds them.
                val imageView = view.getChildAt(0) as ImageView
                val textView = view.getChildAt(1) as TextView
                val tagActive = view.tag as Int
                if (tagActive == position) {
                    // All four colours must have been passed to init as non-null before any tab is
                    // selected.
                    view.setBackgroundColor(colorBackgroundActive!!)
                    imageView.setColorFilter(colorTint!!)
                    textView.setTextColor(colorTint!!)
                } else {
                    view.setBackgroundColor(colorBackgroundNormal!!)
                    imageView.setColorFilter(colorNormal!!)
                    textView.setTextColor(colorNormal!!)
                }
            }
        }
        if (this.viewIndicator != null) {
            this.viewIndicator!!.setCurrentTab(position)
        }
    }


    fun convertDpToPixel(dp: Float): Float {
        // Scales by densityDpi over the 160 baseline: at 480 dpi the 48 dp row height becomes 144
        // px.
        return dp * (context.resources.displayMetrics.densityDpi.toFloat() / 160f)
    }

    fun convertPixelsToDp(px: Float): Float {
        return px / (context.resources.displayMetrics.densityDpi.toFloat() / 160f)
    }

    fun setViewIndicator(viewIndicator: ViewIndicator?) {
        this.viewIndicator = viewIndicator
    }

    fun setOnTabChangeListener(onTabChangeListener: OnTabChangeListener?) {
        this.onTabChangeListener = onTabChangeListener
    }

    interface OnTabChangeListener {
        fun onTabChange(position: Int)
    }
}
