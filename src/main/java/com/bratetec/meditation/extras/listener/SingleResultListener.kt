package com.bratetec.meditation.extras.listener

/**
 * Purpose: Listener to handle single data return
 */
interface SingleResultListener<T> {
    fun onSuccess(data: T)
    /**
     * error is Any?, so it may be null or any type and needs checking.
     */
    fun onFailure(error: Any?)
}
