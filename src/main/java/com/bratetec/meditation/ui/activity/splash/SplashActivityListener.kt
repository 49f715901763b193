/*
 * Callbacks through which the splash presenter reports a sign-in result back to its activity.
 */
package com.bratetec.meditation.ui.activity.splash

import com.bratetec.meditation.appmodel.Session
import com.bratetec.meditation.ui.activity.BaseActivityListener

interface SplashActivityListener : BaseActivityListener {

    fun signInSuccess(session: Session?)

    fun signInFail()
}
