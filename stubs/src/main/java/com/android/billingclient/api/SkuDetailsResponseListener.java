// Small stand-in for Google Play Billing (com.android.billingclient), which is not served here;
// answer to a product details query (the list may be null).
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}
