/*
 * Shows the user's favorite courses in a list and opens a chosen course's details in
 * SecondaryActivity. Favorites come from FavoriteService, entries without a course are dropped,
 * and the rest are wrapped as CourseItemData for CourseAdapter. A click only records the course
 * and asks the listener to show an interstitial ad. openCourseDetails then reads the recorded id,
 * fetches the full course and launches the details screen. The list load and the details load each
 * keep their own Disposable, so replacing one does not touch the other.
 */
package com.bratetec.meditation.ui.fragment.favorite_screen

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bratetec.meditation.MyApplication
import com.bratetec.meditation.appmodel.Course
import com.bratetec.meditation.appmodel.Favorite
import com.bratetec.meditation.extras.TrackingEvent
import com.bratetec.meditation.serviceAPI.apiservice.CoursesService
import com.bratetec.meditation.serviceAPI.apiservice.FavoriteService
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

class FavoriteFragmentPresenter(
    swipeRefreshLayout: SwipeRefreshLayout,
    private val listener: FavoriteFragmentListener
) : BaseRecyclerViewPresenter<CourseItemData>(swipeRefreshLayout), CourseItemListener {
    /**
     * Set by onClickItem and read by openCourseDetails; it stays null until the first click.
     */
    private var courseSelected: Course? = null
    private var detailsDisposable: Disposable? = null

    @Inject
    lateinit var coursesService: CoursesService

    @Inject
    lateinit var favoriteService: FavoriteService

    init {
        // Injection runs first because both services are lateinit and must be filled before
        // anything uses them.
        MyApplication.instance().appComponent.inject(this)
        adapter = CourseAdapter(items, this.listener.context_, this)
        initData()
    }

    override fun initData() {
        super.initData()
        listener.showListProgress()
    }

    override fun loadData() {
        super.loadData()

        // Only an earlier list load is replaced; openCourseDetails keeps its own subscription.
        RxScheduler.onStop(disposable)
        disposable = favoriteService.getFavorites()
            .subscribe({favorites ->
                if(items.isEmpty()) listener.hideListProgress()
                addDataItems(favorites)
            }, {e ->
                ErrorHandler.showError(e, listener.baseActivity as Context)
                if(items.isEmpty()) listener.hideListProgress()
            })
    }

    private fun addDataItems(favorites: List<Favorite>) {
        val itemDatas: MutableList<CourseItemData?> = ArrayList()
        for (favorite in favorites) {
            // Favorites without a course are skipped
            val course = favorite.course
            if (course != null)
                itemDatas.add(CourseItemData(course))
        }
        addItems(itemDatas)
        // The empty layout reflects only this batch: three favorites that all lack a course give
        // an empty batch, so it is shown.
        listener.showEmptyLayout(itemDatas.isEmpty())
    }

    override val context: Context?
        get() = listener.context_

    override fun <T> onClickItem(item: T) {
        // The unchecked cast throws ClassCastException for any item that is not a Course.
        val course = item as Course
        courseSelected = course

        listener.showInterstitialAds()
        TrackingEvent.instance.viewMeditationDetails(course.name)
    }

    fun openCourseDetails() {
        // Returns without any request when no course was clicked or its id is null.
        val id = courseSelected?.id ?: return

        listener.showProgress()
        RxScheduler.onStop(detailsDisposable)
        detailsDisposable = coursesService.getCourseDetails(id)
            .doOnTerminate { listener.hideProgress() }
            .subscribe({ course: Course? ->
                if (course != null) {
                    val bundle = Bundle()
                    bundle.putParcelable(MeditationDetailsFragment.KEY_COURSE, course)
                    // SecondaryActivity receives the name of the fragment class to host plus that
                    // fragment's argument bundle, which holds the parcelable course.
                    val bundleFull = bundleOf(
                        Pair(SecondaryActivity.KEY_FRAGMENT_TAG, MeditationDetailsFragment::class.java.name),
                        Pair(SecondaryActivity.KEY_FRAGMENT_BUNDLE, bundle)
                    )
                    listener.baseActivity?.startActivity(
                        SecondaryActivity::class.java.name, bundleFull
                    )
                }
            }, {e ->
                ErrorHandler.showError(e, listener.baseActivity as Context)
            })
    }
}
