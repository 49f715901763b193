/*
 * Drives MainActivity under Robolectric against the test backend to check the home course list,
 * the category filter and the favourites list. Each test signs in a fresh user through start, then
 * reads adapter items and bound rows through data binding. Waits go through waitUntil, because
 * server answers reach the screen only while the main looper is advanced. choose runs the filter
 * dialog and lets a test act between the pick and the dialog's delayed close.
 */
package com.bratetec.meditation.ui

import android.os.Looper
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bratetec.meditation.AppTest
import com.bratetec.meditation.R
import com.bratetec.meditation.appmodel.Course
import com.bratetec.meditation.databinding.ActivityMainBinding
import com.bratetec.meditation.databinding.DialogCategoryFilterBinding
import com.bratetec.meditation.databinding.FragmentFavoriteBinding
import com.bratetec.meditation.databinding.FragmentHomeBinding
import com.bratetec.meditation.databinding.ItemCourseBinding
import com.bratetec.meditation.extras.enums.Category
import com.bratetec.meditation.extras.enums.SharePrefs
import com.bratetec.meditation.serviceAPI.apiservice.FavoriteService
import com.bratetec.meditation.ui.activity.main.MainActivity
import com.bratetec.meditation.ui.activity.secondary.SecondaryActivity
import com.bratetec.meditation.ui.base_recyclerview.BindingViewHolder
import com.bratetec.meditation.ui.dialog_fragment.category_filter.CategoryFilterDialog
import com.bratetec.meditation.ui.fragment.favorite_screen.FavoriteFragment
import com.bratetec.meditation.ui.fragment.home_screen.HomeFragment
import com.bratetec.meditation.ui.fragment.meditation_details.MeditationDetailsFragment
import com.bratetec.meditation.ui.list.courses.CourseAdapter
import com.orhanobut.hawk.Hawk

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

import java.time.Duration

class CoursesTest : AppTest() {
    /**
     * Kept as a field so a test can drive lifecycle steps such as pause and stop after start.
     */
    private lateinit var controller: org.robolectric.android.controller.ActivityController<MainActivity>
    private lateinit var activity: MainActivity

    private fun start() {
        signIn()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        // Dismisses the welcome dialog, when one is shown, before the tests click into the screen.
        activity.supportFragmentManager.findFragmentByTag(com.bratetec.meditation.ui.dialog_fragment.welcome.WelcomeDialog::class.java.name)
            ?.let { (it as androidx.fragment.app.DialogFragment).dismiss() }
    }

    /**
     * Returns the first attached fragment of type F and throws NoSuchElementException when none is
     * attached.
     */
    private inline fun <reified F> fragment(): F = activity.supportFragmentManager.fragments.first { it is F } as F

    /**
     * Home and favourites both bind a recycleView; any other binding fails the cast.
     */
    private fun list(f: androidx.fragment.app.Fragment): RecyclerView =
        androidx.databinding.DataBindingUtil.findBinding<androidx.databinding.ViewDataBinding>(f.view!!).let {
            if (it is FragmentHomeBinding) it.recycleView else (it as FragmentFavoriteBinding).recycleView
        }

    /**
     * Reads the adapter's items rather than the visible rows, so the count includes rows not yet
     * laid out. A missing adapter, or one of another type, reads as empty.
     */
    private fun courses(rv: RecyclerView) = (rv.adapter as? CourseAdapter)?.items?.filterNotNull()?.map { it.course } ?: emptyList()

    private fun row(rv: RecyclerView, position: Int): ItemCourseBinding {
        // Scrolling and then idling lets the RecyclerView lay out the row, because
        // findViewHolderForAdapterPosition returns null for positions that are off screen.
        rv.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        return (rv.findViewHolderForAdapterPosition(position) as BindingViewHolder<*>).binding as ItemCourseBinding
    }

    @Test
    fun pagesTenAtATimeAndRefreshesFromPageOne() {
        start()
        val rv = list(fragment<HomeFragment>())
        // The first page holds ten courses. Showing row 9, the last of that page, loads the next
        // page, which brings the total to 13.
        waitUntil { courses(rv).size == 10 }
        row(rv, 9)
        waitUntil { courses(rv).size == 13 }
        // All 13 ids are distinct, so page two did not repeat page one.
        assertEquals(13, courses(rv).map { it.id }.distinct().size)

        val home = androidx.databinding.DataBindingUtil.findBinding<FragmentHomeBinding>(fragment<HomeFragment>().view!!)!!
        // A refresh resets paging, so the list drops back to the first ten.
        home.presenter!!.onRefreshWithoutIndicator()
        waitUntil { courses(rv).size == 10 }
    }

    @Test
    fun rowsShowCountsAndLockPaidCourses() {
        start()
        val rv = list(fragment<HomeFragment>())
        waitUntil { courses(rv).isNotEmpty() }
        val first = row(rv, 0)
        assertEquals("Evening Wind-Down", first.tvName.text.toString())
        assertEquals("4 Sessions", first.tvSessions.text.toString())
        assertEquals("2 Reviews", first.tvReviews.text.toString())
        // Row 0 is a course whose lock stays hidden, and row 1 is a course whose lock shows.
        assertEquals(View.GONE, first.rlLock.visibility)
        assertEquals(View.VISIBLE, row(rv, 1).rlLock.visibility)
    }

    /** Picks a category in the filter dialog; [meanwhile] runs before the dialog's delayed close. */
    private fun choose(index: Int, meanwhile: () -> Unit = {}) {
        (activity.binding as ActivityMainBinding).appBar.btnFilter.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag(CategoryFilterDialog::class.java.name) as CategoryFilterDialog
        val grid = androidx.databinding.DataBindingUtil.findBinding<DialogCategoryFilterBinding>(dialog.view!!)!!.recyclerView
        // Position 0 is the all-categories choice and position 1 is SLEEP, as the filter test
        // shows.
        grid.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        meanwhile()
        // 600 ms of looper time covers the dialog's delayed close, so meanwhile runs while the
        // dialog is still open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    }

    @Test
    fun filterStoresTheCategoryAndReloadsThenShowsAllAgain() {
        start()
        val rv = list(fragment<HomeFragment>())
        waitUntil { courses(rv).size == 10 }
        choose(1)
        assertEquals(Category.SLEEP, Hawk.get<Category>(SharePrefs.CATEGORY_SELECTED.value))
        // The SLEEP filter leaves four courses, each of them named in the list below.
        waitUntil { courses(rv).size == 4 }
        assertTrue(courses(rv).all { it.name in listOf("Evening Wind-Down", "Deep Rest Body Scan", "Back to Sleep", "Night Sky Breathing") })
        choose(0)
        waitUntil { courses(rv).size == 10 }

        // Leaving the app right after a pick: the dialog still closes and the list still reloads.
        choose(1) { controller.pause().saveInstanceState(android.os.Bundle()).stop() }
        // The close still removes the dialog fragment even though the activity saved its state and
        // stopped first.
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag(CategoryFilterDialog::class.java.name))
        waitUntil { courses(rv).size == 4 }
    }

    @Test
    fun tappingACourseOpensItsDetails() {
        start()
        val rv = list(fragment<HomeFragment>())
        waitUntil { courses(rv).isNotEmpty() }
        row(rv, 0).root.performClick()
        var started: android.content.Intent? = null
        // Polls until the click's intent is recorded and keeps it for the checks below.
        waitUntil { shadowOf(activity).nextStartedActivity?.also { started = it } != null }
        assertEquals(SecondaryActivity::class.java.name, started!!.component!!.className)
        assertEquals(MeditationDetailsFragment::class.java.name, started!!.getStringExtra(SecondaryActivity.KEY_FRAGMENT_TAG))
        val course = started!!.getBundleExtra(SecondaryActivity.KEY_FRAGMENT_BUNDLE)!!.getParcelable<Course>(MeditationDetailsFragment.KEY_COURSE)!!
        assertEquals("Evening Wind-Down", course.name)
        assertEquals(4, course.sessions!!.size)
    }

    @Test
    fun favouritesListShowsEmptyLayoutThenTheAddedCourse() {
        start()
        val favorites = fragment<FavoriteFragment>()
        val binding = androidx.databinding.DataBindingUtil.findBinding<FragmentFavoriteBinding>(favorites.view!!)!!
        // A new user has no favourites, so the empty layout shows and the list stays hidden.
        waitUntil { binding.layoutEmpty.llParent.visibility == View.VISIBLE }
        assertEquals(View.GONE, binding.recycleView.visibility)

        await(FavoriteService(api).addFavorite("65a0c0de0001000000000004"))
        // The service call bypasses the screen, so the test posts the event string the favourites
        // screen reloads on.
        org.greenrobot.eventbus.EventBus.getDefault().post("EVENT_BUS_FAVORITE")
        waitUntil { courses(binding.recycleView).map { it.name } == listOf("Steady Through the Day") }
        assertEquals(View.GONE, binding.layoutEmpty.llParent.visibility)

        // A tap while the list refreshes opens the course and the refresh still arrives.
        val first = row(binding.recycleView, 0)
        // A second favourite is added before the refresh, so the refreshed list must hold two
        // courses.
        await(FavoriteService(api).addFavorite("65a0c0de0001000000000001"))
        binding.presenter!!.onRefreshWithoutIndicator()
        // The click on the older row lands while the refresh is still in flight.
        first.root.performClick()
        waitUntil { shadowOf(activity).nextStartedActivity != null }
        waitUntil { courses(binding.recycleView).size == 2 }
    }
}
