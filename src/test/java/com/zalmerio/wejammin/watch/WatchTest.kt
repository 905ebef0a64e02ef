/*
 * Tests the watch feed, claps, a jam's options, sharing and push messages against the test server.
 * Its companion holds helpers that other watch tests import. api calls the server with a chosen
 * user's token. publish makes a public jam and records it, and cleanUp deletes the recorded jams.
 * feed signs in and waits for the feed's first items. pageAt and shown poll the fragment tree
 * until the wanted fragment is resumed. binding reads a private view binding by reflection, and
 * popup presses a button on the latest dialog. Tests record their jams in made so tearDown removes
 * them before TestHost.end.
 */
package com.zalmerio.wejammin.watch

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import com.zalmerio.wejammin.R
import com.zalmerio.wejammin.StartTest
import com.zalmerio.wejammin.TestHost
import com.zalmerio.wejammin.TestHost.idle
import com.zalmerio.wejammin.TestHost.quiet
import com.zalmerio.wejammin.TestHost.token
import com.zalmerio.wejammin.TestHost.until
import com.zalmerio.wejammin.databinding.FragmentJamOptionsBinding
import com.zalmerio.wejammin.network.fcm.FirebaseMessagingService
import com.zalmerio.wejammin.network.local.PrefManager
import com.zalmerio.wejammin.splash.view.SplashActivity
import com.zalmerio.wejammin.ui.studio.main.view.BottomNavigationActivity
import com.zalmerio.wejammin.ui.watch.view.EditJamFragment
import com.zalmerio.wejammin.ui.watch.view.JamOptionsFragment
import com.zalmerio.wejammin.ui.watch.view.ShareJamFragment
import com.zalmerio.wejammin.ui.watch.view.ShareJamLoaderFragment
import com.zalmerio.wejammin.ui.watch.view.WatchContainerFragment
import com.zalmerio.wejammin.ui.watch.view.WatchFragment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The feed, claps, a jam's options and push messages. */
@RunWith(RobolectricTestRunner::class)
class WatchTest {
    companion object {
        /**
         * A getter, so each access reads the current TestHost.server instead of a value captured
         * once.
         */
        val server get() = TestHost.server

        /** The server as that user reads it. */
        fun api(jamId: String, method: String, path: String, json: String? = null): JsonObject =
            TestHost.api(token(jamId), method, path, json)

        /** A new public jam of that user (the newest, so the feed's first); removed again by [cleanUp]. */
        fun publish(jamId: String, made: MutableList<Pair<String, String>>): String =
            api(jamId, "POST", "jam", """{"url":"${server.url()}/media/jam.mp4","caption":"Fresh one","visibility":"Public"}""")["id"]
                .asString.also { made += jamId to it }

        /**
         * Each jam is deleted with its owner's token.
         */
        fun cleanUp(made: List<Pair<String, String>>) = made.forEach { (owner, id) -> api(owner, "DELETE", "jam/$id") }

        /** The home tab of a signed-in user once the feed shows its first page. */
        fun feed(jamId: String, name: String): Pair<BottomNavigationActivity, WatchFragment> {
            StartTest.signIn(jamId, name)
            val home = Robolectric.buildActivity(BottomNavigationActivity::class.java).setup().get()
            // The feed fragment is looked up by its tag. The wait treats a missing adapter as zero
            // items.
            val watch = home.supportFragmentManager.findFragmentByTag("WatchFragment") as WatchFragment
            until("the feed") { (watch.adapter?.itemCount ?: 0) > 0 }
            return home to watch
        }

        /** The feed's page at that position, once it is on screen. */
        fun WatchFragment.pageAt(position: Int): WatchContainerFragment {
            // setCurrentItem without smooth scrolling moves to the page at once.
            requireView().findViewById<ViewPager2>(R.id.watchViewpager).setCurrentItem(position, false)
            // Several pages can sit in childFragmentManager together, so the page is matched by
            // the item's id and by being resumed, not by index.
            val id = adapter!!.dataList[position].id
            var page: WatchContainerFragment? = null
            until("page $position") {
                page = childFragmentManager.fragments.filterIsInstance<WatchContainerFragment>()
                    .firstOrNull { it.isResumed && it.watchDataModel?.id == id }
                page != null
            }
            return page!!
        }

        /**
         * Depth-first walk over added fragments, each parent listed before its children.
         */
        fun FragmentManager.all(): List<Fragment> = fragments.filter { it.isAdded }.flatMap { listOf(it) + it.childFragmentManager.all() }

        /** The last fragment of that class the activity shows, dialogs included. */
        inline fun <reified T : Fragment> FragmentActivity.shown(): T {
            // Polls, labelled with the class name, until a resumed fragment of that class appears.
            // The last match in walk order is taken.
            var found: T? = null
            until(T::class.java.simpleName) {
                found = supportFragmentManager.all().filterIsInstance<T>().lastOrNull { it.isResumed }
                found != null
            }
            return found!!
        }

        /**
         * Reads a private field named binding. B is chosen by the caller and is not checked.
         */
        @Suppress("UNCHECKED_CAST")
        fun <B> Fragment.binding() = javaClass.getDeclaredField("binding").apply { isAccessible = true }.get(this) as B

        fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

        /** The latest popup's button with that id pressed. */
        fun popup(button: Int) {
            // idle runs the click's queued effects before the caller goes on.
            ShadowDialog.getLatestDialog().findViewById<View>(button).performClick()
            idle()
        }
    }

    private val made = mutableListOf<Pair<String, String>>()

    @Before
    fun setUp() = TestHost.start()

    @After
    fun tearDown() {
        cleanUp(made)
        TestHost.end()
    }

    @Test
    fun feedLoadsTheNextPageNearTheEndStopsAtTheLastAndRefreshStartsOver() {
        // Seeds eleven jams. Each owner's handle is read from the jam's jammer object, so cleanUp
        // can delete it as that owner.
        server.seedJams(11).forEach { made += api("benbeats", "GET", "jam/$it")["jammer"].asJsonObject["jamId"].asString to it }
        // The server's total can include jams beyond the eleven seeded here.
        val total = api("benbeats", "GET", "jam?page=1")["totalResults"].asInt
        val (home, watch) = feed("benbeats", "Ben Carter")
        val pager = home.findViewById<ViewPager2>(R.id.watchViewpager)
        assertEquals(10, watch.adapter!!.itemCount)

        // Moving to the second-to-last loaded item triggers the next page. For example, with 10
        // shown the pager goes to index 8 and waits for more than 10 items.
        while (watch.adapter!!.itemCount < total) {
            val shown = watch.adapter!!.itemCount
            pager.setCurrentItem(shown - 2, false)
            until("the next page") { watch.adapter!!.itemCount > shown }
        }
        // At the last item, idling must not grow the list past the total.
        pager.setCurrentItem(total - 1, false)
        idle()
        assertEquals(total, watch.adapter!!.itemCount)
        // The page is the total divided by ten, rounded up: 11 items give (11 + 9) / 10 = 2.
        assertEquals((total + 9) / 10, watch.page)

        // The feed's root view is the SwipeRefreshLayout. Its private listener is called directly,
        // in place of a pull gesture.
        val refresh = watch.requireView() as SwipeRefreshLayout
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        until("the first page again") { watch.adapter!!.itemCount == 10 }
        assertEquals(1, watch.page)
    }

    @Test
    fun clapsInABurstAreSentOnceAndTheCountIsShown() {
        val jam = publish("cleojams", made)
        // Another user claps twice first, so the jam starts at 2.
        api("avastone", "PATCH", "jam/likes/$jam", """{"likes":2}""")
        val (_, watch) = feed("benbeats", "Ben Carter")
        val page = watch.pageAt(0)
        until("the jam's claps") { page.binding.imgClap.clapCount == 2 }

        // Three taps 100 ms apart. The count shows 5 (2 + 3) right away, before anything is saved.
        repeat(3) {
            page.binding.imgClap.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        assertEquals("5", page.requireView().text(R.id.tvLikes))
        // After a further 300 ms the server total must reach 5 and the page's maxLikes must follow
        // it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        until("the claps saved") { api("benbeats", "GET", "jam/$jam")["likes"].asInt == 5 }
        until("the saved count") { page.maxLikes == 5 }
        assertEquals("5", page.requireView().text(R.id.tvLikes))
    }

    @Test
    fun aClapWithAnExpiredTokenIsSentAgainAfterTheRefresh() {
        val jam = publish("cleojams", made)
        api("avastone", "PATCH", "jam/likes/$jam", """{"likes":1}""")
        val (_, watch) = feed("benbeats", "Ben Carter")
        val page = watch.pageAt(0)
        until("the jam's claps") { page.binding.imgClap.clapCount == 1 }
        // The token is kept so the refresh can be detected after the clap.
        val before = PrefManager(watch.requireContext()).token
        quiet() // the page's own calls answered before the tokens expire: one refresh, the action's
        // Expiring tokens on the server makes the clap's first call fail, which leads to a refresh
        // and a resend.
        server.expireAccessTokens()

        page.binding.imgClap.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(350))
        until("the clap saved") { api("benbeats", "GET", "jam/$jam")["likes"].asInt == 2 }
        // A different stored token shows the refreshed one was saved.
        assertNotEquals(before, PrefManager(watch.requireContext()).token)
    }

    @Test
    fun aJamAtFiftyClapsTakesNoMore() {
        val jam = publish("cleojams", made)
        // The jam starts at 50 claps.
        api("avastone", "PATCH", "jam/likes/$jam", """{"likes":50}""")
        val (_, watch) = feed("benbeats", "Ben Carter")
        val page = watch.pageAt(0)
        until("the jam's claps") { page.binding.imgClap.clapCount == 50 }

        page.binding.imgClap.performClick()
        // Looper time, then 300 ms of real time for background work, then idle. After that, both
        // the screen and the server must still read 50.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(350))
        Thread.sleep(300)
        idle()
        assertEquals("50", page.requireView().text(R.id.tvLikes))
        assertEquals(50, api("benbeats", "GET", "jam/$jam")["likes"].asInt)
    }

    /**
     * Opens the page's more menu and waits for the options sheet.
     */
    private fun WatchFragment.optionsOf(position: Int): JamOptionsFragment {
        pageAt(position).binding.imgMoreMenu.performClick()
        return requireActivity().shown()
    }

    @Test
    fun ownJamDeletedFromItsOptionsLeavesTheFeedAndTheServer() {
        val jam = publish("avastone", made)
        val (_, watch) = feed("avastone", "Ava Stone")
        // The count before the delete, so a drop of exactly one can be checked.
        val shown = watch.adapter!!.itemCount
        val options = watch.optionsOf(0)
        val buttons = options.binding<FragmentJamOptionsBinding>()
        // Report is hidden on the viewer's own jam.
        assertEquals(View.GONE, buttons.report.visibility)

        buttons.deleteJam.performClick()
        popup(R.id.primaryBtn)
        until("the page removed") { watch.adapter!!.itemCount == shown - 1 }
        assertFalse(watch.adapter!!.dataList.any { it.id == jam })
        // Lists the owner's jams on the server as another user and expects no entry with the
        // deleted id.
        assertEquals(0, api("benbeats", "GET", "jam?userId=${server.userIdByJamId("avastone")}&page=1")["results"]
            .asJsonArray.count { it.asJsonObject["id"].asString == jam })
    }

    @Test
    fun ownJamsCaptionAndVisibilityAreEdited() {
        val jam = publish("avastone", made)
        val (home, watch) = feed("avastone", "Ava Stone")
        watch.optionsOf(0).binding<FragmentJamOptionsBinding>().editJam.performClick()
        val edit = home.shown<EditJamFragment>()
        val screen = edit.requireView()
        // The edit screen starts with the caption publish gave the jam.
        assertEquals("Fresh one", screen.text(R.id.description))

        // The saved caption is expected without the trailing space. Tapping the switch sets the
        // jam to Private.
        screen.findViewById<TextView>(R.id.description).text = "Late night take "
        screen.findViewById<View>(R.id.swPrivate).performClick()
        screen.findViewById<View>(R.id.publish).performClick()
        // Waits until the edit fragment is leaving or gone before reading the server.
        until("the edit saved") { edit.isRemoving || !edit.isAdded }
        val saved = api("avastone", "GET", "jam/$jam")
        assertEquals("Late night take", saved["caption"].asString)
        assertEquals("Private", saved["visibility"].asString)
    }

    @Test
    fun othersJamOffersReportAndCopyrightAndTheClaimOpensWithTheJamsVideo() {
        publish("cleojams", made)
        val (home, watch) = feed("benbeats", "Ben Carter")
        val options = watch.optionsOf(0)
        val buttons = options.binding<FragmentJamOptionsBinding>()
        // Delete and edit are hidden on another user's jam.
        assertEquals(View.GONE, buttons.deleteJam.visibility)
        assertEquals(View.GONE, buttons.editJam.visibility)

        buttons.copyright.performClick()
        popup(R.id.primaryBtn)
        val claim = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, claim.action)
        assertEquals("https://app.example/copyright?contentLink=${Uri.encode("${server.url()}/media/jam.mp4")}", claim.dataString)
    }

    @Test
    fun shareSendsTheWatermarkedVideoAndTheLink() {
        val jam = publish("cleojams", made)
        val (home, watch) = feed("benbeats", "Ben Carter")
        watch.optionsOf(0).requireView().findViewById<View>(R.id.share).performClick()
        val share = home.shown<ShareJamFragment>()

        share.requireView().findViewById<View>(R.id.link).performClick()
        // The link option starts a chooser whose wrapped intent carries, in EXTRA_TEXT, a share
        // link ending in the jam id.
        val link = shadowOf(home).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://links.share-host.example/jam/$jam", link.getStringExtra(Intent.EXTRA_TEXT))

        // The video is downloaded before sharing, so the chooser is polled.
        share.requireView().findViewById<View>(R.id.more).performClick()
        var chooser: Intent? = null
        until("the video shared") { chooser = shadowOf(home).nextStartedActivity; chooser != null }
        val send = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("video/mp4", send.type)
        // The shared file is found in cacheDir by the stream Uri's last path segment. Its bytes
        // must equal the seed jam.mp4 in the directory named by the system property.
        val sent = java.io.File(home.cacheDir, send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!.lastPathSegment!!)
        assertTrue(sent.readBytes().contentEquals(java.io.File(System.getProperty("standin.seedMedia"), "jam.mp4").readBytes()))

        // the jam gone from the server: the loader closes and says so
        api("cleojams", "DELETE", "jam/$jam")
        // Sharing again after the delete must end in the failure toast and the loader's removal.
        share.requireView().findViewById<View>(R.id.more).performClick()
        until("the failure told") { ShadowToast.getTextOfLatestToast() == "Could not download the jam" }
        until("the loader closed") { home.supportFragmentManager.fragments.none { it is ShareJamLoaderFragment } }
    }

    @Test
    fun aShareWithAnExpiredTokenDownloadsAgainAfterTheRefresh() {
        publish("cleojams", made)
        val (home, watch) = feed("benbeats", "Ben Carter")
        watch.optionsOf(0).requireView().findViewById<View>(R.id.share).performClick()
        val share = home.shown<ShareJamFragment>()
        // The stored token is kept so the refresh can be detected.
        val before = PrefManager(home).token
        quiet() // the page's own calls answered before the tokens expire: one refresh, the action's
        server.expireAccessTokens()

        // Expired tokens make the download refresh first. The chooser still arrives and the stored
        // token changes.
        share.requireView().findViewById<View>(R.id.more).performClick()
        var chooser: Intent? = null
        until("the video shared") { chooser = shadowOf(home).nextStartedActivity; chooser != null }
        assertEquals("video/mp4", chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.type)
        assertNotEquals(before, PrefManager(home).token)
    }

    @Test
    fun pushMessageShowsANotificationThatOpensTheAppAndFlagsTheBadge() {
        val app = RuntimeEnvironment.getApplication()
        var broadcast: Intent? = null
        // A local receiver for the action intentKey keeps the last intent it receives.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(app).registerReceiver(
            object : android.content.BroadcastReceiver() {
                override fun onReceive(context: android.content.Context, intent: Intent) { broadcast = intent }
            }, android.content.IntentFilter("intentKey"))
        // The bundle becomes the message's payload. The title, body and picture keys are checked
        // against the notification below.
        val message = Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "New claps")
            putString("gcm.n.body", "@benbeats clapped for your jam")
            putString("picture", "${server.url()}/media/jam.jpg")
        }
        // onMessageReceived is called directly on a service that has been created.
        Robolectric.buildService(FirebaseMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(message))
        idle()

        // single fails unless exactly one notification was posted.
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("New claps", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("@benbeats clapped for your jam", shown.extras.getString(Notification.EXTRA_TEXT))
        assertTrue(shown.extras.containsKey(Notification.EXTRA_PICTURE))
        // Tapping the notification opens SplashActivity, and the badge flag is set in preferences.
        assertEquals(SplashActivity::class.java.name, shadowOf(shown.contentIntent).savedIntent.component!!.className)
        assertTrue(PrefManager(app).getNotificationBadge())
        // The service also broadcasts on intentKey with key set to came.
        assertEquals("came", broadcast!!.getStringExtra("key"))

        // a data-only message is shown too, and each notification opens with its own extras
        broadcast = null
        Robolectric.buildService(FirebaseMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage(Bundle().apply { putString("type", "follow") }))
        idle()
        // Both notifications now exist. The first one's intent has the picture and no type, the
        // second has type follow and no picture. They are compared as a set, so order does not
        // matter.
        val opened = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .map { shadowOf(it.contentIntent).savedIntent.run { getStringExtra("picture") to getStringExtra("type") } }
        assertEquals(setOf("${server.url()}/media/jam.jpg" to null, null to "follow"), opened.toSet())
        assertEquals("came", broadcast!!.getStringExtra("key"))
    }

    @Test
    fun aNewPushTokenIsSentToTheServerWhenTheAppOpens() {
        // signIn returns the PrefManager the app uses. The old token is stored before onNewToken
        // delivers the new one.
        val prefs = StartTest.signIn("cleojams", "Cleo Park")
        prefs.setFcmToken("token-before")
        Robolectric.buildService(FirebaseMessagingService::class.java).create().get().onNewToken("token-after")

        // Opening the home activity is what sends the pending token to the server.
        Robolectric.buildActivity(BottomNavigationActivity::class.java).setup()
        until("the token sent") { server.user(prefs.id)!!["fcmToken"] == "token-after" }
        // After sending, the pending new token is cleared.
        until("the new token cleared") { prefs.getNewFcmToken().isNullOrEmpty() }
    }
}
