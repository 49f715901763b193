/*
 * Callbacks from the subscription presenter to its dialog: one starts the purchase, the other
 * delivers a server-verified subscription.
 */
package com.bratetec.meditation.ui.dialog_fragment.subscription

import com.android.billingclient.api.Purchase
import com.bratetec.meditation.appmodel.Subscription
import com.bratetec.meditation.ui.dialog_fragment.BaseDialogFragmentListener

interface SubscriptionDialogListener: BaseDialogFragmentListener {
    fun subscribeSuccess(purchase: Purchase, subscription: Subscription)
    fun subscribe()
}
