/*
 * Turns radio-button checks in the theme group into AppTheme values and forwards them to the
 * listener. The settings layout receives the checked-change listener through data binding.
 */
package com.bratetec.meditation.ui.activity.setting

import android.widget.RadioGroup

import com.bratetec.meditation.R
import com.bratetec.meditation.extras.enums.AppTheme
import com.bratetec.meditation.ui.activity.BaseActivityPresenter

class SettingFragmentPresenter(val listener: SettingFragmentListener) : BaseActivityPresenter() {

    /**
     * Each call builds a new listener. Checks from other groups or on unlisted buttons are
     * ignored. For example, checking rd_app_them_light inside rg_app_theme calls
     * onThemeChange(AppTheme.LIGHT).
     */
    fun onRadioGroupChecked(): RadioGroup.OnCheckedChangeListener {
        return RadioGroup.OnCheckedChangeListener { radioGroup: RadioGroup, id: Int ->
            when (radioGroup.id) {
                R.id.rg_app_theme -> {
                    when (id) {
                        R.id.rd_app_theme_dark -> listener.onThemeChange(AppTheme.DARK)
                        R.id.rd_app_them_light -> listener.onThemeChange(AppTheme.LIGHT)
                        R.id.rd_app_them_follow_system -> listener.onThemeChange(AppTheme.FOLLOW_SYSTEM)
                        R.id.rd_app_them_auto_battery -> listener.onThemeChange(AppTheme.AUTO_BATTERY)
                    }
                }
            }
        }
    }
    override fun initInject() {
    }
}
