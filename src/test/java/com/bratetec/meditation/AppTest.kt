package com.bratetec.meditation

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatDelegate

import com.bratetec.meditation.appmodel.Session
import com.bratetec.meditation.backend.BackendServer
import com.bratetec.meditation.di.module.NetworkModule
import com.bratetec.meditation.extras.enums.SharePrefs
import com.bratetec.meditation.serviceAPI.apiconfig.APIServer
import com.orhanobut.hawk.Hawk

import io.reactivex.Observable

import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

import java.time.Duration

/**
 * Runs the app on Robolectric against a backend replacement started for the test class.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        lateinit var server: BackendServer
        private var users = 0

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = BackendServer.start(Integer.getInteger("backend.port", 0))
            System.setProperty("meditation.api.url", "http://localhost:${server.port()}/")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
        }
    }

    /** A test's activities stay in AppCompat's static list; the next start's theme would recreate them. */
    @After
    fun forgetActivities() {
        (AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }.get(null) as MutableCollection<*>).clear()
    }

    val app: MyApplication
        get() = MyApplication.instance()

    /** The app's own client of the backend, for the services tests call directly. */
    val api: APIServer by lazy {
        NetworkModule().let { it.getAPIServer(it.getRetrofitNonCached(it.getOkHttpClient(it.getInterceptor(), app), app)) }
    }

    /** Runs the main looper (its clock 10 ms a turn) until the condition holds, as answers arrive from the server. */
    fun waitUntil(seconds: Int = 10, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    fun <T : Any> await(observable: Observable<T>): T {
        var result: T? = null
        var error: Throwable? = null
        observable.subscribe({ result = it }, { error = it })
        waitUntil { result != null || error != null }
        error?.let { throw it }
        return result!!
    }

    /** Signs a new user in through the app's service and keeps the session as the splash screen does. */
    fun signIn(email: String = "user${++users}@example.com"): Session {
        val session = await(app.accountsService.signIn(email))
        app.session = session
        Hawk.put(SharePrefs.SESSION_LOGIN.value, session)
        return session
    }

    fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
