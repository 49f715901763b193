/*
 * Side-menu fragment that binds a LeftMenuFragmentPresenter to its layout, sizes the menu panel to
 * a share of screen width and hides the subscription row for subscribed users. It also prepares
 * Play in-app review: initInAppReview requests a ReviewInfo asynchronously during setup, and
 * showInAppReviewPopup launches the review flow if that info has arrived, otherwise it opens the
 * Play Store page.
 */
package com.bratetec.meditation.ui.fragment.left_menu

import android.view.View
import android.widget.FrameLayout
import com.bratetec.meditation.MyApplication
import com.bratetec.meditation.R
import com.bratetec.meditation.databinding.FragmentLeftMenuBinding
import com.bratetec.meditation.ui.fragment.BaseFragment
import com.bratetec.meditation.utils.ScreenUtils
import com.bratetec.meditation.utils.Utils
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

class LeftMenuFragment: BaseFragment(), LeftMenuFragmentListener {
    private lateinit var presenter: LeftMenuFragmentPresenter
    private lateinit var mBinding: FragmentLeftMenuBinding
    private var manager: ReviewManager? = null
    private var reviewInfo: ReviewInfo? = null

    override fun setLayout(): Int {
        return R.layout.fragment_left_menu
    }

    override fun initListener() {
    }

    override fun initUI() {
        // Must run first: initScreenWidth and initData both use mBinding.
        mBinding = binding as FragmentLeftMenuBinding
        initScreenWidth()
        if (MyApplication.instance().isSubscribed()) {
            mBinding.llSubscription.visibility = View.GONE
        } else {
            mBinding.llSubscription.visibility = View.VISIBLE
        }
    }

    /**
     * Relies on initUI having set mBinding.
     */
    override fun initData() {
        presenter = LeftMenuFragmentPresenter(this)
        mBinding.presenter = presenter
        mBinding.executePendingBindings()
        initInAppReview()
    }

    override fun onConfigurationChanged() {

    }

    private fun initScreenWidth() {
        // The cast requires the panel's parent to be a FrameLayout.
        val params = mBinding.layoutMenuContent.layoutParams as FrameLayout.LayoutParams
        // Example: a 1080 px wide screen gives 1080 × 0.78 = 842.4, truncated to 842 px.
        params.width = (ScreenUtils.widthScreenInPX*0.78).toInt()
        mBinding.layoutMenuContent.layoutParams = params
    }

    private fun initInAppReview() {
        context?.let {
            manager = ReviewManagerFactory.create(it)

            // The result arrives later; reviewInfo stays null on failure or until the request
            // completes.
            val request = manager?.requestReviewFlow()
            request?.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    reviewInfo = task.result
                }
            }
        }

    }

    override fun showInAppReviewPopup() {
        baseActivity?.let { activity ->
            if (reviewInfo != null) {
                // The !! holds because this branch runs only after the null check above.
                val flow = manager?.launchReviewFlow(activity, reviewInfo!!)
                flow?.addOnCompleteListener {
                    // The flow has finished. The API does not indicate whether the user
                    // reviewed or not, or even whether the review dialog was shown. Thus, no
                    // matter the result, we continue our app flow.
                }?.addOnFailureListener {
                    // If launching the flow fails, the user is sent to the Play Store page
                    // instead.
                    Utils.goToPlayStore(activity)
                }
            } else {
                // Same fallback when no ReviewInfo has arrived yet.
                Utils.goToPlayStore(activity)
            }
        }
    }
}
