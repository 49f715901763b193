/*
 * Shows one meditation course's details and lets the user start its sessions and mark the course
 * as a favorite. The course arrives as a parcelable under KEY_COURSE. initUIWithCourse renders it,
 * and it is replaced and rendered again when the presenter calls getCourseDetailsSuccess. Both
 * startSession and a tapped session row pass through checkIsSubscription. That check either shows
 * SubscriptionDialog or opens FullScreenActivity hosting PlayerFragment with the course bundled.
 * Favorite state lives in isFavorite and favorite, which are set from the presenter's
 * checkIsFavorite reply and flipped at once on click, while string events from the default
 * EventBus trigger favorite checks, lock updates or a details reload.
 */
package com.bratetec.meditation.ui.fragment.meditation_details

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.bratetec.meditation.MyApplication
import com.bratetec.meditation.R
import com.bratetec.meditation.appmodel.Course
import com.bratetec.meditation.appmodel.CourseSession
import com.bratetec.meditation.appmodel.Favorite
import com.bratetec.meditation.databinding.FragmentMeditationDetailsBinding
import com.bratetec.meditation.extras.Constants
import com.bratetec.meditation.extras.TrackingEvent
import com.bratetec.meditation.ui.activity.full.FullScreenActivity
import com.bratetec.meditation.ui.dialog_fragment.subscription.SubscriptionDialog
import com.bratetec.meditation.ui.fragment.BaseFragment
import com.bratetec.meditation.ui.fragment.player.PlayerFragment
import com.bratetec.meditation.ui.list.reviews.ReviewAdapter
import com.bratetec.meditation.ui.list.reviews.ReviewItemData
import com.bratetec.meditation.ui.list.reviews.ReviewItemListener
import com.bratetec.meditation.ui.list.sessions.SessionAdapter
import com.bratetec.meditation.ui.list.sessions.SessionItemData
import com.bratetec.meditation.ui.list.sessions.SessionItemListener
import com.bratetec.meditation.utils.BindingUtils
import com.bratetec.meditation.utils.UIUtils
import com.bratetec.meditation.utils.UrlUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The fragment is its own presenter callback, because initData hands this instance to
 * MeditationDetailsPresenter as its MeditationDetailsListener.
 */
class MeditationDetailsFragment() : BaseFragment(), MeditationDetailsListener {
    private lateinit var mBinding: FragmentMeditationDetailsBinding
    /**
     * This stays null until loadPassedParamsIfNeeded reads it, and every use goes through safe
     * calls, so a missing extra leaves the screen unfilled instead of throwing.
     */
    private var course: Course? = null
    private lateinit var presenter: MeditationDetailsPresenter
    /**
     * These backing lists are passed to the adapters and are cleared and refilled in place, so
     * each adapter keeps seeing the same list instance.
     */
    private val sessions = mutableListOf<SessionItemData>()
    private val reviews = mutableListOf<ReviewItemData>()

    //favorite
    private var isFavorite: Boolean = false
    /**
     * This record comes from the presenter, and deleteFavorite is given its id, not the course id;
     * it changes only in checkIsFavorite, never on add.
     */
    private var favorite: Favorite? = null

    override fun setLayout(): Int {
        return R.layout.fragment_meditation_details
    }

    override fun loadPassedParamsIfNeeded(extras: Bundle) {
        super.loadPassedParamsIfNeeded(extras)
        // A missing key yields null, which leaves course unset.
        course = extras.getParcelable<Course>(KEY_COURSE)
    }

    override fun initUI() {
        // This must run before initData and initListener, since mBinding is lateinit and both
        // dereference it.
        mBinding = binding as FragmentMeditationDetailsBinding
    }

    override fun initData() {
        // The presenter is built with whatever id the extras supplied, so a null course gives it a
        // null id.
        presenter = MeditationDetailsPresenter(course?.id, this)
        mBinding.presenter = presenter
        // This applies the presenter variable to the layout immediately, before the course text
        // below is set by hand.
        mBinding.executePendingBindings()

        initUIWithCourse()
        checkLock()
        // The answer comes back asynchronously through checkIsFavorite, which sets the heart icon.
        course?.id?.let { presenter.isFavorite(it) }
    }

    override fun initListener() {
        mBinding.appBar.btnBack.setOnClickListener {
            onBackPressed()
        }
        mBinding.appBar.btnFavorite.setOnClickListener {
            onFavoriteClicked()
        }
    }

    private fun initUIWithCourse() {
        course?.let { course ->
            mBinding.tvName.text = course.name
            mBinding.tvTeacher.text =
                String.format(getString(R.string.meditation_details_by_s), course.teacher?.name)

            // The singular format is used only for exactly one, so 1 gives the singular string
            // while 0 or 3 fall to the plural one.
            mBinding.tvSessions.text = String.format(
                if (course.totalSessions == 1) getString(R.string.course_item_d_session) else
                    getString(R.string.course_item_d_sessions)
                , course.totalSessions
            )
            mBinding.tvReviews.text = String.format(
                if (course.totalReviews == 1) getString(R.string.course_item_d_review) else
                    getString(R.string.course_item_d_reviews)
                , course.totalReviews
            )
            mBinding.tvTagLine.text = course.shortDescription
            BindingUtils.setImage(
                mBinding.imvPhoto,
                UrlUtils.getImageUrl(course.photo),
                198,
                222
            )

            // Each literal two-character backslash-n in the stored text becomes a real line break.
            mBinding.tvDescription.text = course.longDescription?.replace("\\n", "\n", true)
            mBinding.tvAboutTeacher.text = course.teacher?.about?.replace("\\n", "\n", true)
            mBinding.tvKeyTakeaway.text = course.teacher?.keyTakeaway
            BindingUtils.setImage(
                mBinding.imvTeacherAvatar,
                UrlUtils.getImageUrl(course.teacher?.photo),
                90,
                90,
                true
            )

            // This counts the reviews actually carried in the course and uses 0 when the list is
            // null or empty, so it can differ from totalReviews shown above.
            val totalReviews = if (course.reviews.isNullOrEmpty()) 0 else course.reviews?.size
            mBinding.tvTitleReviews.text =
                String.format(getString(R.string.meditation_details_reviews_d), totalReviews)

            // Each render builds new adapters for both lists, so a reload through
            // getCourseDetailsSuccess replaces them.
            initSessionList()
            initReviewList()
        }
    }

    override fun getCourseDetailsFail(throwable: Throwable) {

    }

    override fun getCourseDetailsSuccess(course: Course) {
        // Only the text and lists are redrawn here, because the lock and favorite state are not
        // checked again.
        this.course = course
        initUIWithCourse()
    }

    override fun onConfigurationChanged() {
    }

    private fun initSessionList() {
        // A tapped row's position goes straight to startSessionPlayer as the index into
        // course.sessions, which lines up because the rows are built from those sessions in order.
        val sessionAdapter = SessionAdapter(sessions, context_, object : SessionItemListener {
            override fun onItemClicked(session: CourseSession?, pos: Int) {
                startSessionPlayer(pos)
            }

            override fun <T> onClickItem(item: T) {
            }

            override fun onLoadMore(position: Int) {
            }

        })
        mBinding.recycleViewSessions.adapter = sessionAdapter

        val sessionsTmp = mutableListOf<SessionItemData>()
        // With no sessions the shared list is left untouched, so rows from an earlier render stay
        // in it.
        if (course?.sessions.isNullOrEmpty().not()) {
            course?.sessions?.forEach {
                sessionsTmp.add(SessionItemData(it))
            }

            sessions.clear()
            sessions.addAll(sessionsTmp)
            sessionAdapter.notifyDataSetChanged()
        }
    }

    private fun initReviewList() {
        val reviewAdapter = ReviewAdapter(reviews, context_, object : ReviewItemListener {
            override fun <T> onClickItem(item: T) {

            }

            override fun onLoadMore(position: Int) {
            }

        })
        mBinding.recycleViewReviews.adapter = reviewAdapter

        val reviewsTmp = mutableListOf<ReviewItemData>()
        // The same rule as the session list applies here, so an empty review list keeps any
        // earlier rows.
        if (course?.reviews.isNullOrEmpty().not()) {
            course?.reviews?.forEach {
                reviewsTmp.add(ReviewItemData(it))
            }

            reviews.clear()
            reviews.addAll(reviewsTmp)
            reviewAdapter.notifyDataSetChanged()
        }
    }

    /**
     * This starts from the beginning, because the player gets KEY_SESSION_START instead of a
     * selected index, and tracking logs the first session's name.
     */
    override fun startSession() {
        course?.apply {
            // Nothing happens for a course without sessions, which also guarantees that get(0)
            // below has an element.
            if (this.sessions.isNullOrEmpty().not()) {
                if (checkIsSubscription(this)) {
                    val bundle = Bundle()
                    bundle.putParcelable(KEY_COURSE, course)
                    bundle.putBoolean(PlayerFragment.KEY_SESSION_START, true)
                    val extras = bundleOf(
                        Pair(FullScreenActivity.KEY_FRAGMENT_TAG, PlayerFragment::class.java.name),
                        Pair(FullScreenActivity.KEY_FRAGMENT_BUNDLE, bundle)
                    )
                    baseActivity?.startActivity(FullScreenActivity::class.java.name, extras)

                    //event tracking
                    TrackingEvent.instance.viewMeditationSession(
                        this.sessions?.get(0)?.name,
                        course?.name
                    )
                }
            }
        }
    }

    private fun startSessionPlayer(pos: Int) {
        course?.apply {
            if (this.sessions.isNullOrEmpty().not()) {
                if (checkIsSubscription(this)) {
                    val bundle = Bundle()
                    bundle.putParcelable(KEY_COURSE, course)
                    bundle.putInt(PlayerFragment.KEY_SESSION_SELECTED, pos)
                    val extras = bundleOf(
                        Pair(FullScreenActivity.KEY_FRAGMENT_TAG, PlayerFragment::class.java.name),
                        Pair(FullScreenActivity.KEY_FRAGMENT_BUNDLE, bundle)
                    )
                    baseActivity?.startActivity(FullScreenActivity::class.java.name, extras)

                    //event tracking
                    TrackingEvent.instance.viewMeditationSession(
                        this.sessions?.get(pos)?.name,
                        course?.name
                    )
                }
            }
        }
    }

    /**
     * This returns true for free courses or subscribed users. Otherwise it shows the subscription
     * dialog and returns false so callers skip the player. For example, a paid course with
     * isSubscribed false shows the dialog and returns false.
     */
    private fun checkIsSubscription(data: Course): Boolean {
        if (!data.isFree) {
            if (MyApplication.instance().isSubscribed.not()) {
                val dialog = SubscriptionDialog()
                UIUtils.showDialogFragment(
                    dialog,
                    baseActivity as AppCompatActivity,
                    SubscriptionDialog::class.java.name
                )
                return false
            }
        }
        return true
    }

    private fun checkLock() {
        // This uses the same rule as checkIsSubscription but only toggles the overlay, and a null
        // course counts as not free, so the lock shows unless the user is subscribed.
        if (course?.isFree == true || MyApplication.instance().isSubscribed) {
            mBinding.rlLock.visibility = View.GONE
        } else {
            mBinding.rlLock.visibility = View.VISIBLE
        }
    }

    /**
     * Favorite
     */
    private fun onFavoriteClicked() {
        // The flag and icon flip before the presenter replies, and since addFavoriteSuccess and
        // deleteFavoriteSuccess are empty, those replies change nothing on screen.
        if (isFavorite) {
            isFavorite = false
            // This passes the stored record's id, or null when no record was loaded.
            presenter.deleteFavorite(favorite?.id)
        } else {
            isFavorite = true
            presenter.addFavorite(course?.id)
        }
        setFavoriteBtn()
    }

    override fun checkIsFavorite(favorite: Favorite?) {
        // A null result means the course is not a favorite.
        isFavorite = favorite != null
        this.favorite = favorite
        setFavoriteBtn()
    }

    override fun addFavoriteSuccess(favorite: Favorite) {
    }

    override fun deleteFavoriteSuccess() {
    }

    private fun setFavoriteBtn() {
        if (isFavorite) {
            mBinding.appBar.btnFavorite.setImageResource(R.drawable.ic_heart_fill)
        } else {
            mBinding.appBar.btnFavorite.setImageResource(R.drawable.ic_heart)
        }
    }

    /**
     * Event Bus
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This is paired with unregister in onDetach, so events arrive only between attach and
        // detach.
        EventBus.getDefault().register(this)
    }

    override fun onDetach() {
        super.onDetach()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Events are plain strings delivered on the main thread, which the view updates below need,
     * and null or unknown strings are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: String?) {
        event?.apply {
            when (this) {
                Constants.EVENT_BUS_FAVORITE -> {
                    // This queries the state again, and the reply in checkIsFavorite redraws the
                    // heart.
                    presenter.isFavorite(course?.id)
                }
                Constants.EVENT_BUS_SUBSCRIBED -> {
                    // The lock overlay is updated only while the fragment is added to an activity.
                    if (activity != null && isAdded) {
                        checkLock()
                    }
                }
                Constants.EVENT_BUS_REFRESH_MEDITATION_DETAILS -> {
                    if (activity != null && isAdded) {
                        // The reloaded course arrives in getCourseDetailsSuccess, which renders
                        // the screen again.
                        presenter.getCourseDetails()
                    }
                }
                else -> {

                }
            }
        }
    }

    companion object {
        val KEY_COURSE = "KEY_COURSE"
        /**
         * This takes no arguments, so the course must be supplied under KEY_COURSE in the extras
         * given to loadPassedParamsIfNeeded for the screen to show anything.
         */
        fun createIntent(): MeditationDetailsFragment {
            return MeditationDetailsFragment()
        }
    }
}
