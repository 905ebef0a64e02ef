/*
 * Drives the comments sheet and the jam, comment and user report flows of the watch feed against
 * the test server. It reuses the WatchTest companion helpers: publish makes a jam and records it
 * for cleanUp, feed signs a user in and opens the home feed, shown waits for a resumed fragment,
 * popup presses a dialog button, and api reads or writes server state as a given user. Reports are
 * checked by noting server.reports().size before the action and reading the entry that appears
 * after it. Jams made during a test are deleted in tearDown before the host ends.
 */
package com.zalmerio.wejammin.watch

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.zalmerio.wejammin.R
import com.zalmerio.wejammin.TestHost
import com.zalmerio.wejammin.TestHost.until
import com.zalmerio.wejammin.databinding.FragmentJamOptionsBinding
import com.zalmerio.wejammin.ui.comments.ui.CommentLikesDialogFragment
import com.zalmerio.wejammin.ui.comments.ui.CommentOpionsDialogFragment
import com.zalmerio.wejammin.ui.comments.ui.CommentsDialogFragment
import com.zalmerio.wejammin.ui.profile.view.ProfileFragment
import com.zalmerio.wejammin.ui.profile.view.ProfileOptionsFragment
import com.zalmerio.wejammin.ui.reportmodule.view.ConfirmReportDialogFragment
import com.zalmerio.wejammin.ui.reportmodule.view.ReportDialogFragment
import com.zalmerio.wejammin.ui.studio.main.view.BottomNavigationActivity
import com.zalmerio.wejammin.ui.watch.view.JamOptionsFragment
import com.zalmerio.wejammin.watch.WatchTest.Companion.api
import com.zalmerio.wejammin.watch.WatchTest.Companion.binding
import com.zalmerio.wejammin.watch.WatchTest.Companion.cleanUp
import com.zalmerio.wejammin.watch.WatchTest.Companion.feed
import com.zalmerio.wejammin.watch.WatchTest.Companion.pageAt
import com.zalmerio.wejammin.watch.WatchTest.Companion.popup
import com.zalmerio.wejammin.watch.WatchTest.Companion.publish
import com.zalmerio.wejammin.watch.WatchTest.Companion.server
import com.zalmerio.wejammin.watch.WatchTest.Companion.shown
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Comments on a jam and reports of jams, users and comments. */
@RunWith(RobolectricTestRunner::class)
class CommentsAndReportsTest {
    /**
     * Pairs of owner handle and jam id for jams published during a test. cleanUp deletes each one
     * as its owner.
     */
    private val made = mutableListOf<Pair<String, String>>()

    @Before
    fun setUp() = TestHost.start()

    @After
    fun tearDown() {
        // Runs before TestHost.end, so the delete calls are made while the host is still started.
        cleanUp(made)
        TestHost.end()
    }

    /**
     * The first parameter chooses the user who posts, the second is the jam id. The new comment's
     * id is read from the response.
     */
    private fun comment(jamId: String, jam: String, content: String) =
        api(jamId, "POST", "comment", """{"jamId":"$jam","content":"$content"}""")["id"].asString

    /**
     * Reads the first page of a jam's comments straight from the server, so UI actions can be
     * checked against stored state.
     */
    private fun commentsOnServer(jam: String) = api("avastone", "GET", "comment?jamId=$jam&page=1")["results"].asJsonArray.map { it.asJsonObject }

    /** Cleo's new jam, Ben's comment on it, and Ava's feed with the jam's comments opened. */
    private fun avasComments(): Triple<BottomNavigationActivity, CommentsDialogFragment, String> {
        val jam = publish("cleojams", made)
        // The seeded comment comes from a user other than the viewer, so it is one the viewer can
        // like and report but not delete.
        comment("benbeats", jam, "Great groove")
        val (home, watch) = feed("avastone", "Ava Stone")
        watch.pageAt(0).binding.imgComments.performClick()
        val comments = home.shown<CommentsDialogFragment>()
        // Waits until exactly the seeded comment has loaded into the adapter.
        until("the comments") { comments.adapter.modelArrayList.size == 1 }
        return Triple(home, comments, jam)
    }

    /**
     * findViewHolderForAdapterPosition returns null until the RecyclerView has laid out that
     * position, so the lookup is polled.
     */
    private fun CommentsDialogFragment.row(position: Int): View {
        var row: View? = null
        until("comment row $position") {
            row = binding.rvComments.findViewHolderForAdapterPosition(position)?.itemView
            row != null
        }
        return row!!
    }

    /**
     * Same polling as row, for position 0 of any RecyclerView.
     */
    private fun RecyclerView.first(): View {
        var row: View? = null
        until("the first row") {
            row = findViewHolderForAdapterPosition(0)?.itemView
            row != null
        }
        return row!!
    }

    @Test
    fun commentsAreListedPostedLikedAndTheOwnOneDeleted() {
        val (home, comments, jam) = avasComments()
        // The header counts the loaded comments: one comment gives "Comments (1)".
        assertEquals("Comments (1)", comments.binding.headerTitle.text.toString())

        comments.binding.description.setText("Love it")
        comments.binding.post.performClick()
        // After posting, the box is cleared and the new comment sits at index 0, which pushes the
        // seeded one to index 1.
        until("the posted comment") { comments.adapter.modelArrayList.size == 2 }
        assertEquals("", comments.binding.description.text.toString())
        assertEquals("Love it", comments.adapter.modelArrayList[0].content)

        // Row 1 is the other user's comment. Liking it should make the server report isliked true
        // for the viewer.
        comments.row(1).findViewById<View>(R.id.imgHeart).performClick()
        until("the like saved") { commentsOnServer(jam).any { it["content"].asString == "Great groove" && it["isliked"].asBoolean } }

        // Row 0 is the viewer's own comment, so its options hide report and offer delete.
        comments.row(0).performLongClick()
        val options = home.shown<CommentOpionsDialogFragment>()
        assertEquals(View.GONE, options.requireView().findViewById<View>(R.id.report).visibility)
        options.requireView().findViewById<View>(R.id.delete).performClick()
        popup(R.id.primaryBtn)
        until("the comment removed") { comments.adapter.modelArrayList.size == 1 }
        // After the delete the header is back to one, and the server holds only the seeded
        // comment.
        assertEquals("Comments (1)", comments.binding.headerTitle.text.toString())
        assertEquals(listOf("Great groove"), commentsOnServer(jam).map { it["content"].asString })
    }

    @Test
    fun aTypedMentionSuggestsUsersAndThePickedOneCompletesIt() {
        val (_, comments, jam) = avasComments()
        val box = comments.binding.description
        box.setText("Nice ")
        // The cursor goes to the end so the appended characters land where typing would put them.
        box.setSelection(box.length())
        "@ben".forEach { box.text!!.append(it.toString()) }
        until("the suggestions") { comments.profileAadapter.modelArrayList.any { it.jamId == "benbeats" } }
        assertEquals(View.VISIBLE, comments.binding.rvProfiles.visibility)

        val row = comments.profileAadapter.modelArrayList.indexOfFirst { it.jamId == "benbeats" }
        // Scrolling lets the suggestion row get bound before its view holder is polled.
        comments.binding.rvProfiles.scrollToPosition(row)
        var picked: View? = null
        until("the suggestion row") { picked = comments.binding.rvProfiles.findViewHolderForAdapterPosition(row)?.itemView; picked != null }
        picked!!.performClick()
        // Picking a suggestion replaces the partial mention with the full handle plus a trailing
        // space, and hides the suggestion list.
        assertEquals("Nice @benbeats ", box.text.toString())
        assertEquals(View.GONE, comments.binding.rvProfiles.visibility)

        comments.binding.post.performClick()
        // The stored content lacks the trailing space the box had.
        until("the comment with the mention") { commentsOnServer(jam).any { it["content"].asString == "Nice @benbeats" } }
    }

    @Test
    fun aCommentsLikersAreListedAndATappedOneOpensTheirProfile() {
        val (home, comments, _) = avasComments()
        // Another user likes the comment directly on the server. Setting page back to 1 before
        // getAllComments makes the sheet reload the first page with the new count.
        api("cleojams", "PATCH", "comment/like/${comments.adapter.modelArrayList[0].id}", "{}")
        comments.page = 1
        comments.getAllComments()
        until("the like counted") { comments.adapter.modelArrayList[0].likes == 1 }

        // Tapping the likes count opens the likers sheet.
        comments.row(0).findViewById<View>(R.id.tvLikes).performClick()
        val likers = home.shown<CommentLikesDialogFragment>()
        until("the likers") { likers.profileAadapter.modelArrayList.map { it.jamId } == listOf("cleojams") }
        // The only liker is in the first row. Tapping it should open a ProfileFragment whose
        // userId argument is that user's server id.
        likers.requireView().findViewById<RecyclerView>(R.id.rvProfiles).first().performClick()
        until("Cleo's profile") {
            home.supportFragmentManager.fragments.any { it is ProfileFragment && it.arguments?.getString("userId") == server.userIdByJamId("cleojams") }
        }
        // Both sheets must be gone once the profile opens.
        until("the sheets closed") { !likers.isAdded && !comments.isAdded }
    }

    /**
     * Picks the reason view on the report sheet, then confirms on the confirmation sheet.
     */
    private fun BottomNavigationActivity.report(reason: Int) {
        shown<ReportDialogFragment>().requireView().findViewById<View>(reason).performClick()
        shown<ConfirmReportDialogFragment>().requireView().findViewById<View>(R.id.primaryBtn).performClick()
    }

    /** The report the server received after the first `before` ones: its kind and body. */
    private fun newReport(before: Int): Pair<Any?, JsonObject> {
        // Waits until the count exceeds the earlier one, then returns the last report's kind and
        // body.
        until("the report") { server.reports().size > before }
        return server.reports().last().let { it["kind"] to it["body"] as JsonObject }
    }

    @Test
    fun aJamIsReportedWithTheChosenReason() {
        val jam = publish("cleojams", made)
        // Counting first keeps reports already on the server from matching.
        val before = server.reports().size
        val (home, watch) = feed("benbeats", "Ben Carter")
        watch.pageAt(0).binding.imgMoreMenu.performClick()
        // The options sheet's binding is private, so it is read by reflection.
        home.shown<JamOptionsFragment>().binding<FragmentJamOptionsBinding>().report.performClick()
        home.report(R.id.threatening)

        val (kind, body) = newReport(before)
        assertEquals("jam", kind)
        assertEquals(jam, body["jamId"].asString)
        // The body carries the localized reason text, not the view id that was tapped.
        assertEquals(home.getString(R.string.report_threatening), body["description"].asString)
        // userId is the reporter, here the signed-in viewer.
        assertEquals(server.userIdByJamId("benbeats"), body["userId"].asString)
        until("the thanks") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.primaryBtn) != null }
    }

    @Test
    fun someoneElsesCommentIsReportedNotDeleted() {
        val (home, comments, _) = avasComments()
        val before = server.reports().size
        comments.row(0).performLongClick()
        val options = home.shown<CommentOpionsDialogFragment>()
        // Delete is hidden on a comment the viewer did not write.
        assertEquals(View.GONE, options.requireView().findViewById<View>(R.id.delete).visibility)
        options.requireView().findViewById<View>(R.id.report).performClick()
        home.report(R.id.drugs)

        val (kind, body) = newReport(before)
        assertEquals("comment", kind)
        // commentId names the reported comment, and userId is the viewer who reported it.
        assertEquals(comments.adapter.modelArrayList[0].id, body["commentId"].asString)
        assertEquals(server.userIdByJamId("avastone"), body["userId"].asString)
    }

    @Test
    fun aUserIsReportedFromTheirProfile() {
        publish("cleojams", made)
        val before = server.reports().size
        val (home, watch) = feed("benbeats", "Ben Carter")
        watch.pageAt(0).binding.userProfile.performClick()
        val profile = home.shown<ProfileFragment>()
        // Waits for the profile to load the jam owner's name, so the options that follow belong to
        // that user.
        until("Cleo's profile") { profile.binding.userName.text.toString() == "Cleo Park" }
        profile.binding.options.performClick()
        home.shown<ProfileOptionsFragment>().requireView().findViewById<View>(R.id.report).performClick()
        home.report(R.id.pretendingMe)

        val (kind, body) = newReport(before)
        assertEquals("user", kind)
        // reportUserId is the reported user and userId the reporter.
        assertEquals(server.userIdByJamId("cleojams"), body["reportUserId"].asString)
        assertEquals(server.userIdByJamId("benbeats"), body["userId"].asString)
    }
}
