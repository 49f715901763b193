/*
 * Decides where the app goes at launch. If MyApplication already holds a session, it opens
 * MainActivity as the root after a fixed delay. Otherwise it asks the user to pick a Google
 * account and passes the account name to SplashActivityPresenter, which answers through
 * SplashActivityListener. A success stores the session and opens MainActivity, and a failure shows
 * a snackbar.
 */
package com.bratetec.meditation.ui.activity.splash

import android.accounts.AccountManager
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler

import com.bratetec.meditation.MyApplication
import com.bratetec.meditation.R
import com.bratetec.meditation.appmodel.Session
import com.bratetec.meditation.databinding.ActivitySplashScreenBinding
import com.bratetec.meditation.extras.enums.SharePrefs
import com.bratetec.meditation.ui.activity.BaseAppCompatActivity
import com.bratetec.meditation.ui.activity.main.MainActivity
import com.bratetec.meditation.utils.SnackBarUtils
import com.google.android.gms.common.AccountPicker
import com.orhanobut.hawk.Hawk

class SplashActivity : BaseAppCompatActivity(), SplashActivityListener {
    /**
     * Milliseconds the splash waits before opening MainActivity when a session exists; 3000L is
     * three seconds.
     */
    private val DELAY_TIME = 3000L
    private val RESULT_ACCOUNT_CODE = 1000

    /**
     * Stays null unless the session path posted the delayed start, which is why onDestroy uses a
     * null-safe call.
     */
    private var handler: Handler? = null
    private lateinit var mBinding: ActivitySplashScreenBinding
    private lateinit var presenter: SplashActivityPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        MyApplication.instance().appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun setLayout(): Int {
        return R.layout.activity_splash_screen
    }

    override fun initUI() {
        mBinding = binding as ActivitySplashScreenBinding
    }

    override fun initData() {
        presenter = SplashActivityPresenter(this)
        mBinding.presenter = presenter
        mBinding.executePendingBindings()

        loadSessionLogin()

        // This runs whichever path loadSessionLogin took, so the saved category is removed on
        // every pass through the splash.
        Hawk.delete(SharePrefs.CATEGORY_SELECTED.value)
    }

    override fun initListener() {}

    private fun loadSessionLogin() {
        if (MyApplication.instance().session != null) {
            handler = Handler()
            handler!!.postDelayed(
                object : Runnable {
                    override fun run() {
                        startActivityAsRoot(MainActivity::class.java.name, null)
                    }
                }, DELAY_TIME
            )
        } else {
            // Only accounts of type com.google are offered; if no activity can show the picker,
            // the user gets a snackbar and stays on the splash.
            try {
                val intent = AccountPicker.newChooseAccountIntent(
                    AccountPicker.AccountChooserOptions.Builder()
                        .setAllowableAccountsTypes(
                            listOf("com.google")
                        ).build()
                )
                startActivityForResult(intent, RESULT_ACCOUNT_CODE)
            } catch (anf: ActivityNotFoundException) {
                SnackBarUtils.showGeneralNotify(this, R.string.splash_screen_google_account_not_found)
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A splash left before the delay runs out opens nothing later.
        handler?.removeCallbacksAndMessages(null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled picker, another request code or a result without an account name falls
        // through silently, leaving the user on the splash.
        if (Activity.RESULT_OK == resultCode && requestCode == RESULT_ACCOUNT_CODE) {
            val email = data?.getStringExtra(AccountManager.KEY_ACCOUNT_NAME)
            if (email != null) {
                presenter.signIn(email)
            }
        }
    }

    override fun signInSuccess(session: Session?) {
        // A null session produces no message and no navigation.
        if (session != null) {
            MyApplication.instance().session = session
            // The session is kept in Hawk as well as in memory; loadSessionLogin checks only the
            // in-memory copy.
            Hawk.put(SharePrefs.SESSION_LOGIN.value, session)
            startActivityAsRoot(MainActivity::class.java.name, null)
        }
    }

    override fun signInFail() {
        SnackBarUtils.showGeneralNotify(this, R.string.splash_screen_login_fail)
    }


    companion object {

        fun createIntent(context: Context): Intent {
            return Intent(context, SplashActivity::class.java)
        }
    }
}
