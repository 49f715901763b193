/*
 * Gives callers one shared entry point to a bound RadioService: set context, then call bind().
 * Once the connection callback stores the service, play, pause and query calls are forwarded to
 * it. Until then service is null, and every method does nothing or returns 0, null or false.
 */
package com.bratetec.meditation.extras.audio_service

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder

import org.greenrobot.eventbus.EventBus

class RadioManager {
    var service: RadioService? = null
    var context: Context? = null
    var intent: Intent? = null
    var serviceBound = false
    /**
     * Binding finishes asynchronously. onServiceConnected stores the binder's service, while a
     * disconnect only clears serviceBound and keeps the old reference.
     */
    private val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, binder: IBinder) {
            service = (binder as RadioService.LocalBinder).service
            serviceBound = true
        }

        override fun onServiceDisconnected(className: ComponentName) {
            serviceBound = false
        }
    }

    fun pause() {
        if (service != null) {
            if (service != null) {
                service!!.pause()
            }
            // Volume is reset to full after every delegated pause or play request.
            service?.setVolume(1f);
        }
    }

    fun playOrPause(streamUrl: String?) {
        if (service != null) {
            // A null URL skips playback, but the volume is still reset.
            if (streamUrl != null) {
                if (service != null) {
                    service!!.playOrPause(streamUrl)
                }
            }
            service?.setVolume(1f)
        }
    }

    fun playOrPause(streamUrls: List<String>) {
        if (service != null) {
            if (service != null) {
                service!!.playOrPause(streamUrls)
            }
            service?.setVolume(1f)
        }
    }

    fun getCurrentPosition(): Long {
        var currentPosition = 0L
        if (service != null) {
            if (service != null) {
                // Falls back to 0 when the service reports no position.
                currentPosition = service!!.getCurrentPosition() ?: 0L
            }
        }
        return currentPosition
    }

    fun getDuration(): Long? {
        return service?.let { it ->
            it.duration?.let { duration ->
                return duration
            }
        }
    }

    fun isPlaying(): Boolean {
        return if (service != null) service!!.isPlaying!! else false
    }

    companion object {
        private var instance: RadioManager? = null

        /**
         * Checks instance again under the lock, so threads racing past getInstance's unlocked
         * check create only one RadioManager.
         */
        @Synchronized
        private fun createInstance() {
            if (instance == null) {
                instance = RadioManager()
            }
        }

        fun getInstance(): RadioManager? {
            if (instance == null) {
                createInstance()
            }
            return instance
        }
    }

    fun bind() {
        intent = Intent(context, RadioService::class.java)
        context!!.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
        // bindService returns before connecting, so service is still null on the first bind.
        // Status is posted to the default EventBus only when a service from an earlier connection
        // is already held.
        if (service != null) {
            EventBus.getDefault().post(service?.status)
        }
    }

    fun unbind() {
        context!!.unbindService(serviceConnection)
    }
}
