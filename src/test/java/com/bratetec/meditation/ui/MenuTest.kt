/*
 * Checks the left menu's items, the theme setting, the subscription dialog and the rule behind
 * app.isSubscribed. openMenu signs in, builds MainActivity and opens the menu. toggleMenu can be
 * called again to reopen the menu after an item has closed it, and it returns the menu fragment's
 * data binding. clicked taps a view and returns the intent the activity started, which the tests
 * compare by data string or target class. The last test only sets app.session and reads the
 * result, with no UI.
 */
package com.bratetec.meditation.ui

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View

import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil

import com.android.billingclient.api.Purchase
import com.bratetec.meditation.AppTest
import com.bratetec.meditation.appmodel.Session
import com.bratetec.meditation.appmodel.Subscription
import com.bratetec.meditation.databinding.ActivityMainBinding
import com.bratetec.meditation.databinding.ActivitySettingBinding
import com.bratetec.meditation.databinding.DialogSubscriptionBinding
import com.bratetec.meditation.databinding.FragmentLeftMenuBinding
import com.bratetec.meditation.extras.Constants
import com.bratetec.meditation.extras.enums.AppTheme
import com.bratetec.meditation.extras.enums.SharePrefs
import com.bratetec.meditation.ui.activity.main.MainActivity
import com.bratetec.meditation.ui.activity.setting.SettingFragment
import com.bratetec.meditation.ui.dialog_fragment.subscription.SubscriptionDialog
import com.bratetec.meditation.ui.fragment.left_menu.LeftMenuFragment
import com.orhanobut.hawk.Hawk

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class MenuTest : AppTest() {
    private lateinit var activity: MainActivity

    private fun openMenu(): FragmentLeftMenuBinding {
        signIn()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return toggleMenu()
    }

    private fun toggleMenu(): FragmentLeftMenuBinding {
        (activity.binding as ActivityMainBinding).appBar.btnMenu.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // first throws if no LeftMenuFragment is attached, so a menu that failed to open fails
        // here rather than at a later assert.
        val menu = activity.supportFragmentManager.fragments.first { it is LeftMenuFragment }
        return DataBindingUtil.findBinding(menu.view!!)!!
    }

    private fun clicked(view: View): Intent {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivity takes the next queued intent, so each call returns what this click
        // started, or null if nothing was started.
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun menuItemsOpenTheirScreensAndAddresses() {
        val m = openMenu()
        // The menu shows the build's version name and version code in this format.
        assertEquals("Version 1.0 (1)", m.tvVersionCode.text.toString())
        assertTrue(texts(m.root).any { it.startsWith("Premium") })
        assertEquals(View.VISIBLE, m.llSubscription.visibility)

        assertEquals("mailto:teachers@meditation-app.example", clicked(m.rlBecomeATeacher).dataString)
        assertEquals("mailto:support@meditation-app.example", clicked(m.tvContactSupport).dataString)
        assertEquals(Constants.CANCEL_SUBSCRIPTION_GUIDE, clicked(m.tvCancelSubscription).dataString)
        assertEquals(Constants.PRIVACY, clicked(m.tvPrivacyPolicy).dataString)
        assertEquals(Constants.TERM, clicked(m.tvTermsOfService).dataString)
        // Monthly opens a dialog, not an activity, so it is found by its tag instead of through
        // clicked.
        m.llMonthly.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentByTag(SubscriptionDialog::class.java.name) is SubscriptionDialog)

        assertEquals("market://details?id=com.bratetec.meditation", clicked(m.tvReviewUs).dataString)
        // Review Us also hides the main screen's overlay, which means the menu is closed.
        assertEquals(View.GONE, (activity.binding as ActivityMainBinding).llOverlay.visibility)
        // The menu is reopened with toggleMenu because the previous item closed it; Settings
        // starts an activity whose class is SettingFragment.
        assertEquals(SettingFragment::class.java.name, clicked(toggleMenu().tvSetting).component!!.className)
        assertEquals(View.GONE, (activity.binding as ActivityMainBinding).llOverlay.visibility)
    }

    @Test
    fun themeChoiceIsSavedAppliedAndRestartsMain() {
        signIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Main is paused and stopped so it waits in the background while settings runs; restart
        // brings it back after the theme change.
        main.pause().stop()
        val settings = Robolectric.buildActivity(SettingFragment::class.java).setup().get()
        val b = settings.binding as ActivitySettingBinding
        // Dark is the checked option when settings first opens in this setup.
        assertTrue(b.rdAppThemeDark.isChecked)
        b.rdAppThemFollowSystem.performClick()
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode())
        // Light is both saved under SETTING_APP_THEME and applied as the default night mode; the
        // follow-system click above is checked only for the night mode it applies.
        b.rdAppThemLight.performClick()
        assertEquals(AppTheme.LIGHT, Hawk.get<AppTheme>(SharePrefs.SETTING_APP_THEME.value))
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())

        val before = main.get()
        // Restarting main after the theme change must give a new activity instance, and its root
        // background color must differ from the old one.
        main.restart()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotSame(before, main.get())
        fun background(activity: MainActivity) = ((activity.binding as ActivityMainBinding).llParent.background as ColorDrawable).color
        assertNotEquals(background(before), background(main.get()))
    }

    @Test
    fun subscriptionOfferAnswersUnpaidAndTheBackendRefusesAPurchase() {
        val m = openMenu()
        m.llMonthly.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag(SubscriptionDialog::class.java.name) as SubscriptionDialog
        val b = DataBindingUtil.findBinding<DialogSubscriptionBinding>(dialog.view!!)!!
        // The dialog reports an unavailable service through a toast; waitUntil polls until that
        // toast is the latest one, and the offer text is still filled with a Premium line.
        waitUntil { ShadowToast.getTextOfLatestToast() == "Service unavailable!" }
        assertTrue(b.tvOffer.text.startsWith("Premium"))

        b.llBegin.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // With the service unavailable, Begin starts no activity.
        assertEquals(null, shadowOf(activity).nextStartedActivity)

        // Only a test can make the store report a purchase; the backend still refuses it.
        dialog.purchaseSuccessEvent(listOf(Purchase("""{"productId":"meditation_monthly","purchaseToken":"t1"}""", "")))
        waitUntil { ShadowToast.getTextOfLatestToast() == "The purchase could not be verified" }
        // After the refusal, the progress bar is hidden again and the app stays unsubscribed.
        assertEquals(View.GONE, b.progressBar!!.root.visibility)
        assertFalse(app.isSubscribed)

        b.btnClose.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Close removes the dialog from the fragment manager.
        assertFalse(dialog.isAdded)
    }

    @Test
    fun subscribedMeansAnActivePremiumOrTrial() {
        // Replaces the session with one whose subscription has the given premium and trial flags
        // and end dates, then reads the derived result.
        fun subscribed(premium: Boolean, premiumEnd: String?, trial: Boolean, trialEnd: String?): Boolean {
            app.session = Session(Subscription(premium, trial, premiumEnd, "monthly", null, trialEnd), "t")
            return app.isSubscribed
        }
        // A far-future and a past timestamp, so each case turns only on whether an end date is
        // still ahead.
        val future = "2999-01-01T00:00:00.000Z"
        val past = "2000-01-01T00:00:00.000Z"
        assertTrue(subscribed(true, future, false, null))
        assertTrue(subscribed(false, null, true, future))
        assertFalse(subscribed(true, past, false, null))
        assertFalse(subscribed(false, null, true, past))
        // An expired premium plus a live trial still counts, so either active kind is enough.
        assertTrue(subscribed(false, past, true, future))
        assertFalse(subscribed(false, null, false, null))
        // With no session at all, the app is not subscribed.
        app.session = null
        assertFalse(app.isSubscribed)
    }
}
