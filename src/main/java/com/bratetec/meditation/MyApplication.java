/*
 * Starts app-wide services in a fixed order and keeps the logged-in session in memory, with a copy
 * in Hawk under the SESSION_LOGIN key. onCreate sets up Hawk, builds the Dagger component, injects
 * this object and loads the stored session. It then asks the accounts service for a fresh
 * subscription, which saveSubscribed writes back into the session and into storage. isSubscribed
 * reads only the in-memory session, so it reflects whatever setSession or saveSubscribed last set.
 */
package com.bratetec.meditation;

import android.app.Application;

import androidx.annotation.Nullable;

import co.mobiwise.library.media.MediaManager;

import com.bratetec.meditation.appmodel.Session;
import com.bratetec.meditation.appmodel.Subscription;
import com.bratetec.meditation.di.AppComponent;
import com.bratetec.meditation.di.DaggerAppComponent;
import com.bratetec.meditation.di.module.AppModule;
import com.bratetec.meditation.extras.enums.SharePrefs;
import com.bratetec.meditation.extras.onesignal.MyNotificationReceivedHandler;
import com.bratetec.meditation.serviceAPI.apiservice.AccountsService;
import com.bratetec.meditation.utils.TimeUtils;
import com.bratetec.meditation.utils.UIUtils;
import com.facebook.FacebookSdk;
import com.onesignal.OneSignal;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.hawk.NoEncryption;

import java.util.Date;

import javax.inject.Inject;

/**
 * Creates the Dagger component, Hawk, the stored session and the push handler at start.
 */
public class MyApplication extends Application {
    /**
     * Set in onCreate; instance() returns null before that.
     */
    private static MyApplication instance;

    @Inject
    MediaManager mediaManager;

    @Inject
    AccountsService accountsService;

    private AppComponent appComponent;

    private Session session;

    public static MyApplication instance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Hawk must be ready before the session is read below and before saveSubscribed can
        // persist anything.
        Hawk.init(this).setEncryption(new NoEncryption()).build();
        FacebookSdk.sdkInitialize(this);
        appComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
        // Fills mediaManager and accountsService; refreshSubscription needs accountsService
        // injected before it runs.
        appComponent.inject(this);
        // Null when no session is stored, which makes refreshSubscription and saveSubscribed do
        // nothing.
        session = Hawk.get(SharePrefs.SESSION_LOGIN.getValue());
        UIUtils.setAppTheme();
        OneSignal.startInit(this).setNotificationReceivedHandler(new MyNotificationReceivedHandler()).init();
        refreshSubscription();
    }

    // The stored subscription may have changed on the server since the last start.
    private void refreshSubscription() {
        if (session == null) return;
        // On success the new subscription replaces the session's own and is persisted; on error
        // only the stack trace is printed and the stored value stays.
        accountsService.getSubscription().subscribe(this::saveSubscribed, Throwable::printStackTrace);
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    @Nullable
    public Session getSession() {
        return session;
    }

    /**
     * Changes only the in-memory session; nothing is written to Hawk here.
     */
    public void setSession(@Nullable Session session) {
        this.session = session;
    }

    /**
     * A premium or trial subscription counts until its expiry date; one without a date does not expire.
     */
    public boolean isSubscribed() {
        Subscription subscription = session == null ? null : session.getSubscription();
        if (subscription == null) return false;
        Date now = new Date();
        return isActive(subscription.isPremium(), subscription.getPremiumExpireDate(), now)
                || isActive(subscription.isTrial(), subscription.getTrialExpireDate(), now);
    }

    private static boolean isActive(Boolean flag, String expireDate, Date now) {
        // A null or false flag counts as inactive, whatever the date.
        if (!Boolean.TRUE.equals(flag)) return false;
        Date expire = TimeUtils.INSTANCE.convertServerTimeToLocalTime(expireDate);
        // A missing date means no expiry, so the conversion result is ignored; a date that fails
        // to convert counts as inactive. Example: flag true with an expiry one day ahead gives
        // true, one day behind gives false.
        return expireDate == null || (expire != null && expire.after(now));
    }

    public void saveSubscribed(Subscription subscription) {
        // If setSession(null) ran before the request returned, the new subscription is dropped.
        if (session == null) return;
        session.setSubscription(subscription);
        // Stores the whole session, not only the subscription, under the same key that onCreate
        // reads.
        Hawk.put(SharePrefs.SESSION_LOGIN.getValue(), session);
    }
}
