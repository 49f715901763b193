/*
 * Screen for favorite courses, where the binding and a FavoriteFragmentPresenter drive a
 * swipe-to-refresh list. The list shows skeleton placeholders while loading and an empty layout
 * when there is nothing to show. For non-subscribers, opening a course goes through an
 * interstitial ad first, and details open once the ad closes, or at once when no ad is loaded.
 * Subscription and favorite changes arrive over EventBus between attach and detach and trigger a
 * refresh without the indicator.
 */
package com.bratetec.meditation.ui.fragment.favorite_screen

import android.content.Context
import android.view.View

import com.bratetec.meditation.MyApplication
import com.bratetec.meditation.R
import com.bratetec.meditation.databinding.FragmentFavoriteBinding
import com.bratetec.meditation.extras.Constants
import com.bratetec.meditation.extras.TrackingEvent
import com.bratetec.meditation.ui.fragment.BaseFragment
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FavoriteFragment : BaseFragment(), FavoriteFragmentListener {

    private lateinit var mBinding: FragmentFavoriteBinding
    private var skeletonScreen: RecyclerViewSkeletonScreen? = null
    private lateinit var presenter: FavoriteFragmentPresenter
    private var interstitialAd: InterstitialAd? = null

    override fun setLayout(): Int {
        return R.layout.fragment_favorite
    }

    override fun initUI() {
        mBinding = binding as FragmentFavoriteBinding
        initInterstitialAds()
    }

    override fun initData() {
        presenter = FavoriteFragmentPresenter(mBinding.swipeRefresh, this)
        mBinding.presenter = presenter
        mBinding.executePendingBindings()

        // The skeleton shows item_course_progress placeholder rows in place of the presenter's
        // adapter until hideListProgress hides it.
        skeletonScreen = Skeleton.bind(mBinding.recycleView)
            .adapter(presenter.adapter)
            .load(R.layout.item_course_progress).show()
    }

    override fun showListProgress() {
        skeletonScreen?.show()
    }

    override fun hideListProgress() {
        skeletonScreen?.hide()
    }

    /**
     * isShow true shows the empty layout and hides the list; false does the reverse.
     */
    override fun showEmptyLayout(isShow: Boolean) {
        if (isShow) {
            mBinding.layoutEmpty.llParent.visibility = View.VISIBLE
            mBinding.recycleView.visibility = View.GONE
        } else {
            mBinding.layoutEmpty.llParent.visibility = View.GONE
            mBinding.recycleView.visibility = View.VISIBLE
        }
    }

    // ================= Admob Interstitial ===============
    private fun initInterstitialAds() {
        // Subscribers get no ad object, so showInterstitialAds falls back to opening details
        // directly.
        if (MyApplication.instance().isSubscribed) return
        interstitialAd = InterstitialAd(context)
        interstitialAd?.adUnitId = context?.getString(R.string.admob_interstitial_id)
        val adRequest = AdRequest.Builder().build()
        interstitialAd?.adListener = object : AdListener() {
            override fun onAdClosed() {
                super.onAdClosed()
                // A new ad is requested right after closing so one can be ready for the next
                // course; details open only after the ad is dismissed.
                interstitialAd?.loadAd(AdRequest.Builder().build())
                presenter.openCourseDetails()
            }

            override fun onAdFailedToLoad(errorCode: Int) {
                super.onAdFailedToLoad(errorCode)
                TrackingEvent.instance.loadAdmobInterstitialFail(errorCode)
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                TrackingEvent.instance.loadAdmobInterstitialSuccess()
            }
        }
        interstitialAd?.loadAd(adRequest)
    }

    override fun showInterstitialAds() {
        if (MyApplication.instance().isSubscribed) {
            presenter.openCourseDetails()
            return
        }

        // If the ad has not finished loading, or failed to load, the user goes straight to course
        // details instead of waiting.
        if (interstitialAd != null && interstitialAd!!.isLoaded) {
            interstitialAd?.show()
        } else {
            presenter.openCourseDetails()
        }
    }

    // ====================== Lifecycle ======================
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registration here is paired with unregister in onDetach, so events reach the fragment
        // only while it is attached.
        EventBus.getDefault().register(this)
    }

    override fun onDetach() {
        super.onDetach()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: String?) {
        when (event) {
            Constants.EVENT_BUS_SUBSCRIBED, Constants.EVENT_BUS_FAVORITE -> {
                // Skips the refresh while the fragment is not added to an activity.
                if (activity != null && isAdded)
                    presenter.onRefreshWithoutIndicator()
            }
        }
    }

    override fun initListener() {

    }

    override fun onConfigurationChanged() {

    }

    companion object {
        /**
         * Returns a new FavoriteFragment with no arguments.
         */
        fun createIntent(): FavoriteFragment {
            return FavoriteFragment()
        }
    }
}
