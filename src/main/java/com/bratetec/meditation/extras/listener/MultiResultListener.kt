package com.bratetec.meditation.extras.listener

/**
 * Purpose: Listener to handle multi data return
 */
interface MultiResultListener<T> {
    fun onSuccess(data: List<T>)
    /**
     * error is Any?, so it may be null or any type and needs checking.
     */
    fun onFailure(error: Any?)
}
