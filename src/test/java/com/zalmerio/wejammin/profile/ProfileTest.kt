/*
 * Robolectric tests that drive the profile screens against the shared test server reached through
 * TestHost, and check both what the views show and what the server or Room then holds.
 * MediaStoreOnDisk stands in for the device media store, backing each inserted image with a real
 * file so the pick, crop and upload flow can write and read bytes. The companion helpers sign a
 * user in, open the bottom-navigation home, switch tabs and wait for a given fragment in the main
 * frame; other test classes reuse newUser. Each test runs between TestHost.start and TestHost.end.
 * Tests that change shared server data put it back themselves, and some write Room drafts directly
 * or hold back Room's disk work to force an order of loading.
 */
package com.zalmerio.wejammin.profile

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.DefaultTaskExecutor
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zalmerio.wejammin.R
import com.zalmerio.wejammin.StartTest
import com.zalmerio.wejammin.TestHost
import com.zalmerio.wejammin.TestHost.api
import com.zalmerio.wejammin.TestHost.idle
import com.zalmerio.wejammin.TestHost.token
import com.zalmerio.wejammin.TestHost.until
import com.zalmerio.wejammin.network.local.room.draft.DraftData
import com.zalmerio.wejammin.network.local.room.draft.DraftDatabase
import com.zalmerio.wejammin.ui.multilayerStudio.view.CreateJamActivity
import com.zalmerio.wejammin.ui.profile.adapter.DraftJamAdapter
import com.zalmerio.wejammin.ui.profile.adapter.JamAdapter
import com.zalmerio.wejammin.ui.profile.view.DraftsFragment
import com.zalmerio.wejammin.ui.profile.view.EditProfileFragment
import com.zalmerio.wejammin.ui.profile.view.FansAndFollowingFragment
import com.zalmerio.wejammin.ui.profile.view.JamsFragment
import com.zalmerio.wejammin.ui.profile.view.PhotoCropFragment
import com.zalmerio.wejammin.ui.profile.view.PickImageFragment
import com.zalmerio.wejammin.ui.profile.view.ProfileFragment
import com.zalmerio.wejammin.ui.profile.view.ProfileOptionsFragment
import com.zalmerio.wejammin.ui.studio.main.view.BottomNavigationActivity
import com.zalmerio.wejammin.ui.watch.view.JamFullScreenFragment
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import java.time.Duration
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The device's media store as the app uses it: each inserted image a file named in its _data column. */
class MediaStoreOnDisk : ContentProvider() {
    /**
     * The file is named after the uri's last path segment, so a uri ending in an id such as 123
     * maps to "media-123" in the app's files directory, and insert, query and delete all reach the
     * same file.
     */
    private fun file(uri: Uri) = File(context!!.filesDir, "media-${uri.lastPathSegment}")
    override fun onCreate() = true
    /**
     * Appending System.nanoTime() as the id gives each insert its own uri, and so its own file.
     * The empty file is created first, and the stream supplier is then registered on Robolectric's
     * shadow resolver, so that writes the app makes through openOutputStream on that uri land in
     * that file.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri = ContentUris.withAppendedId(uri, System.nanoTime()).also {
        file(it).createNewFile()
        shadowOf(context!!.contentResolver).registerOutputStreamSupplier(it) { FileOutputStream(file(it)) }
    }
    /**
     * Projection, selection and order are ignored, and every query returns exactly one row whose
     * DATA column is the path for that uri, even if nothing was ever inserted under it.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
        MatrixCursor(arrayOf(MediaStore.MediaColumns.DATA)).apply { addRow(arrayOf(file(uri).path)) }
    /**
     * Reports one row changed, but stores none of the values.
     */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 1
    /**
     * Returns 1 only when the file existed and was removed, and 0 otherwise.
     */
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = if (file(uri).delete()) 1 else 0
    /**
     * Every uri is reported as a JPEG image, whatever was written.
     */
    override fun getType(uri: Uri) = "image/jpeg"
}

/** Profiles, follows, fans and blocks, editing the own profile and avatar and drafts. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    companion object {
        /**
         * A getter, so each use reads TestHost.server as it is at that moment instead of a value
         * captured once.
         */
        val server get() = TestHost.server

        /** A user who signed up and picked a jam id, none of the seeded ones, so tests share no state through them. */
        fun newUser(jamId: String, name: String): String {
            // Signs up through the Google social-login endpoint with the jam id as the external
            // id. The response supplies both the new user's id and the access token used for the
            // PATCH that sets the jam id.
            val signUp = api(null, "POST", "social/login/google", """{"accessToken":"t","profile":{"externalId":"$jamId","name":"$name"}}""")
            val id = signUp["user"].asJsonObject["id"].asString
            api(signUp["tokens"].asJsonObject["access"].asJsonObject["token"].asString, "PATCH", "users/$id", """{"jamId":"$jamId"}""")
            return id
        }

        /**
         * setup() takes the activity through its full start-up lifecycle after sign-in, so the
         * returned home is already resumed.
         */
        fun home(jamId: String, name: String): BottomNavigationActivity {
            StartTest.signIn(jamId, name)
            return Robolectric.buildActivity(BottomNavigationActivity::class.java).setup().get()
        }

        /**
         * Setting selectedItemId fires the menu's selection handling; idle() then runs the
         * fragment work it posts.
         */
        fun FragmentActivity.tab(item: Int) {
            findViewById<BottomNavigationView>(R.id.bottomMenu).selectedItemId = item
            idle()
        }

        /** The screen the activity shows in its main frame. */
        inline fun <reified T : Fragment> FragmentActivity.screen(): T {
            // After a tap the previous fragment can still occupy the frame, so this polls until
            // the frame holds a T. The reified type is what makes the runtime "is T" check
            // possible, and the class's simple name labels the wait.
            until(T::class.java.simpleName) { supportFragmentManager.findFragmentById(R.id.bottom_viewpager) is T }
            return supportFragmentManager.findFragmentById(R.id.bottom_viewpager) as T
        }
    }

    /**
     * Every test starts and ends the shared TestHost around itself.
     */
    @Before
    fun setUp() = TestHost.start()

    @After
    fun tearDown() = TestHost.end()

    /**
     * Looked up by jam id on every access, so these stop resolving once that user's jam id is
     * changed.
     */
    private val ava get() = server.userIdByJamId("avastone")
    private val ben get() = server.userIdByJamId("benbeats")

    /**
     * The jams tabs may be children of the profile or, if there are none there, held by the
     * activity's fragment manager. The result is empty if neither holds one.
     */
    private fun ProfileFragment.jams() = childFragmentManager.fragments.filterIsInstance<JamsFragment>()
        .ifEmpty { requireActivity().supportFragmentManager.fragments.filterIsInstance<JamsFragment>() }

    /** Ava's own profile, with the user as her fan, then the fan's profile opened from her fans list. */
    private fun profileFromAvasFans(jamId: String, name: String): Pair<BottomNavigationActivity, ProfileFragment> {
        val fan = server.userIdByJamId(jamId)
        // The fan follows Ava through the API before the app opens, so her fans count and list
        // already include the fan.
        api(token(jamId), "POST", "follow", """{"followerId":"$fan","followedId":"$ava"}""")
        val home = home("avastone", "Ava Stone")
        home.tab(R.id.action_profile)
        val own = home.screen<ProfileFragment>()
        // Waiting for the shown count to equal the server's proves the fans data has loaded before
        // the tap.
        until("Ava's fans") { own.binding.tvFansCount.text.toString() == server.user(ava)!!["fans"] }
        own.binding.layoutFans.performClick()
        val fans = home.screen<FansAndFollowingFragment>()
        until("$name in Ava's fans") { fans.fansAndFollowingAdapter.modelArrayList.any { it?.jamId == jamId } }
        val row = fans.fansAndFollowingAdapter.modelArrayList.indexOfFirst { it?.jamId == jamId }
        val list = fans.requireView().findViewById<RecyclerView>(R.id.fansList)
        // A RecyclerView binds only rows near the visible area, so the row is scrolled to and then
        // waited for, because findViewHolderForAdapterPosition returns null until it is laid out.
        list.scrollToPosition(row)
        until("$name's row") { list.findViewHolderForAdapterPosition(row) != null }
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        // The fans list has replaced Ava's profile, so the next ProfileFragment in the frame is
        // the fan's; its name is then awaited because the details load separately.
        val profile = home.screen<ProfileFragment>()
        until("$name's profile") { profile.binding.userName.text.toString() == name }
        return home to profile
    }

    @Test
    fun ownProfileShowsInfoClapsAndTabs() {
        val hers = api(token("benbeats"), "GET", "jam?userId=$ava&page=1")["results"].asJsonArray.first().asJsonObject
        // Ben's like on Ava's first jam is made before she opens her profile, and the expected
        // total is read back from the server afterwards rather than hard-coded.
        api(token("benbeats"), "PATCH", "jam/likes/${hers["id"].asString}", """{"likes":7,"userId":"$ben"}""")
        val home = home("avastone", "Ava Stone")
        home.tab(R.id.action_profile)
        val own = home.screen<ProfileFragment>()
        val claps = api(token("benbeats"), "GET", "jam/claps/$ava")["totalClaps"].asInt
        // claps and the user's details come in separate answers
        until("Ava's claps and bio") { own.binding.noOfClaps.text.toString() == claps.toString() && own.binding.bio.text.isNotEmpty() }
        assertEquals("Ava Stone", own.binding.userName.text.toString())
        assertEquals("Jamming since day one", own.binding.bio.text.toString())
        // Ava's own profile has three pages; a fan's profile opened from the list has two.
        assertEquals(3, own.binding.viewpager.adapter!!.itemCount)
    }

    @Test
    fun aFanIsFollowedBackFromTheFansListAndUnfollowedOnlyAfterConfirming() {
        val (_, profile) = profileFromAvasFans("benbeats", "Ben Carter")
        // Counts Ava's follows of Ben, so this is 1 while she follows him and 0 after she stops.
        fun follows() = api(token("avastone"), "GET", "follow?followerId=$ava&followedId=$ben")["totalResults"].asInt
        fun fansShown() = profile.binding.tvFansCount.text.toString() == server.user(ben)!!["fans"]
        assertEquals(2, profile.binding.viewpager.adapter!!.itemCount)
        profile.binding.btnFollow.performClick()
        // Waits for unfollowId as well as the server, because the next tap on the same button
        // shows a confirm dialog instead of following again.
        until("Ava following Ben") { follows() == 1 && fansShown() && profile.unfollowId != null }

        profile.binding.btnFollow.performClick()
        // The secondary button dismisses without unfollowing, so the count stays 1; only the
        // primary button at 173 removes the follow.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.secondaryBtn).performClick()
        idle()
        assertEquals(1, follows())
        profile.binding.btnFollow.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.primaryBtn).performClick()
        until("Ava no longer following Ben") { follows() == 0 && fansShown() }
    }

    @Test
    fun blockingFromTheOptionsHidesTheUserAndEndsTheirFollow() {
        // A fresh user is blocked so that no seeded user is hidden from the other tests.
        val dan = newUser("danjams", "Dan Blake")
        val (home, profile) = profileFromAvasFans("danjams", "Dan Blake")
        profile.binding.options.performClick()
        idle()
        val options = home.supportFragmentManager.fragments.filterIsInstance<ProfileOptionsFragment>().single()
        options.requireView().findViewById<View>(R.id.block).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.primaryBtn).performClick()
        // A blocked profile is shown masked as "Wejammin User" with following disabled; the server
        // then hides Dan from Ava's exact search and has removed Dan's follow of her.
        until("Dan masked") { profile.binding.userName.text.toString() == "Wejammin User" }
        assertFalse(profile.binding.btnFollow.isEnabled)
        assertEquals(0, api(token("avastone"), "GET", "users?jamId=danjams&exact=yes")["totalResults"].asInt)
        assertEquals(0, api(token("danjams"), "GET", "follow?followerId=$dan&followedId=$ava")["totalResults"].asInt)
    }

    @Test
    fun editingTheOwnProfileChecksNameAndJamIdThenSaves() {
        // Copied before the jam id changes, because the getter looks up "avastone", which no
        // longer matches once the profile is saved as "avariv".
        val ava = ava
        val home = home("avastone", "Ava Stone")
        home.tab(R.id.action_profile)
        home.screen<ProfileFragment>().binding.editprofile.performClick()
        val edit = home.screen<EditProfileFragment>()
        until("Ava's details") { edit.binding.name.edittext.text.toString() == "Ava Stone" }
        edit.binding.jamid.edittext.setText("benbeats")
        // Advances the main looper's clock by 300 ms, so that work posted with a delay after
        // typing runs and the taken-id check can answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        until("a taken jam id") { edit.binding.jamid.errorText.text.toString() == "Jam ID is already taken" }
        // The test expects this name to be rejected, so the five characters including spaces do
        // not pass the length check.
        edit.binding.name.edittext.setText(" Ava ")
        edit.binding.jamid.edittext.setText("AvaRiv")
        edit.binding.publish.performClick()
        assertEquals("Name should be more than 3 letters", edit.binding.name.errorText.text.toString())
        edit.binding.name.edittext.setText("Ava Rivers")
        // "ava" has exactly three letters, which the "more than 3" rule rejects.
        edit.binding.jamid.edittext.setText("ava")
        edit.binding.publish.performClick()
        assertEquals("Jam ID should be more than 3 letters", edit.binding.jamid.errorText.text.toString())
        edit.binding.jamid.edittext.setText("AvaRiv")
        edit.binding.etBio.setText("Loops at dawn")
        edit.binding.publish.performClick()
        // "AvaRiv" is typed, but the test waits for "avariv", so the saved jam id is stored in
        // lower case.
        until("saved") { server.user(ava)!!["jamId"] == "avariv" }
        val saved = server.user(ava)!!
        // The shared profile is restored before the asserts, so a failing assert cannot leave it
        // changed. The new jam id's token is needed because the jam id is now "avariv".
        api(token("avariv"), "PATCH", "users/$ava", """{"name":"Ava Stone","jamId":"avastone","bio":"Jamming since day one"}""")
        assertEquals("Ava Rivers", saved["name"])
        assertEquals("Loops at dawn", saved["bio"])
        home.screen<ProfileFragment>()
    }

    @Test
    fun aPickedPhotoIsCroppedUploadedAndBecomesTheAvatar() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO)
        // The test image is Ben's avatar downloaded from the server, so the picker gets real image
        // bytes.
        val photo = File(app.filesDir, "photo.png").apply { writeBytes(URL(server.user(ben)!!["avatar"].toString()).readBytes()) }
        // Registering under MediaStore.AUTHORITY routes the app's media-store inserts and queries
        // to MediaStoreOnDisk.
        Robolectric.buildContentProvider(MediaStoreOnDisk::class.java).create(MediaStore.AUTHORITY)
        val home = home("avastone", "Ava Stone")
        home.tab(R.id.action_profile)
        home.screen<ProfileFragment>().binding.editprofile.performClick()
        val edit = home.screen<EditProfileFragment>()
        edit.binding.editProfileImage.performClick()
        idle()
        home.supportFragmentManager.fragments.filterIsInstance<PickImageFragment>().single().binding.uploadLayout.performClick()
        val pick = shadowOf(home).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        // Answers the picker's ACTION_GET_CONTENT request as if the user had chosen the photo
        // file.
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // Read before the save, so the wait below can tell when the avatar has changed.
        val before = server.user(ava)!!["avatar"]
        home.screen<PhotoCropFragment>().binding.saveImage.performClick()
        until("the new avatar") { server.user(ava)!!["avatar"] != before }
        val served = URL(server.user(ava)!!["avatar"].toString()).readBytes()
        // Puts the old avatar back before asserting, for the same reason as the profile restore
        // above.
        api(token("avastone"), "PATCH", "users/$ava", """{"avatar":"$before"}""")
        // The bytes served as the avatar must equal the single file under cacheDir/compressor;
        // single throws if that directory holds zero files or more than one.
        assertArrayEquals(File(app.cacheDir, "compressor").walk().single { it.isFile }.readBytes(), served)
        home.screen<EditProfileFragment>()
    }

    /** The drafts read (a slow disk) after the jams are shown: a tap on a jam tile opens that jam. */
    @Test
    fun aJamTileOpensItsJamWhenTheDraftComesAfterTheJams() {
        // A fresh user with exactly three jams, deleted again in the finally block.
        newUser("congaplayer", "Conga Player")
        val made = listOf("Conga one", "Conga two", "Conga three").map { caption ->
            api(token("congaplayer"), "POST", "jam", """{"url":"${server.url()}/media/jam.mp4","caption":"$caption","visibility":"Public"}""")["id"].asString
        }
        // The draft is written and the database closed before the app starts, so the app reads it
        // from the DRAFTDATA database.
        val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), DraftDatabase::class.java, "DRAFTDATA").allowMainThreadQueries().build()
        runBlocking { db.draftDao().addDraft(DraftData(jamData = """[{"totalMs":42000}]""", videoPath = "take.mp4", beatDetails = "{}")) }
        db.close()
        val disk = CountDownLatch(1)
        // Each disk-IO task on ArchTaskExecutor now blocks on the latch until it is released at
        // 271, which holds back the draft read while the jams load first.
        ArchTaskExecutor.getInstance().setDelegate(object : DefaultTaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = super.executeOnDiskIO { disk.await(); runnable.run() }
        })
        try {
            val home = home("congaplayer", "Conga Player")
            home.tab(R.id.action_profile)
            val own = home.screen<ProfileFragment>()
            var grid: RecyclerView? = null
            // A count of tiles is only taken as shown when the adapter count, a settled adapter
            // and the laid-out children all agree, for example 3 before the draft is released and
            // 4 after it.
            fun shown(tiles: Int) = grid?.run { adapter?.itemCount == tiles && !hasPendingAdapterUpdates() && childCount == tiles } == true
            until("the three jams") {
                // The grid is looked up again on every poll, because the jams tab's view may not
                // exist yet; the first grid holding items is taken.
                grid = own.jams().firstNotNullOfOrNull { it.view?.findViewById<RecyclerView>(R.id.jamGrid)?.takeIf { g -> g.adapter?.itemCount != 0 } }
                shown(3)
            }
            disk.countDown()
            // The draft arriving adds a fourth tile ahead of the jams, so the jam is then picked
            // by its caption, not by its position.
            until("the draft before the jams") { shown(4) }
            grid!!.children.map { grid!!.getChildViewHolder(it) as JamAdapter.ViewHolder }
                .single { it.binding.list?.caption == "Conga two" }.binding.rootView.performClick()
            until("the player") { home.supportFragmentManager.findFragmentByTag("JamFullScreenFragment") is JamFullScreenFragment }
            val player = home.supportFragmentManager.findFragmentByTag("JamFullScreenFragment") as JamFullScreenFragment
            // The player must open on the tapped jam: the caption at the pager's current item is
            // "Conga two".
            assertEquals("Conga two", player.jams[player.requireView().findViewById<ViewPager2>(R.id.watchViewpager).currentItem].caption)
        } finally {
            // Runs even when the test fails, so later tests get the default executor back and the
            // shared server loses these jams.
            ArchTaskExecutor.getInstance().setDelegate(null)
            made.forEach { api(token("congaplayer"), "DELETE", "jam/$it") } // off the shared server: the feed shows the others' jams
        }
    }

    @Test
    fun aDraftOpensInTheStudioAndIsDeletedOnlyAfterConfirming() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val db = Room.databaseBuilder(app, DraftDatabase::class.java, "DRAFTDATA").allowMainThreadQueries().build()
        val layers = """[{"totalMs":42000}]"""
        // addDraft returns the new row's id, which the studio intent must carry as DRAFT_ID.
        val id = runBlocking { db.draftDao().addDraft(DraftData(jamData = layers, videoPath = "take.mp4", beatDetails = """{"name":"Sunny Loop"}""")) }
        val home = home("avastone", "Ava Stone")
        home.tab(R.id.action_profile)
        val own = home.screen<ProfileFragment>()
        var tile: JamAdapter.ViewHolder? = null
        until("the draft tile") {
            // Only the first tile counts, and only once it is the draft tile, because jam tiles
            // can be laid out before the draft is read.
            tile = own.jams().firstNotNullOfOrNull { it.view?.findViewById<RecyclerView>(R.id.jamGrid)?.findViewHolderForAdapterPosition(0) as? JamAdapter.ViewHolder }
                ?.takeIf { it.binding.list?.type == "draft" }
            tile != null
        }
        tile!!.binding.rootView.performClick()
        val drafts = home.screen<DraftsFragment>()
        val grid = drafts.requireView().findViewById<RecyclerView>(R.id.draftsGrid)
        until("the draft listed") { grid.findViewHolderForAdapterPosition(0) != null }
        val draft = (grid.findViewHolderForAdapterPosition(0) as DraftJamAdapter.ViewHolder).binding.rootView
        draft.performClick()
        // Opening a draft starts CreateJamActivity with the stored layers, id and beat details as
        // extras.
        val studio = StartTest.nextStarted()
        assertEquals(CreateJamActivity::class.java.name, studio.component!!.className)
        assertEquals(layers, studio.getStringExtra("DRAFT_DETAILS"))
        assertEquals(id.toInt(), studio.getIntExtra("DRAFT_ID", 0))
        assertEquals("""{"name":"Sunny Loop"}""", studio.getStringExtra("BEATDETAILS"))

        // Select mode lets the tap on the draft mark it for deletion instead of opening it.
        drafts.requireView().findViewById<View>(R.id.select).performClick()
        draft.performClick()
        drafts.requireView().findViewById<View>(R.id.btnDelete).performClick()
        // Dismissing the dialog keeps the draft, so one row remains; confirming at 319 deletes it
        // and returns to the profile with none left.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.secondaryBtn).performClick()
        idle()
        assertEquals(1, runBlocking { db.draftDao().findAllDraft() }.size)
        drafts.requireView().findViewById<View>(R.id.btnDelete).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.primaryBtn).performClick()
        until("the drafts screen closed") { home.supportFragmentManager.findFragmentById(R.id.bottom_viewpager) is ProfileFragment }
        assertEquals(0, runBlocking { db.draftDao().findAllDraft() }.size)
        db.close()
    }
}
