/*
 * Builds the click listener for the tour buttons, sending done to moveNextTour and skip to
 * launchHomeScreen, and exposes saveFlag to the activity.
 */
package com.bratetec.meditation.ui.activity.tour

import android.view.View

import com.bratetec.meditation.MyApplication
import com.bratetec.meditation.R
import com.bratetec.meditation.ui.activity.BaseActivityPresenter

class TourActivityPresenter(private val listener: TourActivityListener) : BaseActivityPresenter() {

    override fun initInject() {
        MyApplication.instance().appComponent.inject(this)
    }

    internal fun saveFlag(): Unit {

    }

    fun onClickListener(): View.OnClickListener {
        return object : View.OnClickListener {
            override fun onClick(v: View?) {
                // A null view or any other id is ignored.
                when (v?.id) {
                    R.id.btnDone -> listener.moveNextTour()
                    R.id.btnSkip -> listener.launchHomeScreen()
                }
            }
        }
    }
}
