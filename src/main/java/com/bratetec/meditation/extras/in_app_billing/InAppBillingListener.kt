/*
 * Callbacks for billing outcomes: an acknowledged purchase, a list of successful purchases (either
 * may be null), or a failure message.
 */
package com.bratetec.meditation.extras.in_app_billing

import com.android.billingclient.api.Purchase

interface InAppBillingListener {
    fun acknowledgePurchaseEvent(purchase: Purchase?)
    fun purchaseSuccessEvent(purchases: List<Purchase>?)
    fun purchaseFailEvent(msg: String)
}
