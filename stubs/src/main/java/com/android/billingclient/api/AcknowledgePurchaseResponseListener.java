// Small stand-in for Google Play Billing (com.android.billingclient), which is not served here;
// answer to an acknowledge request.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
