package com.bratetec.meditation

import android.accounts.AccountManager
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper

import com.bratetec.meditation.ui.activity.main.MainActivity
import com.bratetec.meditation.ui.activity.splash.SplashActivity

import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

import java.io.File
import java.time.Duration

/**
 * Not a test: the README's start command. Launches the manifest's launcher against the backend
 * replacement, picks an account and prints (and saves as a PNG in target/screens) each screen.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RunApp : AppTest() {
    private fun show(name: String, activity: Activity) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        val root = activity.window.decorView
        println("== $name: " + texts(root).filter { it.isNotBlank() }.joinToString(" | "))
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screens").mkdirs()
        File("target/screens/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun run() {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        show("splash", splash)
        val picker = shadowOf(splash).nextStartedActivityForResult
        val account = System.getProperty("account", "you@example.com")
        shadowOf(splash).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, account))
        var next: Intent? = null
        // The picker's intent is on this list too: wait for the screen that sign-in itself starts.
        waitUntil { shadowOf(splash).nextStartedActivity?.takeIf { it.component?.className == MainActivity::class.java.name }?.also { next = it } != null }
        println("Signed in as $account")
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        show("main", main)
    }
}
