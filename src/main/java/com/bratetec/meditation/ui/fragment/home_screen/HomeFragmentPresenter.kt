/*
 * Loads courses ten per request from CoursesService, wraps each as CourseItemData for a
 * CourseAdapter, and drives the listener's list and full-screen progress indicators. The category
 * field picks an unfiltered or a filtered request each time a page loads. A tap only records the
 * course and asks the listener for an interstitial ad. openCourseDetails later fetches the full
 * course and opens SecondaryActivity with MeditationDetailsFragment. Page requests and the details
 * request keep separate disposables, so neither cancels the other.
 */
package com.bratetec.meditation.ui.fragment.home_screen

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bratetec.meditation.MyApplication
import com.bratetec.meditation.appmodel.Course
import com.bratetec.meditation.extras.TrackingEvent
import com.bratetec.meditation.extras.enums.Category
import com.bratetec.meditation.serviceAPI.apiservice.CoursesService
import com.bratetec.meditation.serviceAPI.extras.ErrorHandler
import com.bratetec.meditation.serviceAPI.extras.RxScheduler
import com.bratetec.meditation.ui.activity.secondary.SecondaryActivity
import com.bratetec.meditation.ui.base_recyclerview.BaseRecyclerViewPresenter
import com.bratetec.meditation.ui.fragment.meditation_details.MeditationDetailsFragment
import com.bratetec.meditation.ui.list.courses.CourseAdapter
import com.bratetec.meditation.ui.list.courses.CourseItemData
import com.bratetec.meditation.ui.list.courses.CourseItemListener
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class HomeFragmentPresenter(
    swipeRefreshLayout: SwipeRefreshLayout,
    val listener: HomeFragmentListener
) : BaseRecyclerViewPresenter<CourseItemData>(swipeRefreshLayout), CourseItemListener {

    @Inject
    lateinit var coursesService: CoursesService

    /**
     * Read on every loadData call, so a change affects the next page requested; UNSPECIFIED
     * selects the unfiltered endpoint.
     */
    var category: Category = Category.UNSPECIFIED
    /**
     * Set by onClickItem and read by openCourseDetails; while null, openCourseDetails does
     * nothing.
     */
    private var courseSelected: Course? = null
    private var detailsDisposable: Disposable? = null

    init {
        // Injection runs before the adapter and initData so the lateinit coursesService is set
        // before any request uses it.
        MyApplication.instance().appComponent.inject(this)
        adapter = CourseAdapter(items, listener.context_, this)
        initData()
    }

    override fun initData() {
        super.initData()
        listener.showListProgress()
    }

    override fun loadData() {
        super.loadData()
        // Cancels any page request still running, so only the newest request adds items.
        RxScheduler.onStop(disposable)
        when(category) {
            Category.UNSPECIFIED -> disposable = coursesService.getCourses(currentPage, 10).doOnTerminate { listener.hideProgress() }
                .subscribe({ courses ->
                    if (items.isEmpty()) listener.hideListProgress()
                    // isLoadMore compares all loaded items with the server total: with
                    // totalCourses 25, two pages give 20 < 25 (more to load), a third brings 25
                    // and stops paging.
                    if (courses != null && courses.courses != null) {
                        courses.courses?.let { addDataItems(it) }
                        isLoadMore = items.size < courses.totalCourses
                    }
                }, {
                    // On error, the list progress is hidden only when nothing is loaded;
                    // doOnTerminate hides the other progress on both success and error.
                    ErrorHandler.showError(it, listener.baseActivity)
                    if (items.isEmpty()) listener.hideListProgress()
                })
            else ->  disposable = coursesService.getFilterCourses(currentPage, 10, category.value).doOnTerminate { listener.hideProgress() }
                .subscribe({ courses ->
                    if (items.isEmpty()) listener.hideListProgress()
                    // Same handling as the unfiltered branch; only the request differs, passing
                    // category.value as the filter.
                    if (courses != null && courses.courses != null) {
                        courses.courses?.let { addDataItems(it) }
                        isLoadMore = items.size < courses.totalCourses
                    }
                }, {
                    ErrorHandler.showError(it, listener.baseActivity)
                    if (items.isEmpty()) listener.hideListProgress()
                })
        }


    }

    /**
     * Converts the page into list rows in order; an empty page passes an empty list to addItems.
     */
    private fun addDataItems(courses: List<Course>) {
        val listItems = arrayListOf<CourseItemData>()
        for (course in courses) {
            listItems.add(CourseItemData(course))
        }
        addItems(listItems)
    }

    override val context: Context?
        get() = listener.context_

    override fun <T : Any?> onClickItem(item: T) {
        // The item is cast to Course, so the adapter must pass a Course here.
        courseSelected = item as Course
        listener.showInterstitialAds()
        TrackingEvent.instance.viewMeditationDetails(item.name)
    }

    fun openCourseDetails() {
        // Does nothing when no course was tapped or its id is null.
        courseSelected?.let { course ->
            course.id?.let { id ->
                listener.showProgress()
                // This has its own disposable, so a pending page request is left to finish.
                RxScheduler.onStop(detailsDisposable)
                // Progress shown above is hidden by doOnTerminate whether details arrive or fail;
                // a null course opens nothing.
                detailsDisposable = coursesService.getCourseDetails(id).doOnTerminate { listener.hideProgress() }
                    .subscribe({ course ->
                        course?.let {
                            val bundle = Bundle()
                            bundle.putParcelable(MeditationDetailsFragment.KEY_COURSE, it)
                            // SecondaryActivity receives the fragment class name plus a nested
                            // bundle carrying the course under KEY_COURSE.
                            val args = bundleOf(SecondaryActivity.KEY_FRAGMENT_TAG to MeditationDetailsFragment::class.java.name,
                                    SecondaryActivity.KEY_FRAGMENT_BUNDLE to bundle)
                            listener.baseActivity?.startActivity(SecondaryActivity::class.java.name, args)
                        }
                    }, {
                        ErrorHandler.showError(it, listener.baseActivity)
                    })
            }
        }

    }

    fun refreshCourses() {
        // Shows full-screen progress, then refreshes through the base class without the swipe
        // indicator.
        listener.showProgress()
        onRefreshWithoutIndicator()
    }
}
