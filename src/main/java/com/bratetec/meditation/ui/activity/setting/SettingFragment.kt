/*
 * A settings screen built on BaseAppCompatActivity that shows the saved app theme as a checked
 * radio button and stores a newly chosen one. initUI reads the theme from Hawk and checks its
 * button. initData binds a SettingFragmentPresenter, whose radio-group listener calls back into
 * onThemeChange. That method saves the theme, applies it and broadcasts the change over EventBus.
 * initUI must run before initData, because initData uses mBinding, which initUI assigns.
 */
package com.bratetec.meditation.ui.activity.setting

import android.content.Context
import android.content.Intent

import com.bratetec.meditation.R
import com.bratetec.meditation.databinding.ActivitySettingBinding
import com.bratetec.meditation.extras.Constants
import com.bratetec.meditation.extras.enums.AppTheme
import com.bratetec.meditation.extras.enums.SharePrefs
import com.bratetec.meditation.ui.activity.BaseAppCompatActivity
import com.bratetec.meditation.utils.UIUtils
import com.orhanobut.hawk.Hawk

import org.greenrobot.eventbus.EventBus

class SettingFragment() : BaseAppCompatActivity(), SettingFragmentListener {

    private lateinit var mBinding: ActivitySettingBinding
    private lateinit var presenter: SettingFragmentPresenter
    override fun setLayout(): Int = R.layout.activity_setting

    override fun initUI() {
        // The base class provides the binding, and this cast assumes setLayout's layout produced
        // an ActivitySettingBinding.
        mBinding = binding as ActivitySettingBinding

        mBinding.appBar.tvTitle.text = getString(R.string.setting_title)

        // When no theme has been saved yet, DARK is used as the default.
        val appTheme = Hawk.get(SharePrefs.SETTING_APP_THEME.value, AppTheme.DARK)
        updateAppTheme(appTheme)
    }

    override fun initData() {
        presenter = SettingFragmentPresenter(this)
        // After binding, the layout can reach the presenter's radio-group listener.
        mBinding.presenter = presenter
        mBinding.executePendingBindings()
    }

    override fun initListener() {
        mBinding.appBar.btnBack.setOnClickListener { onBackPressed() }
    }

    private fun updateAppTheme(appTheme: AppTheme) {
        when (appTheme) {
            AppTheme.DARK -> mBinding.rdAppThemeDark.isChecked = true
            AppTheme.LIGHT -> mBinding.rdAppThemLight.isChecked = true
            AppTheme.FOLLOW_SYSTEM -> mBinding.rdAppThemFollowSystem.isChecked = true
            AppTheme.AUTO_BATTERY -> mBinding.rdAppThemAutoBattery.isChecked = true
            else -> {
            }
        }
    }

    companion object {
        /**
         * Returns a plain explicit intent for this screen, with no extras.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, SettingFragment::class.java)
        }
    }

    override fun onThemeChange(appTheme: AppTheme) {
        // The theme is stored before UIUtils.setAppTheme runs, because that call is given no theme
        // argument.
        Hawk.put<AppTheme>(SharePrefs.SETTING_APP_THEME.value, appTheme)
        UIUtils.setAppTheme()
        // The change is posted as a constant event on the default EventBus, so any subscribed
        // screens can react.
        EventBus.getDefault().post(Constants.EVENT_BUS_THEME_CHANGE)
    }

}
