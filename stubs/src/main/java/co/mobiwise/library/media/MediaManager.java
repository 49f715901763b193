// Small stand-in for mobiwise's media library (co.mobiwise.library.media), which is not served here.
// Streams one URL at a time through android.media.MediaPlayer, reports progress and shows a playback notification.
package co.mobiwise.library.media;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

public class MediaManager {
    private static final String CHANNEL_ID = "mediamanager_playback";
    private static final int NOTIFICATION_ID = 0x4d4d;
    private static final long UPDATE_INTERVAL_MS = 1000;

    private static final int IDLE = 0;
    private static final int PREPARING = 1;
    private static final int PLAYING = 2;
    private static final int PAUSED = 3;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            if (!updating) {
                return;
            }
            reportPosition();
            mainHandler.postDelayed(this, UPDATE_INTERVAL_MS);
        }
    };

    private MediaListener mediaListener;
    private MediaMangerListener managerListener;

    private MediaPlayer player;
    private String streamUrl;
    private int state = IDLE;
    private boolean updating;

    private boolean notificationShown;
    private String notifTitle;
    private String notifText;
    private int notifSmallIcon;
    private int notifLargeIcon;
    private Bitmap largeIconBitmap;
    private int largeIconBitmapRes;

    public MediaManager(Context context) {
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
    }

    /** Keeps one listener of each kind; a later call replaces both. */
    public void registerListener(MediaListener mediaListener, MediaMangerListener managerListener) {
        this.mediaListener = mediaListener;
        this.managerListener = managerListener;
    }

    /** Forgets the listeners that are still the registered ones; a later registration is kept. */
    public void unregisterListener(MediaListener mediaListener, MediaMangerListener managerListener) {
        if (this.mediaListener == mediaListener) {
            this.mediaListener = null;
        }
        if (this.managerListener == managerListener) {
            this.managerListener = null;
        }
    }

    public void play(final String url) {
        if (postToMain(() -> play(url))) {
            return;
        }
        if (state == PAUSED && url != null && url.equals(streamUrl)) {
            start(player);
            return;
        }
        releasePlayer();
        streamUrl = url;
        state = PREPARING;
        final MediaPlayer mp = new MediaPlayer();
        player = mp;
        if (mediaListener != null) {
            mediaListener.onMediaLoading();
        }
        if (url == null) {
            fail();
            return;
        }
        try {
            if (Build.VERSION.SDK_INT >= 21) {
                mp.setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .build());
            } else {
                mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
            }
            mp.setOnPreparedListener(this::onPrepared);
            mp.setOnCompletionListener(this::onCompletion);
            mp.setOnErrorListener((p, what, extra) -> {
                if (p == player) {
                    fail();
                }
                return true;
            });
            mp.setDataSource(url);
            mp.prepareAsync();
        } catch (IOException | RuntimeException e) {
            fail();
        }
    }

    private void onPrepared(MediaPlayer p) {
        if (p != player || state != PREPARING) {
            return;
        }
        start(p);
    }

    private void start(MediaPlayer p) {
        try {
            p.start();
            state = PLAYING;
            refreshNotification();
            if (mediaListener != null) {
                mediaListener.onMediaStarted(p.getDuration(), p.getCurrentPosition());
            }
        } catch (IllegalStateException e) {
            fail();
        }
    }

    private void onCompletion(MediaPlayer p) {
        if (p != player) {
            return;
        }
        int duration = durationMs();
        if (managerListener != null && duration > 0) {
            managerListener.showMediaProgress(100);
            managerListener.showMediaDuration(duration / 1000);
            managerListener.showMediaRemainTime(0);
        }
        releasePlayer();
        cancelNotification();
        if (mediaListener != null) {
            mediaListener.onMediaStopped();
        }
        if (managerListener != null) {
            managerListener.showMediaPlayButton();
        }
    }

    /** Releases the player after an error and reports the stop. */
    private void fail() {
        releasePlayer();
        cancelNotification();
        if (mediaListener != null) {
            mediaListener.onMediaStopped();
        }
    }

    public void pause() {
        if (postToMain(this::pause)) {
            return;
        }
        if (state != PLAYING) {
            return;
        }
        try {
            player.pause();
            state = PAUSED;
            refreshNotification();
            if (managerListener != null) {
                managerListener.showMediaPlayButton();
            }
        } catch (IllegalStateException e) {
            fail();
        }
    }

    public void stop() {
        if (postToMain(this::stop)) {
            return;
        }
        boolean loaded = player != null;
        releasePlayer();
        cancelNotification();
        if (loaded && mediaListener != null) {
            mediaListener.onMediaStopped();
        }
    }

    public boolean isPlaying() {
        return state == PLAYING;
    }

    /** The URL being played, loaded or paused; null when nothing is. */
    public String getmStreamURL() {
        return streamUrl;
    }

    /** Milliseconds; 0 when nothing is loaded. */
    public int getCurrentPosition() {
        if (state != PLAYING && state != PAUSED) {
            return 0;
        }
        try {
            return player.getCurrentPosition();
        } catch (IllegalStateException e) {
            return 0;
        }
    }

    /** Seconds, clamped to 0..duration. */
    public void seekTo(final int seconds) {
        if (postToMain(() -> seekTo(seconds))) {
            return;
        }
        if (state != PLAYING && state != PAUSED) {
            return;
        }
        long ms = Math.max(0L, seconds * 1000L);
        int duration = durationMs();
        if (duration > 0) {
            ms = Math.min(ms, duration);
        }
        try {
            player.seekTo((int) ms);
        } catch (IllegalStateException e) {
            fail();
            return;
        }
        if (updating) {
            reportPosition();
        }
    }

    /** Starts reporting progress now and then every second, on the main thread. */
    public void updatePosition() {
        mainHandler.removeCallbacks(ticker);
        updating = true;
        mainHandler.post(ticker);
    }

    public void stopUpdatePosition() {
        updating = false;
        mainHandler.removeCallbacks(ticker);
    }

    private void reportPosition() {
        if (managerListener == null || (state != PLAYING && state != PAUSED)) {
            return;
        }
        int duration = durationMs();
        if (duration <= 0) {
            return;
        }
        int pos = getCurrentPosition();
        managerListener.showMediaProgress((int) (pos * 100L / duration));
        managerListener.showMediaDuration(duration / 1000);
        managerListener.showMediaRemainTime((duration - pos) / 1000);
    }

    private int durationMs() {
        if (player == null || state == PREPARING) {
            return 0;
        }
        try {
            return player.getDuration();
        } catch (IllegalStateException e) {
            return 0;
        }
    }

    private void releasePlayer() {
        stopUpdatePosition();
        MediaPlayer mp = player;
        player = null;
        streamUrl = null;
        state = IDLE;
        if (mp != null) {
            try {
                mp.release();
            } catch (RuntimeException ignored) {
                // already unusable
            }
        }
    }

    /** Posts or updates the playback notification; it is ongoing while audio loads or plays. */
    public void updateNotification(String title, String subtitle, int smallIcon, int largeIcon) {
        notifTitle = title;
        notifText = subtitle;
        notifSmallIcon = smallIcon;
        notifLargeIcon = largeIcon;
        if (state == IDLE) {
            return; // nothing loaded (e.g. play() already failed): nothing to show
        }
        notificationShown = true;
        postNotification();
    }

    private void refreshNotification() {
        if (notificationShown) {
            postNotification();
        }
    }

    private void postNotification() {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm == null) {
            return;
        }
        try {
            Notification.Builder b;
            if (Build.VERSION.SDK_INT >= 26) {
                nm.createNotificationChannel(new NotificationChannel(
                        CHANNEL_ID, "Playback", NotificationManager.IMPORTANCE_LOW));
                b = new Notification.Builder(context, CHANNEL_ID);
            } else {
                b = new Notification.Builder(context);
            }
            b.setContentTitle(notifTitle)
                    .setContentText(notifText)
                    .setSmallIcon(notifSmallIcon)
                    .setOnlyAlertOnce(true)
                    .setOngoing(state == PREPARING || state == PLAYING);
            if (largeIconBitmapRes != notifLargeIcon) {
                largeIconBitmap = notifLargeIcon == 0 ? null
                        : BitmapFactory.decodeResource(context.getResources(), notifLargeIcon);
                largeIconBitmapRes = notifLargeIcon;
            }
            if (largeIconBitmap != null) {
                b.setLargeIcon(largeIconBitmap);
            }
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (launch != null) {
                int flags = PendingIntent.FLAG_UPDATE_CURRENT
                        | (Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0);
                b.setContentIntent(PendingIntent.getActivity(context, 0, launch, flags));
            }
            nm.notify(NOTIFICATION_ID, b.build());
        } catch (RuntimeException e) {
            // e.g. an invalid icon or no permission to post: playback goes on without a notification
        }
    }

    private void cancelNotification() {
        if (!notificationShown) {
            return;
        }
        notificationShown = false;
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null) {
            nm.cancel(NOTIFICATION_ID);
        }
    }

    /** Runs the call on the main thread instead when made from another thread; true if it was posted. */
    private boolean postToMain(Runnable call) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return false;
        }
        mainHandler.post(call);
        return true;
    }
}
