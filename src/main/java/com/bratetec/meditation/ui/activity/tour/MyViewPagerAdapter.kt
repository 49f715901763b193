/*
 * Pager adapter over a fixed array of layout ids. The page count is the array length, and each
 * page's object is its inflated view.
 */
package com.bratetec.meditation.ui.activity.tour

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

/**
 * One static page per layout id, inflated plainly (no data binding) when the pager asks for it.
 */
class MyViewPagerAdapter(private val context: Context, private val layouts: IntArray) : PagerAdapter() {

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(context).inflate(layouts[position], container, false)
        // The view is inflated without attaching it, so it has to be added to the container here.
        // destroyItem removes it again.
        container.addView(view)
        return view
    }

    override fun getCount(): Int {
        return layouts.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Because instantiateItem returns the view itself, an identity check is enough to match a
        // page to its view.
        return view === `object`
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
