/*
 * Shows a three-page introduction in a ViewPager, with one page for each layout in layouts. Page
 * changes move the slide indicator and swap the skip and done buttons. The presenter's click
 * listener calls moveNextTour or launchHomeScreen, and the tour ends by opening MainActivity as
 * the root. initUI must run before initData and before any page change, because every member
 * dereferences mBinding with !!.
 */
package com.bratetec.meditation.ui.activity.tour

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View

import androidx.viewpager.widget.ViewPager

import com.bratetec.meditation.R
import com.bratetec.meditation.databinding.ActivityTourBinding
import com.bratetec.meditation.ui.activity.BaseAppCompatActivity
import com.bratetec.meditation.ui.activity.main.MainActivity

class TourActivity : BaseAppCompatActivity(), TourActivityListener {

    private var presenter: TourActivityPresenter? = null
    private var mBinding: ActivityTourBinding? = null
    private var myViewPagerAdapter: MyViewPagerAdapter? = null

    /**
     * The page count comes from this array, so the last-page check and the stop in moveNextTour
     * both follow its size.
     */
    private val layouts = intArrayOf(
        R.layout.item_tour_slider_1,
        R.layout.item_tour_slider_2,
        R.layout.item_tour_slider_3
    )

    override fun setLayout(): Int {
        return R.layout.activity_tour
    }

    override fun initUI() {
        mBinding = binding as ActivityTourBinding
        // The page listener fires only on changes, so the first page's indicator is set here by
        // hand.
        addBottomDots(0)
        myViewPagerAdapter = MyViewPagerAdapter(this, layouts)
        mBinding!!.viewPager.adapter = myViewPagerAdapter
        mBinding!!.viewPager.addOnPageChangeListener(viewPagerPageChangeListener)
    }

    override fun initData() {
        presenter = TourActivityPresenter(this)
        mBinding!!.presenter = presenter
        mBinding!!.executePendingBindings()
    }

    /**
     * View pager page change listener
     */
    internal var viewPagerPageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {

        override fun onPageSelected(position: Int) {
            addBottomDots(position)

            // the done button is shown only on the last page, the skip button on the others
            if (position == layouts.size - 1) {
                // last page
                mBinding!!.btnDone.visibility = View.VISIBLE
                mBinding!!.btnSkip.visibility = View.GONE
                // Reaching the last page calls saveFlag even if the user never presses done.
                presenter!!.saveFlag()
            } else {
                // still pages are left
                mBinding!!.btnDone.visibility = View.INVISIBLE
                mBinding!!.btnSkip.visibility = View.VISIBLE
            }
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }

        override fun onPageScrollStateChanged(state: Int) {

        }
    }

    override fun initListener() {}

    override fun moveNextTour() {
        val current = getItem(1)
        // With three layouts, from page 1 current is 2 and the pager moves on; from page 2 current
        // is 3, so the tour ends.
        if (current < layouts.size) {
            // move to next screen
            mBinding!!.viewPager.currentItem = current
        } else {
            launchHomeScreen()
        }
    }

    override fun launchHomeScreen() {
        presenter!!.saveFlag()
        startActivityAsRoot(MainActivity::class.java.name, null)
    }

    private fun addBottomDots(currentPage: Int) {
        when (currentPage) {
            // Pages past index 2 would leave the gravity as it was.
            0 -> mBinding!!.layoutSlide.gravity = Gravity.START
            1 -> mBinding!!.layoutSlide.gravity = Gravity.CENTER
            2 -> mBinding!!.layoutSlide.gravity = Gravity.END
        }
    }

    private fun getItem(i: Int): Int {
        return mBinding!!.viewPager.currentItem + i
    }

    companion object {

        fun createIntent(context: Context): Intent {
            return Intent(context, TourActivity::class.java)
        }
    }
}
