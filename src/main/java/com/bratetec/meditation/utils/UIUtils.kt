/*
 * Small UI helpers for showing dialog fragments and short toasts, hiding the keyboard on touches
 * outside a text field, recreating a screen, and mapping the theme choice saved in Hawk to
 * AppCompat's global night mode.
 */
package com.bratetec.meditation.utils

import android.app.Activity
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.DialogFragment

import com.bratetec.meditation.extras.enums.AppTheme
import com.bratetec.meditation.extras.enums.SharePrefs
import com.orhanobut.hawk.Hawk

object UIUtils {
    fun showDialogFragment(dialog: DialogFragment, appCompatActivity: AppCompatActivity, tag: String) {
        dialog.show(appCompatActivity.supportFragmentManager, tag)
    }

    fun showToast(context: Context?, msg: String) {
        context?.let { Toast.makeText(it, msg, Toast.LENGTH_SHORT).show() }
    }

    /**
     * A touch on the screen outside a text field hides the keyboard.
     */
    fun addKeyboardEvents(activity: Activity, rootView: View?, view: View?) {
        // The listener returns false, so the touch is not consumed and still reaches the root
        // view's normal handling. It acts only on a finger-down while an EditText has focus.
        rootView?.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN && activity.currentFocus is EditText) {
                val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The window token comes from the view argument, not from the focused field.
                manager.hideSoftInputFromWindow(view?.windowToken, 0)
            }
            false
        }
    }

    fun removeKeyboardEvents(view: View?) {
        view?.setOnTouchListener(null)
    }

    /**
     * Applies the saved theme (DARK when none is saved) to every screen.
     */
    @JvmStatic
    fun setAppTheme() {
        // Any stored value other than LIGHT, FOLLOW_SYSTEM or AUTO_BATTERY, DARK included, falls
        // to the else branch and turns night mode on.
        val mode = when (Hawk.get(SharePrefs.SETTING_APP_THEME.value, AppTheme.DARK)) {
            AppTheme.LIGHT -> AppCompatDelegate.MODE_NIGHT_NO
            AppTheme.FOLLOW_SYSTEM -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            AppTheme.AUTO_BATTERY -> AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY
            else -> AppCompatDelegate.MODE_NIGHT_YES
        }
        AppCompatDelegate.setDefaultNightMode(mode)
    }

    fun restartActivity(activity: Activity) {
        activity.recreate()
    }
}
