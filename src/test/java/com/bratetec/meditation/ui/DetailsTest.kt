/*
 * Checks the course details screen and the review screen under Robolectric against the test
 * backend. Each test fetches a course through the app's own service, hands it to SecondaryActivity
 * as the details fragment's argument, and reads the screen through data binding. Started intents
 * are read back from the shadow activity and, where needed, built into new activities. Review
 * posting is checked end to end, including a photo picked through the gallery path and a post made
 * while the server is stopped. The server is then restarted on its old port for the tests that
 * follow.
 */
package com.bratetec.meditation.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View

import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.bratetec.meditation.AppTest
import com.bratetec.meditation.appmodel.Course
import com.bratetec.meditation.databinding.DialogCameraGalleryBinding
import com.bratetec.meditation.databinding.FragmentMeditationDetailsBinding
import com.bratetec.meditation.databinding.FragmentReviewBinding
import com.bratetec.meditation.databinding.ItemReviewBinding
import com.bratetec.meditation.serviceAPI.apiservice.CoursesService
import com.bratetec.meditation.serviceAPI.apiservice.FavoriteService
import com.bratetec.meditation.serviceAPI.apiservice.ReviewsService
import com.bratetec.meditation.ui.activity.full.FullScreenActivity
import com.bratetec.meditation.ui.activity.secondary.SecondaryActivity
import com.bratetec.meditation.ui.dialog_fragment.camera_gallery.CameraGalleryDialog
import com.bratetec.meditation.ui.dialog_fragment.camera_gallery.CameraGalleryDialogPresenter
import com.bratetec.meditation.ui.dialog_fragment.subscription.SubscriptionDialog
import com.bratetec.meditation.ui.fragment.meditation_details.MeditationDetailsFragment
import com.bratetec.meditation.ui.fragment.player.PlayerFragment
import com.bratetec.meditation.ui.fragment.review.ReviewFragment
import com.bratetec.meditation.backend.BackendServer

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

import java.io.File

class DetailsTest : AppTest() {
    /**
     * Course ids the backend serves: free shows no lock, paid shows one, and reviewed is the
     * course the review tests post to.
     */
    private val free = "65a0c0de0001000000000001"
    private val paid = "65a0c0de0001000000000002"
    private val reviewed = "65a0c0de0001000000000009"

    private fun open(fragment: Class<out Fragment>, args: Bundle): SecondaryActivity {
        // The intent carries the fragment class name and its argument bundle, the two extras
        // SecondaryActivity reads.
        val intent = Intent(app, SecondaryActivity::class.java)
            .putExtras(bundleOf(SecondaryActivity.KEY_FRAGMENT_TAG to fragment.name, SecondaryActivity.KEY_FRAGMENT_BUNDLE to args))
        return Robolectric.buildActivity(SecondaryActivity::class.java, intent).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    private fun details(id: String, edit: (Course) -> Unit = {}): Pair<SecondaryActivity, FragmentMeditationDetailsBinding> {
        // edit lets a test change the fetched course before the screen binds it.
        val course = await(CoursesService(api).getCourseDetails(id)).also(edit)
        val activity = open(MeditationDetailsFragment::class.java, bundleOf(MeditationDetailsFragment.KEY_COURSE to course))
        val fragment = activity.supportFragmentManager.findFragmentById(com.bratetec.meditation.R.id.container)!!
        return activity to DataBindingUtil.findBinding(fragment.view!!)!!
    }

    /**
     * nextStartedActivity consumes the intent, so each call returns the next started intent, or
     * null when none is left.
     */
    private fun started(activity: Activity): Intent = shadowOf(activity).nextStartedActivity

    @Test
    fun showsTheCourseWithItsListsAndLock() {
        signIn()
        val (_, b) = details(free)
        assertEquals("Evening Wind-Down", b.tvName.text.toString())
        assertEquals("By Maya Lind", b.tvTeacher.text.toString())
        assertEquals("4 Sessions", b.tvSessions.text.toString())
        // The header count and the row counts come from the fetched course: two reviews and four
        // sessions.
        assertEquals("Reviews (2)", b.tvTitleReviews.text.toString())
        assertTrue(b.tvDescription.text.contains("\n"))
        assertEquals(4, b.recycleViewSessions.adapter!!.itemCount)
        assertEquals(2, b.recycleViewReviews.adapter!!.itemCount)
        assertEquals(View.GONE, b.rlLock.visibility)
        assertEquals(View.VISIBLE, details(paid).second.rlLock.visibility)
    }

    @Test
    fun reviewWithAnEmptyNameAndNoPhotoShowsTheDefaultAvatar() {
        signIn()
        // Blanking the first review's name and photo before binding exercises the default-avatar
        // case.
        val (_, b) = details(free) { it.reviews!![0].apply { username = ""; photo = null } }
        val row = DataBindingUtil.findBinding<ItemReviewBinding>(b.recycleViewReviews.findViewHolderForAdapterPosition(0)!!.itemView)!!
        assertEquals(View.VISIBLE, row.imvDefault.visibility)
    }

    @Test
    fun favouriteToggleAddsAndDeletes() {
        signIn()
        val (activity, b) = details(free)
        b.appBar!!.btnFavorite.performClick()
        // Polls the server's favourite list, because the add completes asynchronously.
        waitUntil { await(FavoriteService(api).getFavorites()).size == 1 }
        assertEquals("Evening Wind-Down", await(FavoriteService(api).isFavorite(free)).course!!.name)
        // The screen learns the new favourite's id from its own check after the add: wait for it before the next tap.
        val fragment = activity.supportFragmentManager.findFragmentById(com.bratetec.meditation.R.id.container)!!
        val favorite = MeditationDetailsFragment::class.java.getDeclaredField("favorite").apply { isAccessible = true }
        // Reflection reaches the private field, and polling stops once the fragment's own check
        // has filled it.
        waitUntil { favorite.get(fragment) != null }
        b.appBar!!.btnFavorite.performClick()
        // A second tap on the same button deletes the favourite, which empties the server's list.
        waitUntil { await(FavoriteService(api).getFavorites()).isEmpty() }
    }

    @Test
    fun startOpensThePlayerForFreeCoursesAndTheOfferForPaidOnes() {
        signIn()
        val (activity, b) = details(free)
        b.llBtnStart.performClick()
        val player = started(activity)
        assertEquals(FullScreenActivity::class.java.name, player.component!!.className)
        assertEquals(PlayerFragment::class.java.name, player.getStringExtra(FullScreenActivity.KEY_FRAGMENT_TAG))
        // The Start button opens the player with KEY_SESSION_START set to true. A session row
        // opens the player at that row's index instead.
        assertTrue(player.getBundleExtra(FullScreenActivity.KEY_FRAGMENT_BUNDLE)!!.getBoolean(PlayerFragment.KEY_SESSION_START))

        b.recycleViewSessions.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertEquals(2, started(activity).getBundleExtra(FullScreenActivity.KEY_FRAGMENT_BUNDLE)!!.getInt(PlayerFragment.KEY_SESSION_SELECTED))

        val (paidActivity, paidBinding) = details(paid)
        paidBinding.llBtnStart.performClick()
        // Idling lets the dialog's fragment transaction run before the lookup below.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(paidActivity).nextStartedActivity)
        assertNotNull(paidActivity.supportFragmentManager.findFragmentByTag(SubscriptionDialog::class.java.name))
    }

    private fun openReview(photo: File? = null): Pair<SecondaryActivity, FragmentReviewBinding> {
        val (detailsActivity, details) = details(reviewed)
        details.llBtnReview.performClick()
        // The review button's intent is built into a real activity here, because Robolectric does
        // not launch started activities on its own.
        val intent = started(detailsActivity)
        assertEquals(ReviewFragment::class.java.name, intent.getStringExtra(SecondaryActivity.KEY_FRAGMENT_TAG))
        val activity = Robolectric.buildActivity(SecondaryActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(com.bratetec.meditation.R.id.container)!!
        val b = DataBindingUtil.findBinding<FragmentReviewBinding>(fragment.view!!)!!
        if (photo != null) {
            b.cardViewAddPhoto.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // The photo chooser is a child fragment of the review fragment, and the test takes the
            // first child as that chooser.
            val dialog = fragment.childFragmentManager.fragments.first() as CameraGalleryDialog
            DataBindingUtil.findBinding<DialogCameraGalleryBinding>(dialog.view!!)!!.tvGallery.performClick()
            assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(activity).nextStartedActivityForResult.intent.action)
            // Delivers the gallery result straight to the fragment with a file URI and RESULT_OK,
            // as the picker would return it.
            fragment.onActivityResult(CameraGalleryDialogPresenter.REQUEST_GALLERY, Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(photo)))
            // A visible photo preview confirms that the fragment accepted the result.
            assertEquals(View.VISIBLE, b.imvPhoto.visibility)
        }
        return activity to b
    }

    private fun post(b: FragmentReviewBinding, name: String, text: String) {
        b.edtName.setText(name)
        b.edtReview.setText(text)
        b.llBtnPostReview.performClick()
    }

    @Test
    fun postsReviewsWithAndWithoutPhotoAndRefreshesTheDetails() {
        signIn()
        val (_, shown) = details(reviewed)
        val (first, b) = openReview()
        post(b, "Ann", "Lovely and calm")
        // A successful post finishes the review screen.
        waitUntil { first.isFinishing }
        // The details screen opened earlier refreshes to three reviews after the post, without
        // being reopened.
        waitUntil { shown.tvTitleReviews.text.toString() == "Reviews (3)" }

        val photo = File(app.cacheDir, "mine.jpg")
        // An 8x8 JPEG in the cache directory gives the upload real bytes to send.
        android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, photo.outputStream())
        val (second, withPhoto) = openReview(photo)
        post(withPhoto, "Bo", "With a picture")
        waitUntil { second.isFinishing }
        // The newest review comes first, so first() is the second post.
        val posted = await(ReviewsService(api).getReviews(reviewed)).first()
        assertEquals("Bo", posted.username)
        // The stored photo is a relative files/ path that the server serves directly under its
        // base address.
        assertTrue(posted.photo!!.startsWith("files/"))
        assertTrue(java.net.URL("http://localhost:${server.port()}/" + posted.photo).readBytes().isNotEmpty())
    }

    @Test
    fun postingWhileTheServerIsDownShowsTheError() {
        signIn()
        val (activity, b) = openReview()
        val port = server.port()
        // Stopping the shared server makes the post fail to connect; the saved port is used to
        // bring it back.
        server.stop()
        try {
            post(b, "Ann", "Nobody hears this")
            // A failed post shows the general error toast and leaves the review screen open.
            waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(com.bratetec.meditation.R.string.error_general) }
            assertTrue(!activity.isFinishing)
        } finally {
            // Restarting on the same port keeps the base URL set in startServer valid for later
            // tests and for stopServer.
            server = BackendServer.start(port)
        }
    }
}
