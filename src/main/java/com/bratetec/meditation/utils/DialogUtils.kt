/*
 * Shows a two-button AlertDialog whose buttons call back into a DialogListener; a null context
 * shows nothing.
 */
package com.bratetec.meditation.utils

import android.content.Context

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

object DialogUtils {
    interface DialogListener {
        fun positiveClick()
        fun negativeClick()
    }

    /**
     * positive and negative are string resource ids for the button labels, and each button also
     * closes the dialog.
     */
    fun showDialog(context: Context?, title: String, message: String, @StringRes positive: Int,
                   @StringRes negative: Int, listener: DialogListener) {
        if (context == null) return
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positive) { _, _ -> listener.positiveClick() }
            .setNegativeButton(negative) { _, _ -> listener.negativeClick() }
            .show()
    }
}
