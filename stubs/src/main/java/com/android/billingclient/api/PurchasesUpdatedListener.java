// Small stand-in for Google Play Billing (com.android.billingclient), which is not served here;
// told of new purchases (purchases may be null).
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
