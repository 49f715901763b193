/*
 * Presenter for the subscription dialog that verifies purchases with the server, maps clicks to
 * dialog actions and loads HTML text from a raw resource. verifyRecipe shows progress, calls
 * SubscriptionService on IO schedulers and reports either a Subscription to subscribeSuccess or an
 * error to ErrorHandler. subscriptionService is filled by injection in initInject, which has to
 * run before verifyRecipe.
 */
package com.bratetec.meditation.ui.dialog_fragment.subscription

import android.content.Context
import android.text.Spanned
import android.view.View

import com.android.billingclient.api.Purchase
import com.bratetec.meditation.MyApplication
import com.bratetec.meditation.R
import com.bratetec.meditation.serviceAPI.apiservice.SubscriptionService
import com.bratetec.meditation.serviceAPI.extras.ErrorHandler
import com.bratetec.meditation.serviceAPI.extras.RxScheduler
import com.bratetec.meditation.ui.dialog_fragment.BaseDialogFragmentPresenter
import com.bratetec.meditation.utils.DeprecatedUtils

import java.io.ByteArrayOutputStream
import java.io.IOException

import javax.inject.Inject

class SubscriptionDialogPresenter(val context: Context, val listener: SubscriptionDialogListener): BaseDialogFragmentPresenter() {
    @Inject
    lateinit var subscriptionService: SubscriptionService

    override fun initInject() {
        MyApplication.instance().appComponent.inject(this)
    }
    fun verifyRecipe(purchase: Purchase) {
        // The previous request's disposable goes to RxScheduler.onStop before the new one is
        // stored, so the field always holds the latest verification.
        RxScheduler.onStop(disposable)
        listener.showProgress()
        val disposable = subscriptionService.subscribe(purchase.purchaseToken, purchase.sku)
            .compose(RxScheduler.applyIoSchedulers())
            .doOnTerminate { listener.hideProgress() }
            .subscribe({
                listener.subscribeSuccess(purchase, it)
            }, {
                ErrorHandler.showError(it, listener.baseActivity)
            })
        this.disposable = disposable
    }

    fun onItemClicked() = View.OnClickListener { v ->
        when(v?.id) {
            R.id.btn_close -> {
                listener.baseDialogFragment.dismiss()
            }

            R.id.ll_begin -> {
                listener.subscribe()
            }
        }

    }

    fun readMenuText(): Spanned? {
        val inputStream = context!!.resources.openRawResource(R.raw.menu_content)

        val byteArrayOutputStream = ByteArrayOutputStream()

        var i: Int
        try {
            // Reads one byte at a time until read returns -1 at end of stream; if an IOException
            // occurs, the bytes read so far are still converted.
            i = inputStream.read()
            while (i != -1) {
                byteArrayOutputStream.write(i)
                i = inputStream.read()
            }
            inputStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // The no-argument toString decodes the bytes with the platform default charset.
        val text = byteArrayOutputStream.toString()
        return DeprecatedUtils.fromHtml(text)
    }
}
