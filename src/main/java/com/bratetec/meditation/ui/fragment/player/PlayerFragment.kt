/*
 * Runs a single-course audio player screen. It picks which session of the passed course to play,
 * hands that session's stream URL to the injected MediaManager, and redraws the play/pause/loading
 * state, progress bar and remaining time from the manager's callbacks. The arguments must be
 * loaded before initData builds the presenter and calls checkStartPlayingSession, because that
 * call uses both the arguments and the presenter. currentSelect is the shared index into
 * course.sessions, read by playback, the labels and the tracking events. The load time and listen
 * time for tracking, the favorite heart and an in-app review prompt capped by a stored counter are
 * also kept here.
 */
package com.bratetec.meditation.ui.fragment.player

import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.KeyEvent
import android.view.View

import co.mobiwise.library.media.MediaListener
import co.mobiwise.library.media.MediaManager
import co.mobiwise.library.media.MediaMangerListener

import com.bratetec.meditation.MyApplication
import com.bratetec.meditation.R
import com.bratetec.meditation.appmodel.Course
import com.bratetec.meditation.appmodel.Favorite
import com.bratetec.meditation.databinding.FragmentPlayerBinding
import com.bratetec.meditation.extras.TrackingEvent
import com.bratetec.meditation.extras.enums.SharePrefs
import com.bratetec.meditation.ui.fragment.BaseFragment
import com.bratetec.meditation.utils.AdmobUtils
import com.bratetec.meditation.utils.DialogUtils
import com.bratetec.meditation.utils.ScreenUtils
import com.bratetec.meditation.utils.TimeUtils
import com.bratetec.meditation.utils.UIUtils
import com.bratetec.meditation.utils.UrlUtils
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.orhanobut.hawk.Hawk

import javax.inject.Inject

/**
 * Serves as the presenter's callback target and as listener for both media interfaces; it
 * registers in onCreate and unregisters in onDestroy, so media callbacks keep arriving after
 * onStop.
 */
class PlayerFragment : BaseFragment(), PlayerFragmentListener, MediaListener, MediaMangerListener {
    @Inject
    lateinit var mediaManager: MediaManager

    /**
     * Created in initData; checkStartPlayingSession and the click handlers call it, so they must
     * not run before initData.
     */
    private lateinit var presenter: PlayerFragmentPresenter

    private var course: Course? = null
    /**
     * Stays null until loadPassedParamsIfNeeded runs; getInt gives 0 when the key is absent, and
     * checkStartPlayingSession casts this with as Int, which throws on null.
     */
    private var sessionSelected: Int? = null
    /**
     * False means play the passed session index; true means keep the current stream if it belongs
     * to this course, otherwise start from session 0.
     */
    private var sessionStart: Boolean = false
    /**
     * Index into course.sessions; only onPlayerStart checks it against the session count before
     * use.
     */
    private var currentSelect = 0
    private var isFavorite = false
    private var favorite: Favorite? = null
    private var mBinding: FragmentPlayerBinding? = null
    private var manager: ReviewManager? = null
    private var reviewInfo: ReviewInfo? = null
    /**
     * Wall-clock milliseconds; 0 means no loading or listening has been timed yet.
     */
    private var startLoadingTime: Long = 0
    private var listenTime: Long = 0
    private var lastPlayPosition: Int = 0

    companion object {
        fun createIntent(): PlayerFragment = PlayerFragment()
        const val KEY_COURSE = "KEY_COURSE"
        const val KEY_SESSION_START = "KEY_SESSION_START"
        const val KEY_SESSION_SELECTED = "KEY_SESSION_SELECTED"
    }

    override fun loadPassedParamsIfNeeded(extras: Bundle) {
        super.loadPassedParamsIfNeeded(extras)
        course = extras.getParcelable(KEY_COURSE)
        sessionSelected = extras.getInt(KEY_SESSION_SELECTED)
        sessionStart = extras.getBoolean(KEY_SESSION_START)
    }

    override fun setLayout(): Int {
        return R.layout.fragment_player
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before registerListener because mediaManager is lateinit.
        MyApplication.instance().appComponent.inject(this)
        mediaManager.registerListener(this, this)
    }

    override fun onDestroy() {
        super.onDestroy()
        mediaManager.unregisterListener(this, this)
    }

    override fun initUI() {
        mBinding = binding as FragmentPlayerBinding
        AdmobUtils.loadBanner(mBinding?.banner, ScreenUtils.widthScreenInDP)
        initInAppReview()
    }

    override fun initData() {
        presenter = PlayerFragmentPresenter(course, this)
        mBinding?.presenter = presenter
        mBinding?.executePendingBindings()

        // set scroll for recycleview
        val snapHelper = GravitySnapHelper(Gravity.CENTER)
        snapHelper.attachToRecyclerView(mBinding?.recycleView)

        // When audio is already playing, position updates restart and the pause icon shows;
        // otherwise the progress reset is posted so it runs after the view is laid out.
        if (mediaManager.isPlaying()) {
            mediaManager.updatePosition()
            showPauseButton()
        } else {
            mBinding?.progressBar?.post {
                mBinding?.progressBar?.progress = 0
            }
        }

        // Runs before the labels are filled so currentSelect already points at the session being
        // shown.
        checkStartPlayingSession()
        mBinding?.apply {
            val session = course?.sessions?.get(currentSelect)
            tvName.text = session?.name ?: ""
            progressBar.progress = 0
            val time = session?.duration?.toInt()?.let { TimeUtils.convertSecondsToString(it) }
            tvDuration.text = time
            // The remaining time starts at the full duration, shown with a leading minus like the
            // live updates.
            tvTime.text = "-$time"
        }

        course?.id?.let { presenter.isFavorite(it) }
    }

    override fun initListener() {
        mBinding?.appBar?.btnBack?.setOnClickListener {
            showDialogConfirmKeepPlaying()
        }

        mBinding?.appBar?.btnFavorite?.setOnClickListener {
            onFavoriteClicked()
        }

        view?.apply {
            // The root view must be focusable and focused to receive the back key. Returning true
            // consumes both the press and the release so the dialog runs, once on release, instead
            // of the default back.
            isFocusableInTouchMode = true
            requestFocus()
            setOnKeyListener(View.OnKeyListener { _, keyCode, event ->
                if (KeyEvent.KEYCODE_BACK == keyCode) {
                    if (event.action == KeyEvent.ACTION_UP) showDialogConfirmKeepPlaying()
                    true
                } else false
            })
        }
    }

    private fun initInAppReview() {
        val countReview = Hawk.get(SharePrefs.PLAYER_COUNT_TIME.value, 0)
        // Once the stored counter is above 20 no review manager is created; reviewInfo then stays
        // null, which also turns showInAppReviewPopup into a no-op.
        if (countReview > 20) return
        context?.let {
            manager = ReviewManagerFactory.create(it)
            val request = manager?.requestReviewFlow()
            request?.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    reviewInfo = task.result
                }
            }
        }
    }

    /**
     * Runs 2 s after each media start. Each run with reviewInfo loaded raises the counter by one,
     * and the flow launches only when the new count is 3 or 20; for example 1→2 does nothing and
     * 2→3 launches. Above 20 it returns without counting.
     */
    private fun showInAppReviewPopup() {
        Handler().postDelayed({
            val countReview = Hawk.get(SharePrefs.PLAYER_COUNT_TIME.value, 0)
            if (countReview > 20) return@postDelayed
            if (baseActivity != null && reviewInfo != null) {
                Hawk.put(SharePrefs.PLAYER_COUNT_TIME.value, countReview + 1)
                if (countReview + 1 == 3 || countReview + 1 == 20) {
                    val result = manager?.launchReviewFlow(baseActivity!!, reviewInfo!!)
                    result?.addOnCompleteListener { _ ->
                        // nothing to do once the review flow finishes
                    }?.addOnFailureListener {

                    }
                }

            }
        }, 2000)
    }

    /**
     * Shared by the app-bar back button and the hardware back key. While audio plays, "yes" leaves
     * with the audio still running and "no" stops it first; with nothing playing it leaves at
     * once.
     */
    private fun showDialogConfirmKeepPlaying() {
        if (mediaManager.isPlaying()) {
            val message = getString(R.string.player_msg_keep_audio_playing)
            val sessionName = course?.sessions?.get(currentSelect)?.name ?: ""
            DialogUtils.showDialog(context, sessionName, message, R.string.player_yes, R.string.player_no, object : DialogUtils.DialogListener {
                override fun positiveClick() {
                    onBackPressed()
                }

                override fun negativeClick() {
                    onPlayerStop()
                    onBackPressed()
                }
            })
        } else onBackPressed()
    }

    /**
     * Only a paused or idle player is stopped here, so a session that is still playing keeps going
     * after the screen is hidden.
     */
    override fun onStop() {
        super.onStop()
        if (!mediaManager.isPlaying()) {
            onPlayerStop()
        }
    }

    /**
     * Sets currentSelect. Example: with sessionStart true and the playing URL equal to session 2's
     * audio URL, currentSelect becomes 2 and nothing restarts. With no match, indexOfFirst gives
     * -1, takeIf turns that into null, and playback restarts at session 0.
     */
    private fun checkStartPlayingSession() {
        if (!sessionStart) {
            currentSelect = sessionSelected as Int
            onPlayerStart()
        } else {
            if (mediaManager.isPlaying()) {
                val streamUrl = mediaManager.getmStreamURL()
                // check streamUrl is current course
                var index: Int? = null
                if (course != null && course?.sessions != null) {
                    index = course?.sessions?.indexOfFirst {
                        streamUrl == UrlUtils.getImageUrl(it.audio)
                    }?.takeIf { it >= 0 }
                }

                if (index == null) {
                    onPlayerStop()
                    currentSelect = 0
                    onPlayerStart()
                } else {
                    currentSelect = index
                }
            } else {
                currentSelect = 0
                onPlayerStart()
            }
        }
        presenter.updateItemSelected(currentSelect) // save last item is selected
    }

    override fun onPlayClicked(position: Int) {
        currentSelect = position
        onPlayerStart()
        presenter.updateItemSelected(currentSelect) // save last item is selected
    }

    /**
     * Toggles between pause and start for the current session and leaves the index unchanged.
     */
    override fun onPlayClicked() {
        if (mediaManager.isPlaying()) {
            onPlayerPause()
        } else {
            onPlayerStart()
        }
        presenter.updateItemSelected(currentSelect) // save last item is selected
    }

    override fun scrollToPosition(position: Int) {
        mBinding?.recycleView?.scrollToPosition(position)
    }

    /**
     * Stops any current stream first so that only one plays. An index at or past the session
     * count, or a null course, plays nothing.
     */
    private fun onPlayerStart() {
        if (mediaManager.isPlaying()) {
            onPlayerStop()
        }
        if (currentSelect < (course?.sessions?.size ?: 0)) {
            val session = course?.sessions?.get(currentSelect)
            // The audio URL is built with getImageUrl, and checkStartPlayingSession matches the
            // playing stream against the same function, so both places must build URLs the same
            // way.
            val streamURL = UrlUtils.getImageUrl(session?.audio)

            mediaManager.play(streamURL)

            mediaManager.updateNotification(
                    course?.name,
                    session?.name,
                    R.drawable.ic_stat_queue_music,
                    R.drawable.ic_meditation_logo
            )
        }
    }

    private fun onPlayerPause() {
        mediaManager.pause()
    }

    private fun onPlayerStop() {
        mediaManager.stop()
        // Position updates are stopped too, so the progress views stop being refreshed.
        mediaManager.stopUpdatePosition()
    }

    private fun showPlayButton() {
        mBinding?.apply {
            btnPlay.visibility = View.VISIBLE
            btnPlay.setImageResource(R.drawable.ic_player_play)
            aviLoading.visibility = View.GONE
        }
    }

    private fun showPauseButton() {
        mBinding?.apply {
            btnPlay.visibility = View.VISIBLE
            btnPlay.setImageResource(R.drawable.ic_pause)
            aviLoading.visibility = View.GONE

            val session = course?.sessions?.get(currentSelect)
            tvName.text = session?.name ?: ""
        }
    }

    private fun showLoading() {
        mBinding?.apply {
            btnPlay.visibility = View.GONE
            aviLoading.visibility = View.VISIBLE
        }
    }

    override fun onConfigurationChanged() {
    }

    /** ------------------------  MEDIA LISTENER -----------------------------------*/
    override fun onMediaStopped() {
        showPlayButton()
        // Stops the position polling started in onMediaStarted.
        mediaManager.stopUpdatePosition()

        // count session duration for tracking event
        if (listenTime != 0L) {
            val duration = (System.currentTimeMillis() - listenTime)
            TrackingEvent.instance.listenSessionTime(
                    course?.name,
                    course?.sessions?.get(currentSelect)?.name,
                    duration.toDouble() / 1000
            )
            listenTime = 0
        }
    }

    override fun onMediaStarted(totalDuration: Int, currentDuration: Int) {
        showPauseButton()
        mediaManager.updatePosition()

        // count loading time for tracking event
        if (startLoadingTime != 0L) {
            // Milliseconds since onMediaLoading, sent as seconds, e.g. 1500 ms gives 1.5.
            val loadingTime = (System.currentTimeMillis() - startLoadingTime)
            TrackingEvent.instance.loadingSessionTime(
                    course?.name,
                    course?.sessions?.get(currentSelect)?.name,
                    loadingTime.toDouble() / 1000
            )
        }
        // Each start restarts the listen timer; only onMediaStopped reports and clears it.
        listenTime = System.currentTimeMillis()
        showInAppReviewPopup()
    }

    override fun onMediaLoading() {
        showLoading()
        startLoadingTime = System.currentTimeMillis()
    }

    override fun showMediaProgress(percent: Int) {
        // Scales the percent by 10, e.g. 45 becomes 450, which matches the 1000 used for a
        // finished session in showMediaRemainTime.
        mBinding?.progressBar?.progress = percent * 10
    }

    override fun showMediaDuration(durationSeconds: Int) {
        mBinding?.tvDuration?.text = TimeUtils.convertSecondsToString(durationSeconds)
    }

    override fun showMediaRemainTime(timeRemain: Int) {
        // show time remain
        mBinding?.tvTime?.text = "-${TimeUtils.convertSecondsToString(timeRemain)}"
        if (timeRemain < 0) { // past the end: show zero remaining and a full progress bar
            mBinding?.tvTime?.text = "-${TimeUtils.convertSecondsToString(0)}"
            mBinding?.progressBar?.progress = 1000
        }
    }

    override fun showMediaPlayButton() {
        showPlayButton()
    }

    private fun onFavoriteClicked() {
        // The flag and the icon change at once, before the presenter replies.
        if (isFavorite) {
            // xoá
            isFavorite = false
            // Deleting uses the id of the Favorite last received in checkIsFavorite or addFavoriteSuccess.
            presenter.deleteFavorite(favorite?.id)
        } else {
            // lưu
            isFavorite = true
            presenter.addFavorite(course?.id)
        }
        setFavoriteBtn()
    }

    override fun deleteFavoriteSuccess() {
        // do nothing
    }

    override fun checkIsFavorite(favorite: Favorite?) {
        // Both the flag and the stored Favorite come from the presenter's answer, so the heart
        // shows the saved state.
        isFavorite = favorite != null
        this.favorite = favorite
        setFavoriteBtn()
    }

    override fun addFavoriteSuccess(favorite: Favorite) {
        // Kept so that a later tap deletes the favorite just added.
        this.favorite = favorite
    }

    override fun seekToNext() {
        // The position is divided by 1000 to get seconds, then moved forward 60 s; for example,
        // 125000 gives 185.
        val pos = mediaManager.getCurrentPosition() / 1000 + 60
        mediaManager.seekTo(pos)
        UIUtils.showToast(context, "Seek to " + TimeUtils.convertSecondsToString(pos))
    }

    override fun seekToPrevious() {
        // Moves back 60 s; near the start this goes below zero, e.g. 30000 gives -30, which is
        // passed to seekTo and the toast unchanged.
        val pos = mediaManager.getCurrentPosition() / 1000 - 60
        mediaManager.seekTo(pos)
        UIUtils.showToast(context, "Seek to " + TimeUtils.convertSecondsToString(pos))
    }

    /**
     * The heart icon is drawn from isFavorite alone, so callers must set that flag first.
     */
    private fun setFavoriteBtn() {
        if (isFavorite) {
            mBinding?.appBar?.btnFavorite?.setImageResource(R.drawable.ic_heart_fill_grey)
        } else {
            mBinding?.appBar?.btnFavorite?.setImageResource(R.drawable.ic_heart_grey)
        }
    }
}
