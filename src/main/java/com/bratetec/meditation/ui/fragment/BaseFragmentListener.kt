/*
 * Contract that lets presenters reach progress display and the hosting activity and fragment;
 * BaseFragment already declares matching members.
 */
package com.bratetec.meditation.ui.fragment

import android.content.Context

import com.bratetec.meditation.ui.activity.BaseAppCompatActivity

interface BaseFragmentListener {
    fun showProgress()

    fun hideProgress()

    val baseActivity: BaseAppCompatActivity?

    val context_: Context?

    val baseFragment: BaseFragment
}
