package com.bratetec.meditation.extras.audio_service

/**
 * The states RadioService posts on EventBus as they change.
 */
object PlaybackStatus {
    const val IDLE = "PlaybackStatus_IDLE"
    const val LOADING = "PlaybackStatus_LOADING"
    const val PLAYING = "PlaybackStatus_PLAYING"
    const val PAUSED = "PlaybackStatus_PAUSED"
    const val STOPPED = "PlaybackStatus_STOPPED"
    const val ERROR = "PlaybackStatus_ERROR"
}
