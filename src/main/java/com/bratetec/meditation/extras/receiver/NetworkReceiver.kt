/*
 * Listens for connectivity-change broadcasts and turns each one that finds a usable network into a
 * NETWORK_IS_AVAILABLE post on the default EventBus. Callers pair registerReceiver with
 * unregisterReceiver, and both calls go through the application context.
 */
package com.bratetec.meditation.extras.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager

import com.bratetec.meditation.extras.enums.EventBusKey
import com.bratetec.meditation.utils.NetworkUtils

import org.greenrobot.eventbus.EventBus

class NetworkReceiver(context: Context) : BroadcastReceiver() {

    private val context: Context = context
    /**
     * Registration and unregistration both use this one context, so the two calls always refer to
     * the same registration.
     */
    private val appContext: Context = context.applicationContext

    fun registerReceiver() {
        appContext.registerReceiver(this, IntentFilter(CONNECTIVITY_ACTION))
    }

    fun unregisterReceiver() {
        // Calling this without a prior registerReceiver makes Android throw
        // IllegalArgumentException.
        appContext.unregisterReceiver(this)
    }

    override fun onReceive(context: Context, intent: Intent) {
        //prevent the first time receiving occur when register broadcast
        if (isInitialStickyBroadcast){
            return
        }
        // Losing connectivity posts nothing; only a broadcast that leaves a network available is
        // announced.
        if (CONNECTIVITY_ACTION == intent.action && NetworkUtils.isNetworkAvailable(context)) {
            EventBus.getDefault().post(EventBusKey.NETWORK_IS_AVAILABLE.value)
        }
    }

    companion object {
        internal var CONNECTIVITY_ACTION = ConnectivityManager.CONNECTIVITY_ACTION
            private set
    }
}
