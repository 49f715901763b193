/*
 * Opens external apps through implicit intents for an email, a web address or this package's store
 * page. When no app handles the intent, a toast tells the user so.
 */
package com.bratetec.meditation.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

object Utils {
    fun sendEmailTo(activity: Activity, email: String, subject: String) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email"))
            .putExtra(Intent.EXTRA_SUBJECT, subject)
        start(activity, intent)
    }

    fun openUrl(activity: Activity, url: String) {
        start(activity, Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    fun goToPlayStore(activity: Activity) {
        val name = activity.packageName
        try {
            // The market scheme needs a store app. Without one, the catch opens the store's web
            // page, which goes through start and its toast.
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$name")))
        } catch (e: ActivityNotFoundException) {
            openUrl(activity, "https://play.google.com/store/apps/details?id=$name")
        }
    }

    private fun start(activity: Activity, intent: Intent) {
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            UIUtils.showToast(activity, "No app can open this.")
        }
    }
}
