package com.bratetec.meditation.extras.audio_service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.BitmapFactory
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.bratetec.meditation.R
import com.bratetec.meditation.ui.activity.main.MainActivity

/**
 * Builds and posts the foreground playback notification for one RadioService, using a notification
 * channel of its own keyed by the id.
 */
class MediaNotificationManager(service: RadioService, id: Int) {
    private var PRIMARY_CHANNEL = "PRIMARY_CHANNEL_ID"
    private var PRIMARY_CHANNEL_NAME = "PRIMARY"
    var NOTIFICATION_ID = id;
    private var service: RadioService? = null
    private var resources: Resources? = null
    private var strAppName: String? = null
    private var strLiveBroadcast: String? = null
    private var notificationManager: NotificationManagerCompat? = null

    init {
        // Suffixing the id keeps each instance on its own channel, e.g. id 5 gives
        // "PRIMARY_CHANNEL_ID5" and "PRIMARY5".
        PRIMARY_CHANNEL += NOTIFICATION_ID
        PRIMARY_CHANNEL_NAME += NOTIFICATION_ID
        this.service = service
        resources = service.resources
        strAppName = resources!!.getString(R.string.app_name)
        strLiveBroadcast = resources!!.getString(R.string.live_broadcast)
        notificationManager = NotificationManagerCompat.from(service)
    }

    fun startNotify(playbackStatus: String) {
        val largeIcon = BitmapFactory.decodeResource(resources, R.drawable.ic_stat_queue_music)
        var playPauseAction: PendingIntent

        //Build the pending play/pause intent: play when paused, pause otherwise.
        if (playbackStatus == PlaybackStatus.PAUSED) {
            // Request codes 1, 2 and 3 differ per action, so the play, pause and stop
            // PendingIntents are kept apart.
            playPauseAction = getPlaybackAction(RadioService.ACTION_PLAY, 2)
        } else {
            playPauseAction = getPlaybackAction(RadioService.ACTION_PAUSE, 1)
        }

        //Build the pending stop action.
        val stopAction = getPlaybackAction(RadioService.ACTION_STOP, 3)

        //Create a new Notification Intent. This will bring us back to our app if the user clicks on the
        //notification body
        val notificationIntent = Intent(service, MainActivity::class.java)
        // MAIN plus LAUNCHER matches the launcher's own intent for MainActivity.
        notificationIntent.action = Intent.ACTION_MAIN
        notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER)
        val pendingIntent =
            PendingIntent.getActivity(service, 0, notificationIntent, 0)

        //Remove any previous notification with the same id.
        if (notificationManager != null) {
            // The old notification with this id is removed before the new one is posted.
            notificationManager!!.cancel(NOTIFICATION_ID)
        }
        // Channels exist only from API 26. Creating a channel whose id already exists adds no
        // duplicate, so this runs on every call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                service?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val notificationChannel = NotificationChannel(
                PRIMARY_CHANNEL,
                PRIMARY_CHANNEL_NAME,
                NotificationManager.IMPORTANCE_LOW
            )
            notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            notificationManager.createNotificationChannel(notificationChannel)
        }
        /*
         * use NotificationCompat
         */
        val builder = service?.let {
            // The channel id must match the channel created above; below API 26 it is ignored.
            // Compact view indices 0 and 1 refer to the two actions in the order they are added:
            // play/pause, then stop.
            NotificationCompat.Builder(it, PRIMARY_CHANNEL)
                .setAutoCancel(false)
                //Set the Notification title to the live broadcast label.
                .setContentTitle(strLiveBroadcast)
                //Set the notification text to the name of the app
                .setContentText(strAppName)
                // Set the large icon
                .setLargeIcon(largeIcon)
                //This PendingIntent will bring us to our MainActivity if the notification is pressed.
                .setContentIntent(pendingIntent)
                .setVisibility(Notification.VISIBILITY_PUBLIC)
                //Set the small icon and add the play/pause and stop buttons
                .setSmallIcon(R.drawable.ic_stat_queue_music)
                .addAction(R.drawable.ic_stat_queue_music, if (playbackStatus == PlaybackStatus.PAUSED) "Play" else "Pause", playPauseAction)
                .addAction(R.drawable.ic_action_pause, "Stop", stopAction)
                .setPriority(Notification.PRIORITY_HIGH)
                // Set the notification color
                .setWhen(System.currentTimeMillis())
                .setColor(service?.resources?.getColor(R.color.colorAccent)!!)
                .setStyle(androidx.media.app.NotificationCompat.MediaStyle()
        .setMediaSession(service?.mediaSession?.getSessionToken())
                .setShowActionsInCompactView(0, 1)
                .setShowCancelButton(true)
                .setCancelButtonIntent(stopAction))
        }
        // If service is null, builder is null and this throws.
        service?.startForeground(NOTIFICATION_ID, builder!!.build())
    }

    fun cancelNotify() {
        // Passing true also removes the notification.
        service?.stopForeground(true);
    }

    /**
     * Create a PendingIntent which sends the given action to RadioService.
     *
     * @param playbackAction - the action to send to the service (play, pause, stop).
     * @param requestCode - the request code of the PendingIntent.
     * @return the PendingIntent that starts the service with the action.
     */
    private fun getPlaybackAction(playbackAction: String, requestCode: Int): PendingIntent {
        //Create a new Intent
        val intent = Intent(service, RadioService::class.java)

        //We assign the Intent an action which informs what we want to do (play, pause, etc)
        intent.action = playbackAction
        //Wrap up the pendingintent so that we can pass it to our notification actions.
        return PendingIntent.getService(service, requestCode, intent, 0)
    }
}
