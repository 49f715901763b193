// Small stand-in for mobiwise's media library (co.mobiwise.library.media), which is not served here:
// playback state callbacks from MediaManager, on the main thread; times in milliseconds.
package co.mobiwise.library.media;

public interface MediaListener {
    void onMediaLoading();

    void onMediaStarted(int totalDuration, int currentDuration);

    void onMediaStopped();
}
