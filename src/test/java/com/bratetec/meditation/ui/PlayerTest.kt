/*
 * Plays a course through PlayerFragment hosted in FullScreenActivity, and through the RadioManager
 * and RadioService pair, against Robolectric's ShadowMediaPlayer. loadCourse must run first. It
 * signs in, fetches the course and registers each distinct session audio URL as 300 000 ms long
 * with a 200 ms delay, so the media player can load it. open builds the activity with the course
 * plus any extra fragment arguments and keeps the fragment's binding and MediaManager; calling it
 * again replaces controller, activity, b and mediaManager. playing compares the manager's stream
 * URL with one session's URL.
 */
package com.bratetec.meditation.ui

import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View

import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil

import co.mobiwise.library.media.MediaManager

import com.bratetec.meditation.AppTest
import com.bratetec.meditation.appmodel.Course
import com.bratetec.meditation.databinding.FragmentPlayerBinding
import com.bratetec.meditation.extras.audio_service.PlaybackStatus
import com.bratetec.meditation.extras.audio_service.RadioManager
import com.bratetec.meditation.extras.audio_service.RadioService
import com.bratetec.meditation.serviceAPI.apiservice.CoursesService
import com.bratetec.meditation.serviceAPI.apiservice.FavoriteService
import com.bratetec.meditation.ui.activity.full.FullScreenActivity
import com.bratetec.meditation.ui.fragment.player.PlayerFragment
import com.bratetec.meditation.utils.TimeUtils
import com.bratetec.meditation.utils.UrlUtils

import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource

import java.time.Duration

class PlayerTest : AppTest() {
    private lateinit var course: Course
    /**
     * Kept so a test can later drive the latest opened activity through pause, stop and destroy.
     */
    private lateinit var controller: org.robolectric.android.controller.ActivityController<FullScreenActivity>
    private lateinit var activity: FullScreenActivity
    private lateinit var b: FragmentPlayerBinding
    private lateinit var mediaManager: MediaManager

    /** The device's part: how long each session's audio is and how long it takes to load. */
    private fun loadCourse() {
        signIn()
        course = await(CoursesService(api).getCourseDetails("65a0c0de0001000000000001"))
        // distinct skips URLs that several sessions share, so each URL is registered once.
        course.sessions!!.map { it.audio }.distinct().forEach {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(UrlUtils.getImageUrl(it)), ShadowMediaPlayer.MediaInfo(300_000, 200))
        }
    }

    private fun open(vararg args: Pair<String, Any>) {
        val intent = Intent(app, FullScreenActivity::class.java).putExtras(bundleOf(
            FullScreenActivity.KEY_FRAGMENT_TAG to PlayerFragment::class.java.name,
            FullScreenActivity.KEY_FRAGMENT_BUNDLE to bundleOf(PlayerFragment.KEY_COURSE to course, *args)))
        controller = Robolectric.buildActivity(FullScreenActivity::class.java, intent).setup()
        activity = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.findFragmentById(com.bratetec.meditation.R.id.container) as PlayerFragment
        b = DataBindingUtil.findBinding(fragment.view!!)!!
        mediaManager = fragment.mediaManager
    }

    /**
     * True only while the manager is playing that session's audio; an index past the end of the
     * sessions list throws.
     */
    private fun playing(index: Int) = mediaManager.isPlaying() && mediaManager.getmStreamURL() == UrlUtils.getImageUrl(course.sessions!![index].audio)

    @Test
    fun startPlaysTheFirstSessionAndTheControlsWork() {
        loadCourse()
        open(PlayerFragment.KEY_SESSION_START to true)
        // The loading indicator shows until the 200 ms load finishes and playback starts.
        assertEquals(View.VISIBLE, b.aviLoading.visibility)
        waitUntil { playing(0) }
        assertEquals(View.GONE, b.aviLoading.visibility)
        assertEquals("Settling In", b.tvName.text.toString())
        // 300 000 ms is shown as 05:00.
        assertEquals("05:00", b.tvDuration.text.toString())

        // Next seeks 60 s forward and toasts the target time, so from 0 it reads 01:00.
        b.btnNext.performClick()
        assertEquals("Seek to 01:00", ShadowToast.getTextOfLatestToast())
        // After 2 s more the position is at least 60 000 ms, and the remaining time is shown
        // negative: 300 − 62 = 238 s, which is 03:58, hence the "-03:" prefix.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(mediaManager.getCurrentPosition() >= 60_000)
        assertTrue(b.tvTime.text.startsWith("-03:"))
        // Previous seeks 60 s back from the current second and toasts that time, so from 62 s the
        // toast reads the string for 2 s.
        val position = mediaManager.getCurrentPosition() / 1000
        b.btnPrevious.performClick()
        assertEquals("Seek to " + TimeUtils.convertSecondsToString(position - 60), ShadowToast.getTextOfLatestToast())

        // Tapping the first child of row 2 in the session list switches playback to session 2.
        b.recycleView.findViewHolderForAdapterPosition(2)!!.itemView.let { (it as android.view.ViewGroup).getChildAt(0).performClick() }
        waitUntil { playing(2) }
        assertEquals("Quiet Mind", b.tvName.text.toString())

        // While audio is playing, the play button pauses it.
        b.btnPlay.performClick()
        assertFalse(mediaManager.isPlaying())
    }

    @Test
    fun selectedIndexPlaysThatSessionAndKeepsACourseStreamThatIsPlaying() {
        loadCourse()
        open(PlayerFragment.KEY_SESSION_SELECTED to 1)
        waitUntil { playing(1) }
        // Reopening with KEY_SESSION_START while this course's session 1 is playing keeps session
        // 1 instead of restarting at session 0.
        open(PlayerFragment.KEY_SESSION_START to true)
        assertTrue(playing(1))
        assertEquals("Heavy Limbs", b.tvName.text.toString())
    }

    @Test
    fun favouriteAddedInThePlayerIsDeletedByTheNextTap() {
        loadCourse()
        open()
        // Collects every String event posted on the default EventBus, using the Events class from
        // TourAndEventsTest.
        val events = TourAndEventsTest.Events()
        EventBus.getDefault().register(events)
        b.appBar!!.btnFavorite.performClick()
        // Posted once the player has the backend's answer to the add.
        waitUntil { "EVENT_BUS_FAVORITE" in events.received }
        EventBus.getDefault().unregister(events)
        // After the add, the backend's favorites contain this course.
        assertTrue(await(FavoriteService(api).getFavorites()).any { it.course?.id == course.id })
        b.appBar!!.btnFavorite.performClick()
        // The second tap deletes the favorite; waitUntil keeps asking the backend until the course
        // is gone.
        waitUntil { await(FavoriteService(api).getFavorites()).none { it.course?.id == course.id } }
    }

    @Test
    fun backWhilePlayingAsksWhetherToKeepPlaying() {
        loadCourse()
        open(PlayerFragment.KEY_SESSION_START to true)
        waitUntil { playing(0) }
        // One press of the hardware back key asks once.
        val shown = ShadowDialog.getShownDialogs().size
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        // Both key down and key up are sent, and exactly one more dialog means a single press asks
        // once.
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size)
        ShadowDialog.getLatestDialog().dismiss()
        b.appBar!!.btnBack.performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        assertTrue(playing(0))

        open(PlayerFragment.KEY_SESSION_START to true)
        b.appBar!!.btnBack.performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        assertFalse(mediaManager.isPlaying())

        // A closed player is no longer told of playback.
        controller.pause().stop().destroy()
        mediaManager.play(UrlUtils.getImageUrl(course.sessions!![0].audio))
        assertEquals(View.GONE, b.aviLoading.visibility)
        // Stops the playback started just above.
        mediaManager.stop()
    }

    @Test
    fun radioManagerPlaysPausesAndStopsWithItsNotification() {
        loadCourse()
        val service = Robolectric.setupService(RadioService::class.java)
        // Binding to RadioService hands back this service's binder, so radio.bind connects to the
        // instance set up here.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, RadioService::class.java), service.onBind(Intent()))
        val radio = RadioManager.getInstance()!!
        // The manager needs its context set before bind.
        radio.context = app
        radio.bind()
        shadowOf(Looper.getMainLooper()).idle()
        val url = UrlUtils.getImageUrl(course.sessions!![0].audio)

        radio.playOrPause(url)
        // The status is LOADING at once and turns PLAYING after the registered 200 ms load.
        assertEquals(PlaybackStatus.LOADING, service.status)
        waitUntil { radio.isPlaying() }
        assertEquals(PlaybackStatus.PLAYING, service.status)
        // The duration is the 300 000 ms registered in loadCourse.
        assertEquals(300_000L, radio.getDuration())
        assertNotNull(shadowOf(service).lastForegroundNotification)

        radio.pause()
        assertEquals(PlaybackStatus.PAUSED, service.status)
        // Play and stop are also sent as service start commands; 1 and 2 are start ids.
        service.onStartCommand(Intent(RadioService.ACTION_PLAY), 0, 1)
        assertTrue(radio.isPlaying())
        service.onStartCommand(Intent(RadioService.ACTION_STOP), 0, 2)
        assertEquals(PlaybackStatus.STOPPED, service.status)
        // Stopping also takes the service out of the foreground, and the manager then reports not
        // playing.
        assertTrue(shadowOf(service).isForegroundStopped)
        assertFalse(radio.isPlaying())
        radio.unbind()
    }
}
