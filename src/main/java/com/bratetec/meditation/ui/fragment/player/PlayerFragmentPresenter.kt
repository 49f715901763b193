/*
 * Drives a course player screen. It fills a recycler list with one row per course session and
 * turns row taps and the play, next and previous buttons into listener calls. It also checks, adds
 * or removes a course favourite through FavoriteService. All three favourite calls share one
 * disposable field, so each call hands the previous subscription to RxScheduler.onStop before
 * replacing it. Add and delete both post a favourite event on the EventBus when they finish.
 */
package com.bratetec.meditation.ui.fragment.player

import android.content.Context
import android.view.View

import com.bratetec.meditation.MyApplication
import com.bratetec.meditation.appmodel.Course
import com.bratetec.meditation.appmodel.CourseSession
import com.bratetec.meditation.extras.Constants
import com.bratetec.meditation.serviceAPI.apiservice.FavoriteService
import com.bratetec.meditation.serviceAPI.extras.ErrorHandler
import com.bratetec.meditation.serviceAPI.extras.RxScheduler
import com.bratetec.meditation.ui.base_recyclerview.BaseRecyclerViewPresenter
import com.bratetec.meditation.ui.list.player_session.PlayerSessionAdapter
import com.bratetec.meditation.ui.list.player_session.PlayerSessionItemData
import com.bratetec.meditation.ui.list.player_session.PlayerSessionItemListener

import org.greenrobot.eventbus.EventBus

import javax.inject.Inject

class PlayerFragmentPresenter constructor(val course: Course?, val listener: PlayerFragmentListener)
    : BaseRecyclerViewPresenter<PlayerSessionItemData>(), PlayerSessionItemListener {

    @Inject
    lateinit var favoriteService: FavoriteService

    init {
        // Injection must come first because favoriteService is lateinit and would throw if read
        // before it is set.
        MyApplication.instance().appComponent.inject(this)
        // The adapter gets this presenter as its row listener, so row taps come back through
        // onItemClick.
        setAdapter(PlayerSessionAdapter(items, listener.context_, this))
        initData()
    }

    override fun initData() {
        super.initData()
    }

    override fun loadData() {
        super.loadData()
        // With a null course or null sessions, nothing is added. Otherwise each session becomes
        // one row in the same order, and all rows are added in one addItems call.
        course?.sessions?.let {
            val list: ArrayList<PlayerSessionItemData> = ArrayList()

            for (session in it) {
                list.add(PlayerSessionItemData(session))
            }

            addItems(list)
        }
    }

    override fun onItemClick(courseSession: CourseSession?, position: Int) {
        listener.onPlayClicked(position)
    }

    override fun <T> onClickItem(data: T) {
        super.onClickItem(data)
    }

    /**
     * Each button factory returns a new click listener that only forwards to the matching listener
     * method.
     */
    fun onPlayClicked(): View.OnClickListener {
        return View.OnClickListener {
            listener.onPlayClicked()
        }
    }

    fun onSeekToNext(): View.OnClickListener {
        return View.OnClickListener {
            listener.seekToNext()
        }
    }

    fun onSeekToPrevious(): View.OnClickListener {
        return View.OnClickListener {
            listener.seekToPrevious()
        }
    }

    // Marks only the item at the given position as selected and scrolls to it
    fun updateItemSelected(position: Int) {
        // Example: with four rows and position 2, row 2 becomes selected and rows 0, 1 and 3
        // unselected. Null rows are skipped.
        for (i in 0 until items.size) {
            if (items[i] != null) {
                items[i]!!.isSelected = position == i
            }
        }

        adapter?.notifyDataSetChanged()
        listener.scrollToPosition(position)
    }

    fun isFavorite(courseId: String?) {
        courseId?.let {
            RxScheduler.onStop(disposable)
            // A null result reports nothing, while an error reports null to checkIsFavorite.
            disposable = favoriteService.isFavorite(courseId)
                .subscribe({
                    it?.let { listener.checkIsFavorite(it) }
                }, {
                    listener.checkIsFavorite(null)
                })
        }
    }

    fun addFavorite(courseId: String?) {
        courseId?.let {
            RxScheduler.onStop(disposable)
            disposable = favoriteService.addFavorite(courseId)
                .doOnTerminate {
                    EventBus.getDefault().post(Constants.EVENT_BUS_FAVORITE)
                }
                .subscribe({
                    it?.let { listener.addFavoriteSuccess(it) }
                }, {
                    ErrorHandler.showError(it, listener.baseActivity as Context)
                })
        }
    }

    fun deleteFavorite(favoriteId: String?) {
        favoriteId?.let {
            RxScheduler.onStop(disposable)
            disposable = favoriteService.deleteFavorite(favoriteId)
                .doOnTerminate {
                    EventBus.getDefault().post(Constants.EVENT_BUS_FAVORITE)
                }
                .subscribe({
                    // The result's content is not read; any non-null result counts as a successful
                    // delete.
                    it?.let { listener.deleteFavoriteSuccess() }
                }, {
                    ErrorHandler.showError(it, listener.baseActivity as Context)
                })
        }
    }
}
