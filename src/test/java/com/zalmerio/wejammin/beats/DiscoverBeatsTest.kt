/*
 * Tests the discover tab of BottomNavigationActivity against TestHost's server. Each test signs a
 * seeded user in with StartTest.signIn, opens home and selects the discover menu item. It then
 * compares what the screen lists with what TestHost.api returns for the same token, so expected
 * sizes and orders come from the server, not from fixed numbers. Asynchronous loads are awaited
 * with until. aBeatWithNoJamsCanBeJammedOn deletes the beat it creates before it ends.
 */
package com.zalmerio.wejammin.beats

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.chip.Chip
import com.google.gson.JsonObject
import com.zalmerio.wejammin.R
import com.zalmerio.wejammin.StartTest
import com.zalmerio.wejammin.TestHost
import com.zalmerio.wejammin.TestHost.api
import com.zalmerio.wejammin.TestHost.quiet
import com.zalmerio.wejammin.TestHost.until
import com.zalmerio.wejammin.mvvm.res.ResultsItems
import com.zalmerio.wejammin.ui.beats.ui.BeatJamsFragment
import com.zalmerio.wejammin.ui.beats.ui.BeatsDialogFragment
import com.zalmerio.wejammin.ui.beats.ui.BeatsDiscoverFragment
import com.zalmerio.wejammin.ui.beats.ui.FindBeatsFragment
import com.zalmerio.wejammin.ui.multilayerStudio.adapter.BeatExploreAdapter
import com.zalmerio.wejammin.ui.multilayerStudio.view.CreateJamActivity
import com.zalmerio.wejammin.ui.profile.view.ProfileFragment
import com.zalmerio.wejammin.ui.studio.main.view.BottomNavigationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The discover tab; browsing, finding and opening beats. */
@RunWith(RobolectricTestRunner::class)
class DiscoverBeatsTest {
    /**
     * names, home and select are public in the companion because MyBeatsTest imports them.
     */
    companion object {
        val server get() = TestHost.server

        /**
         * The name of each entry in a paged reply's results array, in server order.
         */
        fun names(beats: JsonObject) = beats["results"].asJsonArray.map { it.asJsonObject["name"].asString }

        /**
         * setup runs the activity through create, start and resume, so its bottom menu exists when
         * the test selects an item.
         */
        fun home(): BottomNavigationActivity = Robolectric.buildActivity(BottomNavigationActivity::class.java).setup().get()

        /**
         * Setting selectedItemId acts like a tap on that menu item. Idling the main looper runs
         * the resulting fragment switch before the caller looks for views.
         */
        fun FragmentActivity.select(item: Int) {
            findViewById<BottomNavigationView>(R.id.bottomMenu).selectedItemId = item
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Before
    fun setUp() = TestHost.start()

    @After
    fun tearDown() = TestHost.end()

    /**
     * The names the list's adapter holds right now; entries may be null, hence it?.name.
     */
    private fun BeatsDiscoverFragment.shown() = adapter.modelArrayList.map { it?.name }

    @Test
    fun discoverTabGreetsTheUserAndExploresBeats() {
        // Reads prefs.id after signIn has stored it; the !! fails at once if signIn left it unset.
        val prefs = StartTest.signIn("avastone", "Ava Stone")
        val home = home()
        home.select(R.id.action_discover)

        val greeting = home.findViewById<TextView>(R.id.greetings)
        // The expected name is the one the server stored, since that is what the screen loads for
        // its greeting.
        val name = server.user(prefs.id!!)["name"]
        until("the greeting") { greeting.text.contains("$name! What will you jam today?") }

        val explore = home.findViewById<RecyclerView>(R.id.beatList)
        // The server's first page sets the expected row count, so the list must show exactly one
        // page on open.
        val firstPage = names(api(prefs.token, "GET", "beat?page=1")).size
        until("the explore beats") { explore.adapter?.itemCount == firstPage }

        home.findViewById<View>(R.id.viewAll).performClick()
        until("the beats sheet") { home.supportFragmentManager.fragments.any { it is BeatsDialogFragment } }
        // The sheet is dismissed, so the search check that follows deals only with
        // bottom_viewpager.
        home.supportFragmentManager.fragments.filterIsInstance<BeatsDialogFragment>().single().dismiss()

        home.findViewById<View>(R.id.search).performClick()
        // Search replaces the content of bottom_viewpager with FindBeatsFragment.
        until("the beat search") { home.supportFragmentManager.findFragmentById(R.id.bottom_viewpager) is FindBeatsFragment }
    }

    /** A pull-to-refresh on the discover tab, twice: the explore list shows the server's beats once each. */
    @Test
    fun refreshShowsTheExploreBeatsOnce() {
        val prefs = StartTest.signIn("avastone", "Ava Stone")
        val home = home()
        home.select(R.id.action_discover)
        val explore = home.findViewById<RecyclerView>(R.id.beatList)
        val firstPage = names(api(prefs.token, "GET", "beat?page=1"))
        until("the explore beats") { explore.adapter?.itemCount == firstPage.size }
        // Walks up from the list through its parents to the first SwipeRefreshLayout that encloses
        // it.
        val pull = generateSequence(explore.parent) { it.parent }.filterIsInstance<SwipeRefreshLayout>().first()
        // The listener the screen registered is read from SwipeRefreshLayout's private mListener
        // field by reflection, so onRefresh can be called without a swipe gesture. The lookup
        // depends on that field name in the library.
        val refresh = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(pull) as SwipeRefreshLayout.OnRefreshListener
        repeat(2) {
            // Each refresh must install a new adapter, compared by identity, holding exactly one
            // page. A refresh that appends to the old adapter or doubles the rows keeps the wait
            // or the final check from passing.
            val before = explore.adapter
            refresh.onRefresh()
            until("the refreshed beats") { explore.adapter !== before && explore.adapter?.itemCount == firstPage.size }
        }
        // 25 rounds of idling and 20 ms sleeps, about half a second, give any late answer time to
        // land, so a second load after the refresh would show in the comparison below.
        repeat(25) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        // Names and order must equal page 1 exactly.
        assertEquals(firstPage, (explore.adapter as BeatExploreAdapter).modelArrayList.map { it.name })
    }

    /** A beat nobody has jammed on: its page keeps the Jam button, which opens the studio with that beat. */
    @Test
    fun aBeatWithNoJamsCanBeJammedOn() {
        val prefs = StartTest.signIn("cleojams", "Cleo Park")
        // A fresh beat created over the API, so no jam uses it yet.
        val beat = api(prefs.token, "POST", "beat", """{"name":"Blank Page","genre":"Pop","key":"C major","url":"${server.url()}/media/beat1.mp3","bpm":80,"duration":90000}""")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val home = home()
        home.select(R.id.action_discover)
        val explore = home.findViewById<RecyclerView>(R.id.beatList)
        // The newest beat must be at position 0 with a bound row before the click. The check reads
        // the adapter's model, so a newer beat left on the server makes it wait in vain.
        until("the new beat first") { explore.findViewHolderForAdapterPosition(0) != null && (explore.adapter as BeatExploreAdapter).modelArrayList[0].name == "Blank Page" }
        explore.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val page = home.supportFragmentManager.findFragmentById(R.id.bottom_viewpager) as BeatJamsFragment
        // The beat page is ready once its empty state shows and its title is the beat's name.
        until("the empty state") { page.binding.emptyState.root.visibility == View.VISIBLE && page.binding.title.text.toString() == "Blank Page" }
        assertTrue(page.binding.createJam.isShown)

        page.binding.createJam.performClick()
        val studio = StartTest.nextStarted()
        assertEquals(CreateJamActivity::class.java.name, studio.component!!.className)
        // The studio receives the beat as a ResultsItems parcelable under BEATS_DETAILS with the
        // created beat's _id.
        assertEquals(beat["_id"].asString, studio.getParcelableExtra<ResultsItems>("BEATS_DETAILS")!!._id)
        api(prefs.token, "DELETE", "beat/${beat["_id"].asString}") // off the shared server: the studio's beat lists take the newest
    }

    @Test
    fun genreChipsFilterNewAndTrendingBeatsWithTheGenreIntact() {
        val prefs = StartTest.signIn("cleojams", "Cleo Park")
        // A genre containing ampersands, which the filter has to send and match intact.
        api(prefs.token, "POST", "beat", """{"name":"Velvet Hour","genre":"R&B & Soul","url":"${server.url()}/media/beat1.mp3","bpm":70,"duration":90000}""")
        val home = home()
        home.select(R.id.action_discover)
        home.findViewById<View>(R.id.viewAll).performClick()
        until("the beats sheet") { home.supportFragmentManager.fragments.any { it is BeatsDialogFragment } }
        val sheet = home.supportFragmentManager.fragments.filterIsInstance<BeatsDialogFragment>().single()

        // Both tabs of the sheet, 0 and 1, get the same check, each with its own
        // BeatsDiscoverFragment in loadFragment.
        for (tab in 0..1) {
            sheet.binding.tabLayout.getTabAt(tab)!!.select()
            shadowOf(Looper.getMainLooper()).idle()
            val list = sheet.childFragmentManager.findFragmentById(R.id.loadFragment) as BeatsDiscoverFragment
            // More than one row means the unfiltered first page has arrived.
            until("tab $tab unfiltered") { list.shown().size > 1 }
            quiet() // the list asks for page 1 twice as it opens: both answers in before the filter's
            val chips = list.binding.category
            (0 until chips.childCount).map { chips.getChildAt(it) as Chip }.single { it.text == "R&B & Soul" }.performClick()
            // Passes only when the new beat is listed and every row carries that genre, so an
            // unfiltered or part-filtered list keeps the wait going.
            until("tab $tab filtered to R&B & Soul") {
                "Velvet Hour" in list.shown() && list.adapter.modelArrayList.all { it?.genre == "R&B & Soul" }
            }
        }
    }

    @Test
    fun findBeatsSearchesByNameOnlyAfterTwoCharacters() {
        StartTest.signIn("avastone", "Ava Stone")
        val home = home()
        home.select(R.id.action_discover)
        home.findViewById<View>(R.id.search).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val find = home.supportFragmentManager.findFragmentById(R.id.bottom_viewpager) as FindBeatsFragment
        val search = find.binding.search
        fun shown() = find.adapter.modelArrayList.map { it?.name }

        // drive matches the beat named Night Drive.
        search.setText("drive")
        until("the search result") { shown() == listOf("Night Drive") }
        // Trimmed, the query is su, which must not trigger a search. After 300 ms and an idle the
        // list still shows the previous result.
        search.setText(" su ")
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Night Drive"), shown())
        search.setText("no such beat")
        // A query that matches nothing shows the empty label and clears the list.
        until("the empty result") { find.binding.tvNoItem.visibility == View.VISIBLE && shown().isEmpty() }
        // Clearing the text hides the empty label at once, checked without any wait.
        search.setText("")
        assertEquals(View.GONE, find.binding.tvNoItem.visibility)
    }

    @Test
    fun beatJamsShowTheBeatItsJamsAndItsCreator() {
        val prefs = StartTest.signIn("benbeats", "Ben Carter")
        val home = home()
        home.select(R.id.action_discover)
        val explore = home.findViewById<RecyclerView>(R.id.beatList)
        val beats = api(prefs.token, "GET", "beat?page=1")["results"].asJsonArray.map { it.asJsonObject }
        // The row's index in the server's page 1; the explore list shows the same order, so the
        // index picks the same beat.
        val floorFiller = beats.indexOfFirst { it["name"].asString == "Floor Filler" }
        until("the explore beats") { explore.adapter?.itemCount == beats.size }
        explore.scrollToPosition(floorFiller)
        until("the row") { explore.findViewHolderForAdapterPosition(floorFiller) != null }
        explore.findViewHolderForAdapterPosition(floorFiller)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val jams = home.supportFragmentManager.findFragmentById(R.id.bottom_viewpager) as BeatJamsFragment
        val beat = beats[floorFiller]
        // The beat's first page of jams, used only for its count.
        val made = api(prefs.token, "GET", "jam?beatId=${beat["_id"].asString}&page=1")["results"].asJsonArray
        until("the beat's details") { jams.binding.title.text.toString() == "Floor Filler" }
        until("the beat's jams") { jams.jamAdapter?.itemCount == made.size() }

        // Tapping the creator opens ProfileFragment with the beat's userId as its userId argument.
        jams.binding.createdBy.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val profile = home.supportFragmentManager.findFragmentById(R.id.bottom_viewpager) as ProfileFragment
        assertEquals(beat["userId"].asString, profile.requireArguments().getString("userId"))
    }
}
