/*
 * Presenter for a course's detail screen. It loads the course, checks and toggles whether it is a
 * favorite, and starts a session or opens reviews on button clicks. Results come back through the
 * listener, and failures are shown through ErrorHandler on the listener's baseActivity. Every
 * request method stores its subscription in the single inherited disposable, first handing the
 * previous one to RxScheduler.onStop, so only the latest request's subscription is held. Favorite
 * changes are also broadcast on the default EventBus.
 */
package com.bratetec.meditation.ui.fragment.meditation_details

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf

import com.bratetec.meditation.MyApplication
import com.bratetec.meditation.R
import com.bratetec.meditation.extras.Constants
import com.bratetec.meditation.serviceAPI.apiservice.CoursesService
import com.bratetec.meditation.serviceAPI.apiservice.FavoriteService
import com.bratetec.meditation.serviceAPI.extras.ErrorHandler
import com.bratetec.meditation.serviceAPI.extras.RxScheduler
import com.bratetec.meditation.ui.activity.secondary.SecondaryActivity
import com.bratetec.meditation.ui.fragment.BaseFragmentPresenter
import com.bratetec.meditation.ui.fragment.review.ReviewFragment

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

class MeditationDetailsPresenter (
    private val courseId: String?,
    val listener: MeditationDetailsListener
) : BaseFragmentPresenter() {

    @Inject
    lateinit var coursesService: CoursesService

    @Inject
    lateinit var favoriteService: FavoriteService

    override fun initInject() {
        MyApplication.instance().appComponent.inject(this)
    }

    /**
     * Does nothing when the screen was built without a course id. Progress is hidden on both
     * success and error, because doOnTerminate runs for either.
     */
    fun getCourseDetails() {
        courseId?.let { id ->
            RxScheduler.onStop(disposable)
            disposable = coursesService.getCourseDetails(id)
                .doOnTerminate {
                    listener.hideProgress()
                }.subscribe(
                    {
                        // A null course is dropped, so neither success nor fail reaches the
                        // listener in that case.
                        it?.let { listener.getCourseDetailsSuccess(it) }

                    },
                    {
                        listener.getCourseDetailsFail(it)
                        // Requires baseActivity to be a Context. The listener is told of the
                        // failure before the error is shown.
                        ErrorHandler.showError(it, listener.baseActivity as Context)
                    }
                )
        }
    }

    fun onItemClicked(): View.OnClickListener {
        return View.OnClickListener { v ->
            when (v.id) {
                R.id.ll_btn_start -> {
                    listener.startSession()
                }

                R.id.ll_btn_review -> {
                    openReviewScreen()
                }
            }
        }
    }

    private fun openReviewScreen() {
        val args = Bundle()
        args.putString(ReviewFragment.KEY_COURSE_ID, courseId)
        // The outer bundle names the fragment SecondaryActivity should host. The inner one carries
        // the course id for ReviewFragment, stored as null if courseId is null.
        val bundle = bundleOf(
            SecondaryActivity.KEY_FRAGMENT_TAG to ReviewFragment::class.java.name,
            SecondaryActivity.KEY_FRAGMENT_BUNDLE to args
        )
        listener.baseActivity?.startActivity(
            SecondaryActivity::class.java.name,
            bundle
        )
    }


    /**
     * Uses its own courseId parameter, which shadows the constructor value. An error is passed on
     * as checkIsFavorite(null) with no message shown, while a null result is dropped.
     */
    fun isFavorite(courseId: String?) {
        courseId?.let { id ->
            RxScheduler.onStop(disposable)
            disposable = favoriteService.isFavorite(id)
                .subscribe({
                    it?.let {
                        listener.checkIsFavorite(it)
                    }
                }, {
                    listener.checkIsFavorite(null)
                })
        }
    }


    fun addFavorite(courseId: String?) {
        courseId?.let { id ->
            RxScheduler.onStop(disposable)
            disposable = favoriteService.addFavorite(id)
                .doOnTerminate {
                    // Posted on success and on error alike, so subscribers to this constant hear
                    // of every finished add attempt.
                    EventBus.getDefault().post(Constants.EVENT_BUS_FAVORITE)
                }
                .subscribe(
                    {
                        it?.let {
                            listener.addFavoriteSuccess(it)
                        }

                    },
                    {
                        ErrorHandler.showError(it, listener.baseActivity as Context)
                    })
        }
    }

    /**
     * Takes the favorite's id, not the course id. The success callback fires only for a non-null
     * result and passes none of it on.
     */
    fun deleteFavorite(favoriteId: String?) {
        favoriteId?.let { id ->
            RxScheduler.onStop(disposable)
            disposable = favoriteService.deleteFavorite(id)
                .doOnTerminate {
                    EventBus.getDefault().post(Constants.EVENT_BUS_FAVORITE)
                }
                .subscribe(
                {
                    it?.let {
                        listener.deleteFavoriteSuccess()
                    }
                },
                {
                    ErrorHandler.showError(it, listener.baseActivity as Context)
                })
        }
    }
}
