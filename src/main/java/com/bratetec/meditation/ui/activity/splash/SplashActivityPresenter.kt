/*
 * Signs in with an account email through AccountsService and reports the outcome to its
 * SplashActivityListener, keeping the subscription through the base presenter.
 */
package com.bratetec.meditation.ui.activity.splash

import com.bratetec.meditation.MyApplication
import com.bratetec.meditation.serviceAPI.apiservice.AccountsService
import com.bratetec.meditation.serviceAPI.extras.RxScheduler
import com.bratetec.meditation.ui.activity.BaseActivityPresenter

import javax.inject.Inject

class SplashActivityPresenter(private val listener: SplashActivityListener) : BaseActivityPresenter() {

    @Inject
    lateinit var accountsService: AccountsService

    override fun initInject() {
        MyApplication.instance().appComponent.inject(this)
    }

    fun signIn(email: String) {
        // The earlier subscription goes to RxScheduler.onStop before the new one is stored, so a
        // repeated signIn keeps only one stored disposable.
        RxScheduler.onStop(getDisposable())

        val disposable =
            accountsService
                .signIn(email)
                .subscribe({ session -> listener.signInSuccess(session) },
                    { error -> listener.signInFail() })

        super.setDisposable(disposable)
    }
}
