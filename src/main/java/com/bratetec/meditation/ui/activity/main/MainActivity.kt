/*
 * Hosts the app's main screen. The screen has a two-page pager for courses and favorites, driven
 * by a bottom tab bar, and a left menu panel that slides the content aside. initUI must run before
 * initData, because initUI assigns mBinding and initData and every later handler read it. The
 * panel opens and closes only through toggle, which flips isExpanded, shows or hides the touch
 * overlay, and animates the content and overlay together. A theme-change message from EventBus
 * (registered from onCreate to onDestroy) marks the activity, and the next onStart restarts it.
 */
package com.bratetec.meditation.ui.activity.main

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager

import com.bratetec.meditation.R
import com.bratetec.meditation.databinding.ActivityMainBinding
import com.bratetec.meditation.extras.Constants
import com.bratetec.meditation.extras.TrackingEvent
import com.bratetec.meditation.extras.enums.SharePrefs
import com.bratetec.meditation.ui.activity.BaseAppCompatActivity
import com.bratetec.meditation.ui.custom_adapater.ViewPageCustomTabAdapter
import com.bratetec.meditation.ui.customview.TabViewBottom
import com.bratetec.meditation.ui.dialog_fragment.category_filter.CategoryFilterDialog
import com.bratetec.meditation.ui.dialog_fragment.welcome.WelcomeDialog
import com.bratetec.meditation.ui.fragment.favorite_screen.FavoriteFragment
import com.bratetec.meditation.ui.fragment.home_screen.HomeFragment
import com.bratetec.meditation.ui.fragment.left_menu.LeftMenuFragment
import com.bratetec.meditation.utils.ScreenUtils
import com.bratetec.meditation.utils.UIUtils
import com.orhanobut.hawk.Hawk

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseAppCompatActivity(), MainActivityListener {

    private lateinit var mBinding: ActivityMainBinding
    private lateinit var presenter: MainActivityPresenter

    /**
     * True while the left menu panel is open. toggle is the only place it changes, and
     * onBackPressed reads it so it can close the panel first.
     */
    private var isExpanded = false

    /**
     * Pixel distance the panel opens to, set once in initUI.
     */
    private var panelWidth = 0

    private var viewPagerAdapter: ViewPageCustomTabAdapter? = null

    private var leftMenuFragment: LeftMenuFragment? = null

    /**
     * Set by a theme-change event and consumed in onStart, so the restart waits until the activity
     * is started again.
     */
    private var isRestartActivity = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        // Sends the launching intent through the same handling as intents delivered later to a
        // running instance.
        onNewIntent(intent)
    }

    override fun initData() {
        presenter = MainActivityPresenter(this)
        mBinding.presenter = presenter
        // Applies the presenter binding to the layout immediately instead of on the next frame.
        mBinding.executePendingBindings()

        showWelcomePopup()
        TrackingEvent.instance.openApp()
    }

    override fun initListener() {

    }

    override fun setLayout(): Int {
        return R.layout.activity_main
    }

    override fun loadPassedParamsIfNeeded(extras: Bundle) {
        super.loadPassedParamsIfNeeded(extras)
    }

    override fun initUI() {
        mBinding = binding as ActivityMainBinding

        // For a 1080 px wide screen, panelWidth becomes 842, because toInt truncates 842.4.
        val widthScreenInPX = ScreenUtils.getWidthScreenInPX()
        // the left menu panel takes 78% of the screen width
        panelWidth = (widthScreenInPX * 0.78).toInt()
        // The content and the overlay are both set to exactly the screen width in pixels; the same
        // params variable is reused for each.
        var layoutParams: FrameLayout.LayoutParams = mBinding.llParent.layoutParams as FrameLayout.LayoutParams
        layoutParams.width = widthScreenInPX
        mBinding.llParent.layoutParams = layoutParams

        layoutParams = mBinding.llOverlay.layoutParams as FrameLayout.LayoutParams
        layoutParams.width = widthScreenInPX
        mBinding.llOverlay.layoutParams = layoutParams

        // The overlay is made visible only when the panel opens, so a left swipe or a single tap
        // on it closes the panel. The other directions only call the base handlers.
        mBinding.llOverlay.setOnTouchListener(object : OnSwipeTouchListener(this, object : OnSwipeTouchListener.SwipeEvent {
            override fun onSwipeRight() {
                super.onSwipeRight()
            }

            override fun onSwipeLeft() {
                super.onSwipeLeft()
                toggle()
            }

            override fun onSwipeTop() {
                super.onSwipeTop()
            }

            override fun onSwipeBottom() {
                super.onSwipeBottom()
            }

            override fun onSingleTap() {
                super.onSingleTap()
                toggle()
            }
        }) {
        })

        mBinding.appBar.btnMenu.setOnClickListener { toggle() }

        // Opens the category filter as a dialog fragment tagged with its class name.
        mBinding.appBar.btnFilter.setOnClickListener { UIUtils.showDialogFragment(CategoryFilterDialog(), baseActivity as AppCompatActivity, CategoryFilterDialog::class.java.name) }

        // Sets up two tabs in pager order, with index 0 for courses and index 1 for favorites.
        // Grey is the unselected colour and blue the selected one.
        mBinding.tvbTab.init(arrayOf(R.drawable.ic_home, R.drawable.ic_favorite), arrayOf("COURSES", "FAVORITES"),
                Color.parseColor("#9b9b9b"), Color.parseColor("#2fccff"), 0, 0)
        mBinding.tvbTab.setCurrentTab(0)

        mBinding.viTab.init(2, 0, Color.parseColor("#2fccff"))
        mBinding.viTab.setCurrentTab(0)
        // The tab bar drives the indicator. A tab change moves the pager to that page with smooth
        // scrolling turned off.
        mBinding.tvbTab.setViewIndicator(mBinding.viTab)
        mBinding.tvbTab.setOnTabChangeListener(object : TabViewBottom.OnTabChangeListener {
            override fun onTabChange(position: Int) {
                mBinding.vpViewPager.setCurrentItem(position, false)
            }
        })

        viewPagerAdapter = ViewPageCustomTabAdapter(supportFragmentManager, this)
        // The insertion order fixes the page positions, which must match the tab order set above.
        viewPagerAdapter?.addFragment(HomeFragment.createIntent(), "Courses")
        viewPagerAdapter?.addFragment(FavoriteFragment.createIntent(), "Favorites")
        mBinding.vpViewPager.adapter = viewPagerAdapter
        // A limit of 2 covers both pages, so switching tabs keeps both fragments alive.
        mBinding.vpViewPager.offscreenPageLimit = 2

        mBinding.vpViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Keeps the tab bar in step when the user swipes the pager, matching onTabChange
                // in the other direction.
                mBinding.tvbTab.setCurrentTab(position)
            }
        })
    }

    /**
     * Opens the panel when closed and closes it when open. The menu button, the overlay and the
     * back key all rely on isExpanded to choose the direction.
     */
    fun toggle() {
        if (!isExpanded) {
            isExpanded = true
            mBinding.llOverlay.visibility = View.VISIBLE
            val transaction = supportFragmentManager.beginTransaction()
            // Creates a fresh LeftMenuFragment and swaps it into the container on every opening.
            // The reference is kept so onActivityResult can forward results to it.
            leftMenuFragment = LeftMenuFragment()
            if (leftMenuFragment != null) {
                transaction.replace(R.id.layout_left_menu, leftMenuFragment!!)
                transaction.commit()
                // The content and overlay get identical arguments, moving from 0 to 0.78 relative
                // to themselves, the same fraction used for panelWidth, so they travel together.
                ExpandAnimation(mBinding.llParent, panelWidth, Animation.RELATIVE_TO_SELF, 0.00f, Animation.RELATIVE_TO_SELF, 0.78f,
                        Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f)
                ExpandAnimation(mBinding.llOverlay, panelWidth, Animation.RELATIVE_TO_SELF, 0.00f, Animation.RELATIVE_TO_SELF, 0.78f,
                        Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f)
            }
        } else {
            isExpanded = false
            // The overlay is hidden immediately, before the collapse animations are created, so it
            // stops catching touches right away.
            mBinding.llOverlay.visibility = View.GONE
            CollapseAnimation(mBinding.llParent, panelWidth, Animation.RELATIVE_TO_SELF, 0.78f,
                    Animation.RELATIVE_TO_SELF, 0.00f, Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f)
            CollapseAnimation(mBinding.llOverlay, panelWidth, Animation.RELATIVE_TO_SELF, 0.78f,
                    Animation.RELATIVE_TO_SELF, 0.00f, Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f)
        }
    }

    private fun showWelcomePopup() {
        // The Hawk flag defaults to false, so the welcome dialog shows on the first run. It is set
        // to true right after showing, so the dialog does not appear on later launches.
        if (!Hawk.get<Boolean>(SharePrefs.IS_NOT_FIRST_VIEW.value, false)) {
            UIUtils.showDialogFragment(WelcomeDialog(), this, WelcomeDialog::class.java.name)
            Hawk.put(SharePrefs.IS_NOT_FIRST_VIEW.value, true)
        }
    }

    override fun onBackPressed() {
        if (!isFinishing) {

            // Handles back in order: an open panel is closed first; with at most one back-stack
            // entry, exitApp is called; otherwise the default handling runs.
            if (isExpanded) toggle()
            else if (myFragmentManager!!.backStackEntryCount <= 1) exitApp()
            else super.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Constants.REQUEST_CODE_RESULT_LOCATION_ON_OFF) {

        } else if (requestCode == Constants.REQUEST_CODE_RESULT_LOCATION_PERMISSION) {

        }

        // Forwards every result to the most recent left menu created by toggle, if one exists.
        if (leftMenuFragment != null) {
            leftMenuFragment!!.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        val action = intent.action
        val data = intent.dataString
        if (Intent.ACTION_VIEW == action && data != null) {
            // Takes the text after the last slash of the data URI. For a URI ending in /42 this
            // gives 42, and a trailing slash gives an empty string.
            val articleId = data.substring(data.lastIndexOf("/") + 1)

            if (TextUtils.isEmpty(articleId)) {

            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate, so the bus stops delivering events to this
        // destroyed instance.
        EventBus.getDefault().unregister(this)
    }

    override fun onStart() {
        super.onStart()
        if(isRestartActivity){
            isRestartActivity = false
            // The flag is cleared before restarting, so a later onStart of this instance does not
            // restart it again.
            UIUtils.restartActivity(baseActivity)
        }
    }

    /**
     * Receives every String posted to the default bus on the main thread. Only the theme-change
     * key has any effect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(key: String) {
        when (key) {
            Constants.EVENT_BUS_THEME_CHANGE -> {
                isRestartActivity = true
            }
        }
    }

    companion object {
        /**
         * Builds a plain intent for this screen, with no extras or flags.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, MainActivity::class.java)
        }
    }
}
