/*
 * Presenter bound into the main screen's layout through data binding. It keeps the activity as its
 * listener, and initInject requests field injection from the application's component.
 */
package com.bratetec.meditation.ui.activity.main

import android.view.View

import com.bratetec.meditation.MyApplication
import com.bratetec.meditation.ui.activity.BaseActivityPresenter

class MainActivityPresenter(private val listener: MainActivityListener) : BaseActivityPresenter() {

    override fun initInject() {
        MyApplication.instance().appComponent.inject(this)
    }

    fun onClickListener(index: Int): View.OnClickListener {
        return View.OnClickListener {

        }
    }
}
