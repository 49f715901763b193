// Small stand-in for Google Play Billing (com.android.billingclient), which is not served here;
// there is no Play Store on this machine, so every request answers BILLING_UNAVAILABLE (on the main thread).
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class BillingClient {
    static final String UNAVAILABLE_MESSAGE = "Billing is not available on this device";

    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private SkuType() {
        }
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    // kept for purchase updates; none can happen without a store
    private final PurchasesUpdatedListener purchasesUpdatedListener;

    BillingClient(Builder builder) {
        purchasesUpdatedListener = builder.listener;
    }

    /**
     * The context is ignored here.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    static BillingResult unavailable() {
        return BillingResult.newBuilder()
                .setResponseCode(BillingResponseCode.BILLING_UNAVAILABLE)
                .setDebugMessage(UNAVAILABLE_MESSAGE)
                .build();
    }

    /** Never true: no billing service can be reached here. */
    public boolean isReady() {
        // The library's isReady turns true once startConnection has connected to the billing
        // service.
        return false;
    }

    public void startConnection(final BillingClientStateListener listener) {
        if (listener == null) {
            return;
        }
        mainHandler.post(() -> listener.onBillingSetupFinished(unavailable()));
    }

    /** Drops any answers still waiting to be delivered. */
    public void endConnection() {
        mainHandler.removeCallbacksAndMessages(null);
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, final SkuDetailsResponseListener listener) {
        if (listener == null) {
            return;
        }
        mainHandler.post(() -> listener.onSkuDetailsResponse(unavailable(), null));
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        return new Purchase.PurchasesResult(unavailable(), null);
    }

    /**
     * No purchase screen is shown and the PurchasesUpdatedListener is never called; the library
     * reports the flow's outcome to that listener.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        return unavailable();
    }

    public void consumeAsync(ConsumeParams params, final ConsumeResponseListener listener) {
        if (listener == null) {
            return;
        }
        final String token = params == null || params.getPurchaseToken() == null ? "" : params.getPurchaseToken();
        mainHandler.post(() -> listener.onConsumeResponse(unavailable(), token));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params,
                                    final AcknowledgePurchaseResponseListener listener) {
        if (listener == null) {
            return;
        }
        mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(unavailable()));
    }

    public static final class Builder {
        PurchasesUpdatedListener listener;

        Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * Nothing is checked; the library's build() throws IllegalArgumentException when no
         * context or no purchases listener was given.
         */
        public BillingClient build() {
            return new BillingClient(this);
        }
    }
}
