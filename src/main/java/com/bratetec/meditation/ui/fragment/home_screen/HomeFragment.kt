/*
 * Hosts the home course list and puts an interstitial ad in front of course-detail navigation for
 * users who are not subscribed. initUI caches the typed binding and prepares the ad. initData then
 * builds HomeFragmentPresenter on that binding and wraps the list in a skeleton placeholder, which
 * showListProgress and hideListProgress toggle. The presenter calls showInterstitialAds on a
 * click, and details open either at once or when the ad closes. While the fragment is attached,
 * EventBus string events trigger a refresh after subscribing or when the stored category changes.
 */
package com.bratetec.meditation.ui.fragment.home_screen

import android.content.Context
import com.bratetec.meditation.MyApplication
import com.bratetec.meditation.R
import com.bratetec.meditation.databinding.FragmentHomeBinding
import com.bratetec.meditation.extras.Constants
import com.bratetec.meditation.extras.TrackingEvent
import com.bratetec.meditation.extras.enums.Category
import com.bratetec.meditation.extras.enums.SharePrefs
import com.bratetec.meditation.ui.fragment.BaseFragment
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.orhanobut.hawk.Hawk
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeFragment : BaseFragment(), HomeFragmentListener {
    private lateinit var mBinding: FragmentHomeBinding
    private lateinit var presenter: HomeFragmentPresenter
    /**
     * Stays null for subscribed users, so showInterstitialAds goes straight to the details.
     */
    private var interstitialAd: InterstitialAd? = null
    private var skeletonScreen: RecyclerViewSkeletonScreen? = null

    override fun setLayout(): Int {
        return R.layout.fragment_home
    }

    override fun onConfigurationChanged() {}

    override fun initUI() {
        // initData reads mBinding, so this must run before it.
        mBinding = binding as FragmentHomeBinding
        initInterstitialAds()
    }

    override fun initData() {
        presenter = HomeFragmentPresenter(mBinding.swipeRefresh, this)
        mBinding.presenter = presenter
        mBinding.executePendingBindings()

        // Skeleton.bind shows item_course_progress placeholder rows over the recycler view until
        // hide is called.
        skeletonScreen = Skeleton.bind(mBinding.recycleView)
            .adapter(presenter.adapter)
            .load(R.layout.item_course_progress).show()
    }

    override fun initListener() {}

    override fun showListProgress() {
         skeletonScreen?.show()
    }

    override fun hideListProgress() {
        skeletonScreen?.hide()
    }

    private fun initInterstitialAds() {
        // Subscribed users get no ad object at all.
        if (MyApplication.instance().isSubscribed()) return

        interstitialAd = InterstitialAd(context)
        interstitialAd?.adUnitId = context?.getString(R.string.admob_interstitial_id)
        val adRequest = AdRequest.Builder().build()
        interstitialAd?.adListener = object : AdListener() {
            override fun onAdFailedToLoad(errorCode: Int) {
                super.onAdFailedToLoad(errorCode)
                TrackingEvent.instance.loadAdmobInterstitialFail(errorCode)
            }

            override fun onAdClosed() {
                super.onAdClosed()
                //Reload interstitial ad
                interstitialAd?.loadAd(AdRequest.Builder().build())
                // Closing the ad is the point where the clicked course is finally opened.
                presenter.openCourseDetails()
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                TrackingEvent.instance.loadAdmobInterstitialSuccess()
            }
        }
        interstitialAd?.loadAd(adRequest)
    }

    override fun showInterstitialAds() {
        // Checked again at show time, so a user who subscribed after the ad was created still
        // skips it.
        if (MyApplication.instance().isSubscribed()) {
            presenter.openCourseDetails()
            return
        }

        if (interstitialAd != null && interstitialAd!!.isLoaded) {
            interstitialAd!!.show()
        } else {
            //Ad not ready -> open course details right now
            presenter.openCourseDetails()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registration is paired with unregistering in onDetach, so events arrive only while the
        // fragment is attached.
        EventBus.getDefault().register(this)
    }

    override fun onDetach() {
        super.onDetach()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Events are plain strings delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: String?) {
        when (event) {
            Constants.EVENT_BUS_SUBSCRIBED -> {
                // The activity and isAdded checks skip the refresh when the fragment is not
                // attached to an activity.
                if (activity != null && isAdded) {
                    presenter.onRefreshWithoutIndicator()
                }
            }
            Constants.EVENT_BUS_REFRESH_MEDITATIONS -> if (activity != null && isAdded) {
                val category = Hawk.get(SharePrefs.CATEGORY_SELECTED.value, Category.UNSPECIFIED)
                // Identity comparison is enough for enum constants. The list reloads only when the
                // stored category differs: a stored value other than the presenter's current one
                // is copied in and triggers a refresh, while the same value does nothing.
                if (presenter.category !== category) {
                    presenter.category = category
                    presenter.refreshCourses()
                }
            }
        }
    }

    companion object {
        /**
         * Returns a new fragment with no arguments.
         */
        fun createIntent(): HomeFragment {
            return HomeFragment()
        }
    }
}
