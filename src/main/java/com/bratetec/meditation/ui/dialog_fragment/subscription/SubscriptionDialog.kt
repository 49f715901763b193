/*
 * Full-screen dialog that plays a looping background video and runs a subscription purchase
 * through Google Play billing. initData creates the presenter, binds it to the layout and ties
 * InAppBilling to this fragment's lifecycle with Constants.SKU_LIST. A click routed through the
 * presenter calls subscribe, which launches the billing flow, and each purchase the billing
 * callback returns goes to presenter.verifyRecipe. When the server accepts it, subscribeSuccess
 * acknowledges, saves and broadcasts the subscription, and the acknowledgement callback tracks the
 * SKU and closes the dialog. mBinding is assigned in initUI and read by initData, onStart and
 * onStop, so initUI has to run first.
 */
package com.bratetec.meditation.ui.dialog_fragment.subscription

import android.net.Uri
import android.view.View

import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import com.bratetec.meditation.MyApplication
import com.bratetec.meditation.R
import com.bratetec.meditation.appmodel.Subscription
import com.bratetec.meditation.databinding.DialogSubscriptionBinding
import com.bratetec.meditation.extras.Constants
import com.bratetec.meditation.extras.TrackingEvent
import com.bratetec.meditation.extras.in_app_billing.InAppBillingListener
import com.bratetec.meditation.ui.customview.TextureVideoView
import com.bratetec.meditation.ui.dialog_fragment.BaseDialogFragment
import com.bratetec.meditation.utils.SnackBarUtils
import com.lanrotia.app.extras.in_app_billing.InAppBilling

import org.greenrobot.eventbus.EventBus

class SubscriptionDialog: BaseDialogFragment(), SubscriptionDialogListener, InAppBillingListener {
    private lateinit var mBinding: DialogSubscriptionBinding
    /**
     * Lazy, so requireContext is first called in initData, when the fragment is attached, rather
     * than at construction, where it would throw.
     */
    private val inAppBilling: InAppBilling by lazy {
        InAppBilling(requireContext(), this)
    }
    private lateinit var presenter: SubscriptionDialogPresenter

    override fun setLayout(): Int = R.layout.dialog_subscription

    override fun setProgressLayout(): View = mBinding.progressBar.progressBar

    override fun setTypeScreen(): TYPE = TYPE.MATCH_PARENT

    override fun initListener() {

    }

    override fun initUI() {
        // The base class's generic binding is cast to this layout's binding type, so setLayout
        // must keep returning dialog_subscription or this cast throws ClassCastException.
        mBinding = binding as DialogSubscriptionBinding
        initBackground()
    }

    override fun initData() {
        presenter = SubscriptionDialogPresenter(requireContext(), this)
        mBinding.presenter = presenter
        mBinding.executePendingBindings()
        inAppBilling.registerLifecycle(this.lifecycle)
        inAppBilling.initWith(Constants.SKU_LIST)
    }

    override fun onConfigurationChanged() {}

    private fun initBackground() {
        // With no base activity the video is never configured.
        baseActivity?.let { activity ->
            val uri =
                Uri.parse("android.resource://" + activity.packageName.toString() + "/" + R.raw.sunrise)
            // Any current playback is stopped before the data source is replaced.
            mBinding.videoView.stop()
            mBinding.videoView.setScaleType(TextureVideoView.ScaleType.CENTER_CROP)
            mBinding.videoView.setDataSource(activity, uri)
            mBinding.videoView.setLooping(true)
            mBinding.videoView.play()
        }
    }

    override fun subscribeSuccess(purchase: Purchase, subscription: Subscription) {
        inAppBilling.acknowledgePurchase(purchase)
        MyApplication.instance().saveSubscribed(subscription)
        EventBus.getDefault().post("EVENT_BUS_SUBSCRIBED")
    }

    override fun subscribe() {
        // Only the first SKU in the list is offered, and if no details come back for it (null),
        // the click starts no billing flow.
        val skuDetails = inAppBilling.getSkuDetailsBySku(Constants.SKU_LIST.get(0))
        skuDetails?.let {
            val billingFlowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetails)
                .build()
            inAppBilling.launchBillingFlow(baseActivity, billingFlowParams)
        }
    }

    override fun purchaseSuccessEvent(purchases: List<Purchase>?) {
        // A null or empty list is ignored, and each non-null purchase gets its own server
        // verification.
        if (!purchases.isNullOrEmpty()) {
            for (purchase in purchases) {
                purchase?.let { presenter.verifyRecipe(it) }
            }
        }

    }

    override fun purchaseFailEvent(msg: String) {
        msg?.let { SnackBarUtils.showGeneralNotify(context, msg) }
    }

    override fun acknowledgePurchaseEvent(purchase: Purchase?) {
        purchase?.let {
            TrackingEvent.instance
                .purchase(it.sku)
        }
        // The dialog closes even when the acknowledged purchase is null, in which case nothing is
        // tracked.
        dismiss()
    }


    override fun onStart() {
        super.onStart()
        // Video resumes on every start and pauses on every stop, so it doesn't play while the
        // dialog is hidden.
        mBinding.videoView.play()
    }

    override fun onStop() {
        super.onStop()
        mBinding.videoView.pause()
    }
}
