/*
 * Drives MainActivity under Robolectric after signing in through the AppTest base. It checks that
 * the tab strip and the pager stay in step, that the left menu opens and closes by button, tap,
 * swipe and back, and that the welcome dialog appears only on the first launch. Each test calls
 * start first, because b and the helpers read the lateinit activity field that start sets. Idling
 * the main looper after clicks lets posted fragment transactions and delayed work run before the
 * asserts.
 */
package com.bratetec.meditation.ui

import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.bratetec.meditation.AppTest
import com.bratetec.meditation.databinding.ActivityMainBinding
import com.bratetec.meditation.ui.activity.main.MainActivity
import com.bratetec.meditation.ui.custom_adapater.ViewPageCustomTabAdapter
import com.bratetec.meditation.ui.dialog_fragment.category_filter.CategoryFilterDialog
import com.bratetec.meditation.ui.dialog_fragment.welcome.WelcomeDialog
import com.bratetec.meditation.ui.fragment.left_menu.LeftMenuFragment

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

import java.time.Duration

class MainScreenTest : AppTest() {
    private lateinit var activity: MainActivity
    /**
     * The cast runs on every access, so b always reads whichever activity was assigned last,
     * including one rebuilt inside a test.
     */
    private val b get() = activity.binding as ActivityMainBinding

    private fun start(): MainActivity {
        signIn()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return activity
    }

    /**
     * Each tab child is a LinearLayout whose second child is the label TextView; this returns that
     * label's current text color, so a test can tell which tab is marked as selected.
     */
    private fun tabColor(index: Int) = ((b.tvbTab.getChildAt(index) as LinearLayout).getChildAt(1) as TextView).currentTextColor

    private fun menuOpen() = b.llOverlay.visibility == View.VISIBLE

    /**
     * Each pair is a time offset in ms from one shared down time and an x coordinate, with y fixed
     * at 200. The first pair becomes ACTION_DOWN, the last ACTION_UP and any in between
     * ACTION_MOVE. So (0, 300), (50, 300) is a still tap, and (0, 600), (10, 400), (20, 100) is a
     * fast leftward swipe. The 500 ms idle afterwards lets any delayed close finish.
     */
    private fun touch(view: View, vararg points: Pair<Long, Float>) {
        val down = SystemClock.uptimeMillis()
        points.forEachIndexed { i, (time, x) ->
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; points.size - 1 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + time, action, x, 200f, 0))
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    @Test
    fun tabsAndPagerStayInStep() {
        start()
        b.tvbTab.getChildAt(1).performClick()
        assertEquals(1, b.vpViewPager.currentItem)
        assertEquals(Color.parseColor("#2fccff"), tabColor(1))

        // Moving the pager directly, with no tab click, shows the tab colors follow the pager as
        // well as the other way round.
        b.vpViewPager.currentItem = 0
        assertEquals(Color.parseColor("#2fccff"), tabColor(0))
        assertEquals(Color.parseColor("#9b9b9b"), tabColor(1))

        // A replaced list of pages is what the pager shows.
        val pages = arrayListOf(Fragment(), Fragment())
        (b.vpViewPager.adapter as ViewPageCustomTabAdapter).apply { setListFragment(pages); notifyDataSetChanged() }
        assertTrue(pages.all { it.isAdded })
    }

    @Test
    fun leftMenuOpensAndClosesByButtonTapSwipeAndBack() {
        start()
        b.appBar.btnMenu.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(menuOpen())
        assertTrue(activity.supportFragmentManager.findFragmentById(com.bratetec.meditation.R.id.layout_left_menu) is LeftMenuFragment)

        // A still tap on the overlay closes the menu.
        touch(b.llOverlay, 0L to 300f, 50L to 300f)
        assertFalse(menuOpen())

        b.appBar.btnMenu.performClick()
        // A 500 px move to the left within 20 ms also closes the menu.
        touch(b.llOverlay, 0L to 600f, 10L to 400f, 20L to 100f)
        assertFalse(menuOpen())

        b.appBar.btnMenu.performClick()
        // With the menu open, the first back press only closes it; the second press, with the menu
        // already closed, finishes the activity.
        activity.onBackPressed()
        assertFalse(menuOpen())
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun welcomeShowsOnFirstViewOnlyAndFilterOpensCategories() {
        start()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(activity.supportFragmentManager.findFragmentByTag(WelcomeDialog::class.java.name))

        // The second activity is built after the first has already shown the welcome dialog, so no
        // dialog is expected; from here on, b reads this new activity.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag(WelcomeDialog::class.java.name))

        b.appBar.btnFilter.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(activity.supportFragmentManager.findFragmentByTag(CategoryFilterDialog::class.java.name))
    }
}
