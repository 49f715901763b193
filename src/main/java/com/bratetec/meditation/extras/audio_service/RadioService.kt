/*
 * Holds at most one MediaPlayer at a time and posts each status change on the default EventBus
 * through the status setter. play releases the old player, marks LOADING and prepares the new one
 * in the background; onPrepared sets prepared and starts it. prepared gates resume, duration and
 * position. On completion the service moves to the playlist entry after the current URL, or stops
 * after the last.
 */
package com.bratetec.meditation.extras.audio_service

import android.app.Service
import android.content.Intent
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Binder
import android.os.IBinder
import android.support.v4.media.session.MediaSessionCompat

import org.greenrobot.eventbus.EventBus

import java.io.IOException

/**
 * Plays one stream (or a list, one after another) with MediaPlayer and shows the playback
 * notification while it plays. Bound through LocalBinder; the notification's actions arrive as
 * ACTION_PLAY, ACTION_PAUSE and ACTION_STOP intents.
 */
class RadioService : Service(), MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
    MediaPlayer.OnErrorListener {

    inner class LocalBinder : Binder() {
        val service: RadioService
            get() = this@RadioService
    }

    private val binder = LocalBinder()
    private var player: MediaPlayer? = null
    private var prepared = false
    private var streamUrl: String? = null
    private var playlist: List<String> = emptyList()
    lateinit var mediaSession: MediaSessionCompat
    private lateinit var notificationManager: MediaNotificationManager

    var status: String = PlaybackStatus.IDLE
        private set(value) {
            // Posts on every assignment, so onError delivers STOPPED followed by ERROR.
            field = value
            EventBus.getDefault().post(value)
        }

    val isPlaying: Boolean?
        get() = player?.isPlaying == true

    /**
     * Milliseconds as MediaPlayer reports them; null before preparation completes or after
     * release.
     */
    val duration: Long?
        get() = if (prepared) player?.duration?.toLong() else null

    fun getCurrentPosition(): Long? = if (prepared) player?.currentPosition?.toLong() else null

    override fun onCreate() {
        super.onCreate()
        mediaSession = MediaSessionCompat(this, "RadioService")
        notificationManager = MediaNotificationManager(this, NOTIFICATION_ID)
    }

    override fun onBind(intent: Intent): IBinder = binder

    /**
     * A null or unknown action is ignored; START_NOT_STICKY keeps the system from restarting the
     * service after killing it.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            ACTION_PLAY -> resume()
            ACTION_PAUSE -> pause()
            ACTION_STOP -> stop()
        }
        return START_NOT_STICKY
    }

    /**
     * The same stream pauses or resumes; another one starts from the beginning.
     */
    fun playOrPause(url: String) {
        // While the same stream is still loading, isPlaying is false and resume returns early, so
        // a second tap changes nothing.
        if (url == streamUrl && player != null) {
            if (player!!.isPlaying) pause() else resume()
        } else {
            // Clearing the list makes completion of a single URL stop rather than advance.
            playlist = emptyList()
            play(url)
        }
    }

    fun playOrPause(urls: List<String>) {
        if (urls.isEmpty()) return
        if (urls.contains(streamUrl) && player != null) {
            // streamUrl is non-null here, since the list holds only strings and contained it.
            playOrPause(streamUrl!!)
        } else {
            play(urls[0])
        }
        // Set on both paths; completion walks this list from the current URL.
        playlist = urls
    }

    private fun play(url: String) {
        // Frees the old player and resets prepared and streamUrl before the new URL is stored.
        release()
        streamUrl = url
        status = PlaybackStatus.LOADING
        player = MediaPlayer().apply {
            setAudioAttributes(AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build())
            setOnPreparedListener(this@RadioService)
            setOnCompletionListener(this@RadioService)
            setOnErrorListener(this@RadioService)
            try {
                setDataSource(url)
                // Returns at once; onPrepared or onError follows later.
                prepareAsync()
            } catch (e: IOException) {
                onError(this, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO)
            }
        }
    }

    override fun onPrepared(mp: MediaPlayer) {
        prepared = true
        resume()
    }

    private fun resume() {
        if (!prepared) return
        player?.start()
        status = PlaybackStatus.PLAYING
        notificationManager.startNotify(status)
    }

    fun pause() {
        // Without a player or when already paused, nothing changes and no status is posted.
        if (player?.isPlaying != true) return
        player?.pause()
        status = PlaybackStatus.PAUSED
        notificationManager.startNotify(status)
    }

    fun stop() {
        release()
        playlist = emptyList()
        status = PlaybackStatus.STOPPED
        notificationManager.cancelNotify()
    }

    fun setVolume(volume: Float) {
        player?.setVolume(volume, volume)
    }

    override fun onCompletion(mp: MediaPlayer) {
        // indexOf gives -1 when the URL is not in the list, making next 0, which the range
        // rejects. With [a, b, c] playing b, next is 2 and c plays; after c, next is 3, equal to
        // the size, so playback stops.
        val next = playlist.indexOf(streamUrl) + 1
        if (next in 1 until playlist.size) play(playlist[next]) else stop()
    }

    override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        stop()
        status = PlaybackStatus.ERROR
        // Returning true marks the error handled, so MediaPlayer does not call onCompletion too.
        return true
    }

    private fun release() {
        player?.release()
        player = null
        prepared = false
        streamUrl = null
    }

    override fun onDestroy() {
        stop()
        mediaSession.release()
        super.onDestroy()
    }

    companion object {
        const val ACTION_PLAY = "com.bratetec.meditation.ACTION_PLAY"
        const val ACTION_PAUSE = "com.bratetec.meditation.ACTION_PAUSE"
        const val ACTION_STOP = "com.bratetec.meditation.ACTION_STOP"
        private const val NOTIFICATION_ID = 1001
    }
}
