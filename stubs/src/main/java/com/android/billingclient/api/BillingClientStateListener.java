// Small stand-in for Google Play Billing (com.android.billingclient), which is not served here;
// told when connecting to the billing service ends.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
