// Small stand-in for mobiwise's media library (co.mobiwise.library.media), which is not served here:
// progress callbacks from MediaManager, on the main thread (percent 0..100, times in seconds).
package co.mobiwise.library.media;

public interface MediaMangerListener {
    void showMediaProgress(int percent);

    void showMediaDuration(int durationSeconds);

    void showMediaRemainTime(int timeRemainSeconds);

    void showMediaPlayButton();
}
