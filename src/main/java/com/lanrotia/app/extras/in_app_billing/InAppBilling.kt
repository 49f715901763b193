/*
 * Wraps a Google Play BillingClient for subscription products and ties its connection to an
 * androidx Lifecycle. The ON_CREATE event builds the client and starts connecting. When setup
 * succeeds, it asynchronously loads SkuDetails for skuQueries and synchronously loads owned
 * subscriptions, caching both in fields that only this class sets. Purchase, failure and
 * acknowledgement outcomes go to InAppBillingListener. Each call that needs the service only logs
 * and does nothing while the client is absent or not ready.
 */
package com.lanrotia.app.extras.in_app_billing

import android.app.Activity
import android.content.Context

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.bratetec.meditation.extras.in_app_billing.InAppBillingListener
import com.orhanobut.logger.Logger

/**
 * Implements every billing callback interface itself, so this one instance receives all responses.
 * The skuQueries parameter only seeds the property of the same name.
 */
class InAppBilling(val context: Context,
                   val listener: InAppBillingListener,
                   skuQueries: List<String> = mutableListOf()) : LifecycleObserver,
    BillingClientStateListener, PurchasesUpdatedListener, SkuDetailsResponseListener,
    AcknowledgePurchaseResponseListener, ConsumeResponseListener {

    companion object {
        const val SUBSCRIPTION = BillingClient.SkuType.SUBS
    }

    private var lifecycle: Lifecycle? = null
    private var billingClient: BillingClient? = null
    var skuQueries: List<String> = mutableListOf()
    /**
     * Stays null until the first OK SkuDetails response, which then replaces it wholesale.
     */
    var skuDetails: MutableList<SkuDetails>? = null
        private set
    /**
     * Stays null until queryPurchases runs after a successful setup.
     */
    var purchases: MutableList<Purchase>? = null
        private set
    /**
     * Holds the purchase most recently passed to acknowledgePurchase, so the callback can report
     * it. There is only one slot, so two overlapping acknowledgements both report the later
     * purchase.
     */
    private var currentAckPuchase: Purchase? = null

    init {
        this.skuQueries = skuQueries
    }

    /**
     * Returns null when the cache is null or empty or when sku is empty. Otherwise it returns the
     * first cached entry whose sku matches exactly.
     */
    fun getSkuDetailsBySku(sku: String): SkuDetails? {
        val skuDetails: SkuDetails? =
            if (this.skuDetails.isNullOrEmpty() || sku.isEmpty()) null
            else this.skuDetails!!.find { sku == it.sku }

        return skuDetails
    }

    /**
     * If the client is not ready, the query only logs. The new list is then used at the next
     * successful setup.
     */
    fun initWith(skuQueries: List<String>) {
        this.skuQueries = skuQueries
        querySkuDetails()
    }

    fun registerLifecycle(lifecycle: Lifecycle) {
        this.lifecycle = lifecycle
        // Registering makes the ON_CREATE and ON_DESTROY methods below run on those lifecycle
        // events.
        this.lifecycle!!.addObserver(this)
    }

    private fun initBillingClient() {
        // Each call builds a new client and replaces any earlier one without ending its
        // connection.
        billingClient = BillingClient.newBuilder(context)
            .setListener(this)
            .enablePendingPurchases()
            .build()
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        // A successful result with a non-null list reports success, and a user cancel is silent.
        // Every other result, including OK with a null list, is reported as a failure with its
        // code and debug message.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            listener.purchaseSuccessEvent(purchases)
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            // cancelled by the user: nothing to report
        } else {
            listener.purchaseFailEvent("Purchase failure. ${billingResult.responseCode} ${billingResult.debugMessage}")
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun connectionToBillingServer() {
        // Because a fresh client is built first, the readiness check below normally sees an
        // unconnected client.
        initBillingClient()
        if (billingClient != null && billingClient!!.isReady.not()) {
            billingClient?.startConnection(this)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun disconnectFromBillingServer() {
        if (billingClient != null && billingClient!!.isReady) {
            billingClient?.endConnection()
        }

        // Removing the observer stops further lifecycle callbacks, so onBillingServiceDisconnected
        // no longer finds a lifecycle state to reconnect on.
        lifecycle?.removeObserver(this)
    }


    override fun onBillingSetupFinished(billingResult: BillingResult) {
        when (billingResult.responseCode) {
            // Any response code other than these three is ignored without notifying the listener.
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE, BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                listener.purchaseFailEvent("Service unavailable!")
            }

            BillingClient.BillingResponseCode.OK -> {
                querySkuDetails()// load product list from billing server
                queryPurchases() // load order list
            }
        }
    }

    override fun onBillingServiceDisconnected() {
        // Reconnect while the owner is still in the CREATED state.
        if (lifecycle?.currentState == Lifecycle.State.CREATED) {
            billingClient?.startConnection(this)
        }
    }

    private fun querySkuDetails() {
        if (billingClient != null && billingClient!!.isReady) {
            if (skuQueries.isEmpty()) {
                Logger.d("skuQueries is empty")
                return
            }
            val params = SkuDetailsParams.newBuilder()
                .setSkusList(skuQueries)
                .setType(BillingClient.SkuType.SUBS)
                .build()
            billingClient!!.querySkuDetailsAsync(params, this)
        } else {
            Logger.d("querySkuDetails: BillingClient is not ready")
        }
    }

    override fun onSkuDetailsResponse(billingResult: BillingResult, skuDetailsList: MutableList<SkuDetails>?) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            if (skuDetailsList.isNullOrEmpty()) Logger.d("onSkuDetailsResponse: null SkuDetails list")
            // On OK, even a null or empty list replaces the cache. A non-OK response keeps the
            // previous cache.
            skuDetails = skuDetailsList
        }
    }

    private fun queryPurchases() {
        if (billingClient != null && billingClient!!.isReady) {
            // This query is synchronous. The result is checked for null before its list is copied
            // into purchases, which may therefore become null.
            billingClient!!.queryPurchases(SUBSCRIPTION)
                .apply {
                    if (this == null) {
                        Logger.d("queryPurchases: null purchase result")
                    } else {
                        if (purchasesList == null) {
                            Logger.d("queryPurchases: null purchase list")
                        }
                        purchases = purchasesList
                    }
                }

        } else {
            Logger.d("querySkuDetails: BillingClient is not ready")
        }
    }

    fun launchBillingFlow(activity: Activity?, flowParams: BillingFlowParams): Int {
        if (billingClient != null && billingClient!!.isReady) {
            val oldSku = flowParams.oldSku
            val newSku = flowParams.sku
            val mgs = "launchBillingFlow: sku: %s, oldSku: %s".format(newSku, oldSku)
            Logger.d(mgs)
            activity?.let {
                // Returns the library's response code. It falls back to 0 when the result is null,
                // the activity is null or the client is not ready.
                return billingClient!!.launchBillingFlow(it, flowParams)?.responseCode ?: 0

            }
        } else {
            Logger.d("querySkuDetails: BillingClient is not ready")
        }
        return 0
    }

    fun consumeProduct(purchaseToken: String) {
        if (billingClient != null && billingClient!!.isReady) {
            val consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(purchaseToken)
                .build()
            // The outcome arrives in onConsumeResponse, which only logs it and does not notify the
            // listener.
            billingClient!!.consumeAsync(consumeParams, this)
        } else {
            Logger.d("querySkuDetails: BillingClient is not ready")
        }
    }

    override fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String) {
        Logger.d("consumePurchase: %s %s".format(billingResult.responseCode, billingResult.debugMessage))
    }

    fun acknowledgePurchase(purchase: Purchase) {
        if (billingClient != null && billingClient!!.isReady) {
            // Purchases in any other state, such as pending, are skipped and not recorded.
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                // Acknowledge the purchase if it hasn't already been acknowledged.
                if (!purchase.isAcknowledged) {
                    val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken).build()
                    billingClient!!.acknowledgePurchase(acknowledgePurchaseParams, this)
                }
                // The purchase is recorded even when it is already acknowledged. In that case no
                // request is sent, so no callback reports it.
                currentAckPuchase = purchase
            }
        } else {
            Logger.d("querySkuDetails: BillingClient is not ready")
        }
    }

    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        Logger.d("acknowledgePurchase: %s %s", billingResult.responseCode, billingResult.debugMessage)
        // Reports the purchase recorded by acknowledgePurchase, whatever the result code was.
        listener.acknowledgePurchaseEvent(currentAckPuchase)
    }

    fun getBuyIntent() {
    }
}
