/*
 * Presenter for the left side menu. It turns clicks on the menu's views into navigation, dialogs,
 * emails, links or a review prompt. It also supplies the version line and the HTML body shown in
 * the menu. All work goes through the listener's baseActivity and an injected Context, so
 * initInject must have filled context before any method here runs.
 */
package com.bratetec.meditation.ui.fragment.left_menu

import android.app.Activity
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.text.Spanned
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.bratetec.meditation.MyApplication
import com.bratetec.meditation.R
import com.bratetec.meditation.extras.Constants
import com.bratetec.meditation.ui.activity.main.MainActivity
import com.bratetec.meditation.ui.activity.setting.SettingFragment
import com.bratetec.meditation.ui.dialog_fragment.subscription.SubscriptionDialog
import com.bratetec.meditation.ui.fragment.BaseFragmentPresenter
import com.bratetec.meditation.utils.DeprecatedUtils
import com.bratetec.meditation.utils.UIUtils
import com.bratetec.meditation.utils.Utils

import java.io.ByteArrayOutputStream
import java.io.IOException

import javax.inject.Inject

class LeftMenuFragmentPresenter(
    val listener: LeftMenuFragmentListener
) : BaseFragmentPresenter() {

    /**
     * Set only by initInject; because it is lateinit, reading it earlier throws.
     */
    @Inject
    lateinit var context: Context

    override fun initInject() {
        MyApplication.instance().appComponent.inject(this)
    }



    /**
     * Returns one listener meant to be shared by the menu views. It dispatches on the clicked
     * view's id and ignores any id not listed.
     */
    fun onItemClicked(): View.OnClickListener {
        return View.OnClickListener { v ->
            when (v.id) {
                R.id.tv_setting -> {

                    // Closes the side menu first, but only when the host is a MainActivity; other
                    // hosts open the settings screen without toggling.
                    if (listener.baseActivity is MainActivity) {
                        (listener.baseActivity as MainActivity).toggle()
                    }

                    listener.baseActivity?.startActivity(
                        SettingFragment::class.java.name,
                        null
                    )
                }
                R.id.ll_monthly -> {
                    // Requires baseActivity to be an AppCompatActivity, or the cast fails. The
                    // dialog's class name doubles as its fragment tag.
                    UIUtils.showDialogFragment(
                        dialog = SubscriptionDialog(),
                        appCompatActivity = listener.baseActivity as AppCompatActivity,
                        tag = SubscriptionDialog::class.java.name
                    )
                }
                R.id.rl_become_a_teacher -> {
                    val email = context.getString(R.string.email_become_a_teacher)
                    // The same address from resources is passed as both arguments.
                    Utils.sendEmailTo(listener.baseActivity as Activity, email, email)
                }
                R.id.tv_cancel_subscription -> {
                    Utils.openUrl(listener.baseActivity as Activity, Constants.CANCEL_SUBSCRIPTION_GUIDE)
                }
                R.id.tv_contact_support -> {
                    val email = context.getString(R.string.mail_support)
                    Utils.sendEmailTo(listener.baseActivity as Activity, email, email)
                }

                R.id.tv_privacy_policy -> {
                    Utils.openUrl(listener.baseActivity as Activity, Constants.PRIVACY)
                }

                R.id.tv_terms_of_service -> {
                    Utils.openUrl(listener.baseActivity as Activity, Constants.TERM)
                }

                R.id.tv_review_us -> {
                    // Same menu toggle as for settings, done before the review popup is requested
                    // from the listener.
                    if (listener.baseActivity is MainActivity) {
                        (listener.baseActivity as MainActivity).toggle()
                    }
                    listener.showInAppReviewPopup()
                }
            }
        }
    }

    /**
     * Puts the package's versionName and versionCode into the string resource as its two format
     * arguments, e.g. "1.2" and 5. The result is never null: if the package lookup fails it
     * returns an empty string.
     */
    fun getVersionText(): String? {
        try {
            val pInfo: PackageInfo = context.packageManager
                .getPackageInfo(context.packageName, 0)
            val version = pInfo.versionName
            val verCode = pInfo.versionCode
            return String.format(context.getString(R.string.left_menu_version_s_code_d), version, verCode)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        return ""
    }

    fun readMenuText(): Spanned? {
        val inputStream = context.resources.openRawResource(R.raw.menu_content)
        val byteArrayOutputStream = ByteArrayOutputStream()
        var i: Int
        // Copies the raw resource one byte at a time until read returns -1. If an IOException
        // occurs, the bytes copied before it are still converted below.
        try {
            i = inputStream.read()
            while (i != -1) {
                byteArrayOutputStream.write(i)
                i = inputStream.read()
            }
            inputStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // The bytes become text with the platform default charset and are then parsed as HTML into
        // styled text.
        return DeprecatedUtils.fromHtml(byteArrayOutputStream.toString())
    }


}
