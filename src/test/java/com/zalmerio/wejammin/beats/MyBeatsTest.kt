/*
 * Tests the add-beat screen and the profile's own beat list against TestHost's server. Upload
 * tests open CommonActivity on AddBeatsFragment and answer its document picker with a tone that
 * ffmpeg writes into a temp directory, so ffmpeg must be runnable from the test's process. They
 * then fill the form and check the beat the server stored or the refusal shown. List tests post a
 * beat over the API, open the profile's second pager page and drive a row's options sheet or swipe
 * menu, then read the server again to confirm the outcome. Several tests delete their beat at the
 * end so it does not stay newest on the shared server.
 */
package com.zalmerio.wejammin.beats

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.zalmerio.wejammin.R
import com.zalmerio.wejammin.StartTest
import com.zalmerio.wejammin.TestHost
import com.zalmerio.wejammin.TestHost.api
import com.zalmerio.wejammin.TestHost.quiet
import com.zalmerio.wejammin.TestHost.until
import com.zalmerio.wejammin.beats.DiscoverBeatsTest.Companion.home
import com.zalmerio.wejammin.beats.DiscoverBeatsTest.Companion.names
import com.zalmerio.wejammin.beats.DiscoverBeatsTest.Companion.select
import com.zalmerio.wejammin.profile.ProfileTest
import com.zalmerio.wejammin.ui.beats.ui.AddBeatsFragment
import com.zalmerio.wejammin.ui.beats.ui.BeatDetailsDialogFragment
import com.zalmerio.wejammin.ui.beats.ui.BeatListFragment
import com.zalmerio.wejammin.ui.beats.ui.EditBeatsFragment
import com.zalmerio.wejammin.ui.studio.main.view.BottomNavigationActivity
import com.zalmerio.wejammin.ui.studio.main.view.CommonActivity
import com.zalmerio.wejammin.utiils.Utils
import java.io.File
import java.net.ServerSocket
import java.nio.file.Files
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource

/** Uploading a beat and the own profile's beats: edit, delete, share. */
@RunWith(RobolectricTestRunner::class)
class MyBeatsTest {
    @Before
    fun setUp() = TestHost.start()

    @After
    fun tearDown() = TestHost.end()

    /**
     * Made on first use. JUnit builds a new test instance for each test method, so each test gets
     * its own directory.
     */
    private val dir: File by lazy { Files.createTempDirectory("beats").toFile() }

    /** A tone of the given length, made with ffmpeg, as the document picker hands it over. */
    private fun pickedAudio(name: String, seconds: Int): Intent {
        val file = File(dir, name)
        // A 330 Hz sine lasting the given seconds. ffmpeg picks the container from the file's
        // extension, so .mp3, .flac and .wav names yield those types.
        val ffmpeg = ProcessBuilder("ffmpeg", "-nostdin", "-y", "-loglevel", "error", "-f", "lavfi", "-i",
            "sine=frequency=330:duration=$seconds", file.path).start()
        // A nonzero ffmpeg exit fails the test here, before the picker is answered.
        assertEquals(0, ffmpeg.waitFor())
        // TestHost.picked turns the file into the Uri the screen gets as the picked document.
        return Intent().setData(TestHost.picked(file))
    }

    private fun addBeatScreen(): Pair<CommonActivity, AddBeatsFragment> {
        // Audio and image read permissions are granted before the screen starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES)
        Utils().createDirIfNotPresent(RuntimeEnvironment.getApplication()) // as SplashActivity does at every start
        val intent = Intent(RuntimeEnvironment.getApplication(), CommonActivity::class.java)
            .putExtra("jams", false).putExtra("LOAD_FRAGMENT", "AddBeatsFragment")
        val activity = Robolectric.buildActivity(CommonActivity::class.java, intent).setup().get()
        // Idles so the fragment is attached in fragment_frame before the cast below.
        shadowOf(Looper.getMainLooper()).idle()
        return activity to activity.supportFragmentManager.findFragmentById(R.id.fragment_frame) as AddBeatsFragment
    }

    /** Answers the picker the screen opened last. */
    private fun CommonActivity.pick(result: Intent) {
        // Robolectric's nextStartedActivityForResult takes requests off its queue, so each call
        // answers the next picker in order. Every request must be an ACTION_OPEN_DOCUMENT.
        val picker = shadowOf(this).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        // receiveResult delivers RESULT_OK with the file's Uri to the request the screen started.
        shadowOf(this).receiveResult(picker.intent, Activity.RESULT_OK, result)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun AddBeatsFragment.fill(name: String, bpm: String) {
        binding.name.setText(name)
        binding.bpm.setText(bpm)
        // Spinner positions. uploadedBeatIsAddedAndReturnedWithResult10 asserts the genre and key
        // these produce on the server, so the indexes must move with the spinners' entries.
        binding.genre.setSelection(21)
        binding.key.setSelection(3)
        binding.checkboxTermsAccept.isChecked = true
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun uploadedBeatIsAddedAndReturnedWithResult10() {
        val prefs = StartTest.signIn("cleojams", "Cleo Park")
        val (activity, screen) = addBeatScreen()
        // 61 seconds clears the length check, which refuses the 30-second tone in
        // shortOrWrongTypeAudioAndAFractionalBpmAreRefused.
        activity.pick(pickedAudio("late-night.mp3", 61))
        screen.fill("Late Night Keys", "92")
        assertTrue(screen.binding.btnUpload.isEnabled)

        screen.binding.btnUpload.performClick()
        // The wait ends when the activity's result code is 10 with one parcelable in
        // addedBeatResult.
        until("the result") { shadowOf(activity).resultCode == 10 }
        assertEquals(1, shadowOf(activity).resultIntent.getParcelableArrayListExtra<android.os.Parcelable>("addedBeatResult")!!.size)
        // The partial name Late Night has to find the uploaded Late Night Keys; single() fails on
        // zero or several matches.
        val beat = api(prefs.token, "GET", "beat?userId=${prefs.id}&name=Late%20Night&page=1")["results"].asJsonArray.single().asJsonObject
        assertEquals("R&B & Soul", beat["genre"].asString)
        assertEquals("A minor", beat["key"].asString)
        assertEquals(92, beat["bpm"].asInt)
        // duration is stored in milliseconds; integer division by 1000 turns, for example, 61040
        // into the tone's 61 seconds.
        assertEquals(61, beat["duration"].asInt / 1000)
        // metadata.artist must be the handle the test signed in with.
        assertEquals("cleojams", beat["metadata"].asJsonObject["artist"].asString)
        assertTrue(beat["url"].asString.endsWith(".mp3"))
        api(prefs.token, "DELETE", "beat/${beat["_id"].asString}") // off the shared server: the studio's beat lists take the newest
    }

    @Test
    fun anUploadTheNetworkDropsGivesTheButtonBackForAnotherTry() {
        StartTest.signIn("cleojams", "Cleo Park")
        val (activity, screen) = addBeatScreen()
        activity.pick(pickedAudio("cut-off.mp3", 61))
        screen.fill("Cut Off", "92")
        // The previous wejammin.server value is kept so it can be restored. The new value points
        // at a port whose ServerSocket use has already closed, so nothing listens there and the
        // upload's connection fails.
        val server = System.getProperty("wejammin.server")
        System.setProperty("wejammin.server", ServerSocket(0).use { "http://127.0.0.1:${it.localPort}" })
        try {
            screen.binding.btnUpload.performClick()
            until("the failure toast") { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.textView)?.text?.toString() == "Something Went Wrong" }
        } finally {
            System.setProperty("wejammin.server", server)
        }
        // After the failure the progress bar is gone and the button is enabled again with its
        // original label.
        assertEquals(View.GONE, screen.binding.progressBar.visibility)
        assertTrue(screen.binding.btnUpload.isEnabled)
        assertEquals(screen.getString(R.string.label_add_beat), screen.binding.btnUpload.text.toString())
    }

    /**
     * The latest dialog's heading is the second child of its content_layout.
     */
    private fun heading() =
        (ShadowDialog.getLatestDialog().findViewById<ViewGroup>(R.id.content_layout).getChildAt(1) as TextView).text.toString()

    @Test
    fun shortOrWrongTypeAudioAndAFractionalBpmAreRefused() {
        val prefs = StartTest.signIn("cleojams", "Cleo Park")
        val (activity, screen) = addBeatScreen()
        // A 30-second tone is refused with the length dialog; its primary button dismisses it
        // before the next pick.
        activity.pick(pickedAudio("short.mp3", 30))
        assertEquals("Oops! The beat selected is less than 1 Minute longer", heading())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.primaryBtn).performClick()
        // A 61-second .flac passes the length check but fails the type check.
        activity.pick(pickedAudio("long.flac", 61))
        assertEquals("Oops! The beat selected should be a .wav or .mp3", heading())
        // With the .flac refused, upload stays disabled even though the form is filled.
        screen.fill("Fractional", "90.5")
        assertFalse(screen.binding.btnUpload.isEnabled)

        ShadowDialog.getLatestDialog().findViewById<View>(R.id.primaryBtn).performClick()
        // The .wav is accepted and enables upload. The BPM 90.5 is refused only on click, by
        // toast, and nothing named Fractional reaches the server.
        activity.pick(pickedAudio("long.wav", 61))
        assertTrue(screen.binding.btnUpload.isEnabled)
        screen.binding.btnUpload.performClick()
        until("the BPM toast") { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.textView)?.text?.toString() == "Use an integer in the BPM field" }
        assertFalse(names(api(prefs.token, "GET", "beat?userId=${prefs.id}&page=1")).contains("Fractional"))
    }

    /**
     * Signs in, posts the named beat and opens the profile tab. It moves the pager to item 1 and
     * waits until the one BeatListFragment lists the beat, then returns the activity and that
     * list.
     */
    private fun myBeats(jamId: String, name: String, beat: String): Pair<BottomNavigationActivity, BeatListFragment> {
        val prefs = StartTest.signIn(jamId, name)
        api(prefs.token, "POST", "beat", """{"name":"$beat","genre":"Pop","key":"C major","url":"${server.url()}/media/beat2.mp3","bpm":100,"duration":90000}""")
        val home = home()
        home.select(R.id.action_profile)
        // currentItem is set only once the pager has its adapter.
        until("the profile tabs") { home.findViewById<ViewPager2>(R.id.viewpager)?.adapter != null }
        home.findViewById<ViewPager2>(R.id.viewpager).currentItem = 1
        until("my beats") {
            home.supportFragmentManager.fragments.filterIsInstance<BeatListFragment>().singleOrNull()
                ?.adapter?.modelArrayList?.any { it?.name == beat } == true
        }
        return home to home.supportFragmentManager.fragments.filterIsInstance<BeatListFragment>().single()
    }

    private val server get() = TestHost.server

    /** Opens the options sheet of the beat's row and taps one of its actions. */
    private fun BeatListFragment.option(beat: String, action: Int) {
        // Row index by name, scrolled into view so its view holder exists before its more menu is
        // tapped.
        val row = adapter.modelArrayList.indexOfFirst { it?.name == beat }
        binding.beatsList.scrollToPosition(row)
        until("the row") { binding.beatsList.findViewHolderForAdapterPosition(row) != null }
        binding.beatsList.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.moreMenu).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // last() takes the newest sheet, since the same row's options may have been opened earlier
        // in one test.
        val sheet = parentFragmentManager.fragments.filterIsInstance<BeatDetailsDialogFragment>().last()
        sheet.requireView().findViewById<View>(action).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun ownBeatIsEditedFromItsOptions() {
        // Registers the beat's URL with ShadowMediaPlayer as 60000 ms long with no preparation
        // delay, so a MediaPlayer pointed at it can prepare.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("${server.url()}/media/beat2.mp3"), ShadowMediaPlayer.MediaInfo(60_000, 0))
        val (home, list) = myBeats("benbeats", "Ben Carter", "Rough Cut")
        // A prefs handle for the id and token used in the API checks below.
        val prefs = com.zalmerio.wejammin.network.local.PrefManager(home)
        list.option("Rough Cut", R.id.editBeat)
        val edit = home.supportFragmentManager.fragments.filterIsInstance<EditBeatsFragment>().single()
        edit.binding.name.setText("Final Cut")
        // An empty BPM is refused with a toast before anything is saved.
        edit.binding.bpm.setText("")
        edit.binding.save.performClick()
        until("the BPM toast") { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.textView)?.text?.toString() == "Use an integer in the BPM field" }
        edit.binding.bpm.setText("104")
        quiet() // the screens' own calls answered before the tokens expire: one refresh, the edit's
        // Tokens expire right before the valid save, so that save needs one refresh and must still
        // store bpm 104.
        server.expireAccessTokens()
        edit.binding.save.performClick()

        // The list shows the new name once the save has come back.
        until("the saved beat") { list.adapter.modelArrayList.any { it?.name == "Final Cut" } }
        val saved = api(prefs.token, "GET", "beat?userId=${prefs.id}&name=Final%20Cut&page=1")["results"].asJsonArray.single().asJsonObject
        assertEquals(104, saved["bpm"].asInt)
        // Genre remains the posted Pop, so the edit keeps fields it did not change.
        assertEquals("Pop", saved["genre"].asString)
    }

    /** Swipes the beat's row open and taps one of the options behind it. */
    private fun BeatListFragment.swipeOption(beat: String, option: Int) {
        val rows = binding.beatsList
        val row = adapter.modelArrayList.indexOfFirst { it?.name == beat }
        rows.scrollToPosition(row)
        until("the row") { rows.findViewHolderForAdapterPosition(row) != null }
        val item = rows.findViewHolderForAdapterPosition(row)!!.itemView
        // Builds one touch at x and, by default, the row's vertical middle in the list's
        // coordinates, and dispatches it to the list.
        fun touch(action: Int, x: Float, y: Float = item.top + item.height / 2f) =
            rows.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        // A drag from the right edge to x = 1 in two moves swipes the row to the left, exposing
        // the options behind it.
        touch(MotionEvent.ACTION_DOWN, rows.width - 1f)
        touch(MotionEvent.ACTION_MOVE, rows.width / 2f)
        touch(MotionEvent.ACTION_MOVE, 1f)
        touch(MotionEvent.ACTION_UP, 1f)
        val target = item.findViewById<View>(option)
        // The option's bounds are mapped into the list's coordinates, so the tap lands on its
        // centre.
        val at = Rect(0, 0, target.width, target.height).also { rows.offsetDescendantRectToMyCoords(target, it) }
        touch(MotionEvent.ACTION_DOWN, at.exactCenterX(), at.exactCenterY())
        touch(MotionEvent.ACTION_UP, at.exactCenterX(), at.exactCenterY())
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun swipedDeleteAsksThenRemovesTheBeat() {
        val (home, list) = myBeats("benbeats", "Ben Carter", "Swiped Away")
        val prefs = com.zalmerio.wejammin.network.local.PrefManager(home)
        list.swipeOption("Swiped Away", R.id.delete)
        // The primary button confirms the deletion.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.primaryBtn).performClick()
        until("the row removed") { list.adapter.modelArrayList.none { it?.name == "Swiped Away" } }
        // Checks the server as well as the row, so a row removed only on screen does not pass.
        assertFalse(names(api(prefs.token, "GET", "beat?userId=${prefs.id}&page=1")).contains("Swiped Away"))
    }

    /** With no beats yet, "Create now" opens the add-beat screen; the beat it added is listed on return. */
    @Test
    fun aBeatAddedFromCreateNowIsListedOnReturn() {
        // ProfileTest.newUser creates the account before signIn uses it, so the beat list starts
        // empty.
        ProfileTest.newUser("nobeats", "Noa Beats")
        val prefs = StartTest.signIn("nobeats", "Noa Beats")
        val home = home()
        home.select(R.id.action_profile)
        until("the profile tabs") { home.findViewById<ViewPager2>(R.id.viewpager)?.adapter != null }
        home.findViewById<ViewPager2>(R.id.viewpager).currentItem = 1
        // A lambda, so the list fragment is looked up afresh on every check.
        val list = { home.supportFragmentManager.fragments.filterIsInstance<BeatListFragment>().singleOrNull() }
        until("the empty state") { list()?.binding?.emptyState?.root?.visibility == View.VISIBLE }
        quiet() // the empty state shows before the first page too: its answer is in before the refresh asks again
        list()!!.binding.emptyState.createNow.performClick()
        // Create now starts an activity for result whose LOAD_FRAGMENT is AddBeatsFragment.
        val add = shadowOf(home).nextStartedActivityForResult
        assertEquals("AddBeatsFragment", add.intent.getStringExtra("LOAD_FRAGMENT"))

        // The beat is posted over the API, not through the screen, then result 10 is delivered
        // with an empty intent. The list can only show the beat by loading from the server again.
        api(prefs.token, "POST", "beat", """{"name":"First Steps","genre":"Pop","key":"C major","url":"${server.url()}/media/beat3.mp3","bpm":90,"duration":90000}""")
        shadowOf(home).receiveResult(add.intent, 10, Intent())
        val made = { list()!!.adapter.modelArrayList.firstOrNull { it?.name == "First Steps" } }
        until("the added beat") { made() != null }
        api(prefs.token, "DELETE", "beat/${made()!!._id}") // off the shared server: the studio's beat lists take the newest
    }

    @Test
    fun deletingAskedForFirstAndSharingOpensTheStore() {
        val (home, list) = myBeats("avastone", "Ava Stone", "Throwaway")
        val prefs = com.zalmerio.wejammin.network.local.PrefManager(home)
        list.option("Throwaway", R.id.share)
        // Share opens the app's Play Store page, built from its package name, as ACTION_VIEW.
        val store = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=${home.packageName}", store.dataString)

        list.option("Throwaway", R.id.deleteBeat)
        // The secondary button cancels, so the beat must still be on the server.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.secondaryBtn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(names(api(prefs.token, "GET", "beat?userId=${prefs.id}&page=1")).contains("Throwaway"))

        list.option("Throwaway", R.id.deleteBeat)
        // The primary button confirms: the row leaves the list and the beat leaves the server.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.primaryBtn).performClick()
        until("the row removed") { list.adapter.modelArrayList.none { it?.name == "Throwaway" } }
        assertFalse(names(api(prefs.token, "GET", "beat?userId=${prefs.id}&page=1")).contains("Throwaway"))
    }
}
