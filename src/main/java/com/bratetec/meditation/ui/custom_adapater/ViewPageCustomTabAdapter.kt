/*
 * Feeds a ViewPager pages from a fragment list and titles from a parallel string list. Each page
 * reports POSITION_NONE, so every notifyDataSetChanged rebuilds all pages from the current list,
 * and destroyItem then drops fragments whose position fell past the new count.
 */
package com.bratetec.meditation.ui.custom_adapater

import android.content.Context
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.FragmentTransaction

class ViewPageCustomTabAdapter(manager: FragmentManager, private val context: Context) :
    FragmentStatePagerAdapter(manager) {
    private val mFragmentList = ArrayList<Fragment>()
    private val mFragmentTitleList = ArrayList<String>()
    private var isShowTitle = true

    init {
        mFragmentList.clear()
    }

    /**
     * Replaces only the pages, so while titles are shown the caller must keep the title list at
     * least this long.
     */
    fun setListFragment(arrayList: ArrayList<Fragment>) {
        mFragmentList.clear()
        mFragmentList.addAll(arrayList)
    }

    fun setListTitle(arrayString: ArrayList<String>) {
        mFragmentTitleList.clear()
        mFragmentTitleList.addAll(arrayString)
    }

    fun setShowTitle(showTitle: Boolean) {
        isShowTitle = showTitle
    }

    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }

    override fun getCount(): Int {
        return mFragmentList.size
    }

    /**
     * Adds a page and its title together, keeping both lists indexed alike.
     */
    fun addFragment(fragment: Fragment, title: String) {
        mFragmentList.add(fragment)
        mFragmentTitleList.add(title)
    }

    /**
     * No old page keeps its place, so after the lists change each page is made again through
     * getItem.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return if (isShowTitle) mFragmentTitleList[position] else null
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The base class removes the page and forgets it, so the page at this position is made
        // anew; fragments that are no longer part of the list are also removed here at once.
        super.destroyItem(container, position, `object`)
        // For example, after the list shrinks from four pages to two, destroying position 3 gives
        // 3 >= 2, so that fragment leaves its manager at once via commitNow.
        if (position >= count) {
            val manager: FragmentManager = (`object` as Fragment).fragmentManager!!
            val trans: FragmentTransaction = manager.beginTransaction()
            trans.remove(`object`)
            trans.commitNow()
        }
    }

    fun getmFragmentList(): List<Fragment> {
        return mFragmentList
    }
}
