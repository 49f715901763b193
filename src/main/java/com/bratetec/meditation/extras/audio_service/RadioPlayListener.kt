/*
 * Callbacks for a stream's playback states: playing, stopped, loading, error.
 */
package com.bratetec.meditation.extras.audio_service

interface RadioPlayListener {
    fun onPlaying(streamUrl: String?)
    fun onPlaying()
    fun onStopped()
    fun onLoading()
    fun onError()
}
