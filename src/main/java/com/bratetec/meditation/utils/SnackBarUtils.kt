package com.bratetec.meditation.utils

import android.content.Context
import android.widget.Toast

import androidx.annotation.StringRes

object SnackBarUtils {
    /**
     * A short notice over whatever is on screen, dialogs included.
     */
    fun showGeneralNotify(context: Context?, msg: String) {
        context?.let { Toast.makeText(it, msg, Toast.LENGTH_LONG).show() }
    }

    fun showGeneralNotify(context: Context?, @StringRes msg: Int) {
        context?.let { showGeneralNotify(it, it.getString(msg)) }
    }
}
