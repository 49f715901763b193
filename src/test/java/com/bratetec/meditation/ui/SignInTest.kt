/*
 * Covers the launch path through SplashActivity: account picking and sign-in, the three-second
 * pass to main when a session is stored, and a refused sign-in. launch first checks that the
 * package's launcher intent targets SplashActivity, then builds the activity with that intent.
 * Without signIn, the splash starts an account picker for a result. The tests answer it with
 * receiveResult and poll until a session appears or the failure toast shows.
 */
package com.bratetec.meditation.ui

import android.accounts.AccountManager
import android.app.Activity
import android.content.Intent
import android.os.Looper

import com.bratetec.meditation.AppTest
import com.bratetec.meditation.R
import com.bratetec.meditation.appmodel.Session
import com.bratetec.meditation.databinding.ActivitySplashScreenBinding
import com.bratetec.meditation.extras.enums.SharePrefs
import com.bratetec.meditation.ui.activity.main.MainActivity
import com.bratetec.meditation.ui.activity.splash.SplashActivity
import com.orhanobut.hawk.Hawk

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

import java.time.Duration

class SignInTest : AppTest() {
    private fun launch(): SplashActivity {
        // The !! fails if the package declares no launcher activity.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
    }

    @Test
    fun picksAnAccountSignsInAndOpensMain() {
        val splash = launch()
        assertTrue(splash.binding is ActivitySplashScreenBinding)
        assertNotNull(app.appComponent)

        val picker = shadowOf(splash).nextStartedActivityForResult
        assertNotNull(picker)
        // Answers the picker with RESULT_OK and an account name extra, as a real picker would.
        shadowOf(splash).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, "ann@example.com"))

        waitUntil { app.session != null }
        val stored: Session = Hawk.get(SharePrefs.SESSION_LOGIN.value)
        // The session saved through Hawk carries the same token as the one held in memory.
        assertEquals(app.session!!.token, stored.token)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun storedSessionOpensMainAfterThreeSeconds() {
        signIn()
        val splash = launch()
        assertNull(shadowOf(splash).nextStartedActivityForResult)
        // After 2900 ms nothing has started; 100 ms more reaches 3000 and main starts, which pins
        // the delay to three seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900))
        assertNull(shadowOf(splash).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun refusedSignInShowsItsMessage() {
        val splash = launch()
        val picker = shadowOf(splash).nextStartedActivityForResult
        shadowOf(splash).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, " "))
        val message = app.getString(R.string.splash_screen_login_fail)
        waitUntil { ShadowToast.getTextOfLatestToast() == message }
        assertNull(app.session)
        // After the refusal the splash starts the same picker intent again and nothing else.
        assertEquals(picker.intent, shadowOf(splash).nextStartedActivity)
        assertNull(shadowOf(splash).nextStartedActivity)
    }
}
