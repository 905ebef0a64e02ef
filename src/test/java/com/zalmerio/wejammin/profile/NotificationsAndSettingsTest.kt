/*
 * Drives the home activity under Robolectric against TestHost's server. Users and their actions
 * are set up through api calls, and until polls for results. In the notification list, a follow
 * row opens the follower's profile and a clap row opens the jam. Both the server and the list
 * record reads, one by one or all at once. The bottom bar's badge is checked on two starts. The
 * settings sheet's link, mail and logout cards are tested, including a logout the server refuses.
 */
package com.zalmerio.wejammin.profile

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zalmerio.wejammin.R
import com.zalmerio.wejammin.StartTest
import com.zalmerio.wejammin.TestHost
import com.zalmerio.wejammin.TestHost.api
import com.zalmerio.wejammin.TestHost.idle
import com.zalmerio.wejammin.TestHost.quiet
import com.zalmerio.wejammin.TestHost.token
import com.zalmerio.wejammin.TestHost.until
import com.zalmerio.wejammin.network.local.PrefManager
import com.zalmerio.wejammin.profile.ProfileTest.Companion.home
import com.zalmerio.wejammin.profile.ProfileTest.Companion.screen
import com.zalmerio.wejammin.profile.ProfileTest.Companion.tab
import com.zalmerio.wejammin.ui.notifications.adapter.NotificationAdapter
import com.zalmerio.wejammin.ui.notifications.view.NotificationFragment
import com.zalmerio.wejammin.ui.onboarding.view.OnboardingActivity
import com.zalmerio.wejammin.ui.profile.view.ProfileFragment
import com.zalmerio.wejammin.ui.settings.view.SettingsFragment
import com.zalmerio.wejammin.ui.watch.data.ResultsItem
import com.zalmerio.wejammin.ui.watch.view.JamFullScreenFragment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Notifications and settings. */
@RunWith(RobolectricTestRunner::class)
class NotificationsAndSettingsTest {
    /**
     * Getters, so each read goes to TestHost's current server after setUp has started it.
     */
    private val server get() = TestHost.server
    private val ava get() = server.userIdByJamId("avastone")

    @Before
    fun setUp() = TestHost.start()

    @After
    fun tearDown() = TestHost.end()

    /**
     * RecyclerView binds holders only for positions on screen, so the list is scrolled first and
     * polled until row i is bound.
     */
    private fun RecyclerView.row(i: Int): View {
        scrollToPosition(i)
        until("row $i") { findViewHolderForAdapterPosition(i) != null }
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    @Test
    fun notificationsOpenTheirScreenAndAreMarkedReadOneByOneOrAll() {
        // A follow and a clap on avastone's first jam give her two notifications whose content
        // starts with @finnjams.
        val finn = ProfileTest.newUser("finnjams", "Finn Hale")
        api(token("finnjams"), "POST", "follow", """{"followerId":"$finn","followedId":"$ava"}""")
        val hers = api(token("finnjams"), "GET", "jam?userId=$ava")["results"].asJsonArray.first().asJsonObject["id"].asString
        api(token("finnjams"), "PATCH", "jam/likes/$hers", """{"likes":3}""")
        fun all() = api(token("avastone"), "GET", "notification?userId=$ava")["results"].asJsonArray.map { it.asJsonObject }
        // Maps each of those notifications' type to its read flag, as stored on the server.
        fun finns() = all().filter { it["content"].asString.startsWith("@finnjams") }.associate { it["type"].asString to it["read"].asBoolean }
        val home = home("avastone", "Ava Stone")
        home.tab(R.id.action_notification)
        val list = home.screen<NotificationFragment>()
        until("New, claps and fan") {
            // Each entry is compared by viewType, or by type when viewType is null. The list must
            // open with the New header, then the clap, then the follow.
            list.adapter.modelArrayList.take(3).map { it?.viewType ?: it?.type } == listOf("New", "Likes", "Follow")
        }
        val rows = list.binding.newNotifications
        fun tap(i: Int) {
            // Clicking needs the row to exist, with no pending adapter updates and a bound holder.
            until("row $i") { list.adapter.itemCount > i && !rows.hasPendingAdapterUpdates() && rows.findViewHolderForAdapterPosition(i) != null }
            (rows.findViewHolderForAdapterPosition(i) as NotificationAdapter.NotificationViewHolder).binding.notificationParent.performClick()
        }

        // Row 2 is the follow after the header and the clap. It opens the follower's profile, and
        // the server then marks only the Follow notice read.
        tap(2)
        val fan = home.screen<ProfileFragment>()
        assertEquals(finn, fan.requireArguments().getString("userId"))
        until("the fan notice read") { finns() == mapOf("Likes" to false, "Follow" to true) }
        quiet() // the read's answer in before the list is marked read and fetched again
        home.onBackPressed()
        // Mark-as-read is done once the server has every notification read and the button is
        // disabled.
        list.binding.markAsRead.performClick()
        until("all read") { list.binding.isMarkReadEnable == false && all().all { it["read"].asBoolean } }

        // Row 1, the clap, opens JamFullScreenFragment with just the clapped jam in its jams list.
        tap(1)
        until("the clapped jam") { home.supportFragmentManager.findFragmentByTag("JamFullScreenFragment") is JamFullScreenFragment }
        val jam = home.supportFragmentManager.findFragmentByTag("JamFullScreenFragment")!!.requireArguments()
        assertEquals(hers, jam.getParcelableArrayList<ResultsItem>("jams")!!.single().id)
    }

    /** The bottom bar's badge lights at start when the server holds more notifications than last counted, and not otherwise. */
    @Test
    fun badgeLightsAtStartOnlyForNewNotifications() {
        // New users, so cleobadge has exactly one notification, from the follow.
        val cleo = ProfileTest.newUser("cleobadge", "Cleo Badge")
        val finn = ProfileTest.newUser("finnbadge", "Finn Badge")
        api(token("finnbadge"), "POST", "follow", """{"followerId":"$finn","followedId":"$cleo"}""")
        val prefs = PrefManager(RuntimeEnvironment.getApplication())
        // The resource id the notification menu icon was created from.
        fun icon(home: FragmentActivity) = shadowOf(home.findViewById<BottomNavigationView>(R.id.bottomMenu).menu
            .findItem(R.id.action_notification).icon).createdFromResId
        val first = home("cleobadge", "Cleo Badge")
        // the badge is drawn 100 ms (main clock) after the count arrives
        fun lit(home: FragmentActivity) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)).let { icon(home) }
        // On the first start the stored count becomes 1, the icon turns red and the badge flag is
        // set.
        until("the badge") { prefs.noOfNotification == 1 && lit(first) == R.drawable.ic_notification_red }
        assertTrue(prefs.notificationBadge)

        // A second start finds no more notifications than counted, so the flag clears and the
        // outline icon shows.
        val again = home("cleobadge", "Cleo Badge")
        until("no badge") { !prefs.notificationBadge && lit(again) == R.drawable.ic_notification_outline }
    }

    /** The settings sheet as the profile's settings icon opens it: its list of cards. */
    private fun settings(home: FragmentActivity): RecyclerView {
        // The sheet is found as the single SettingsFragment once the main looper has idled.
        home.tab(R.id.action_profile)
        home.screen<ProfileFragment>().binding.settings.performClick()
        idle()
        return home.supportFragmentManager.fragments.filterIsInstance<SettingsFragment>().single()
            .requireView().findViewById(R.id.settingsList)
    }

    @Test
    fun settingsOpenLinksAndMailAndLogoutEndsTheSession() {
        val app = RuntimeEnvironment.getApplication()
        val home = home("avastone", "Ava Stone")
        // Read before logout so the old refresh token can be replayed afterwards.
        val refresh = PrefManager(app).refreshToken
        val cards = settings(home)

        // Card 2 opens the terms-of-use string as a VIEW intent. Card 5 opens a mailto: with one
        // address.
        cards.row(2).performClick()
        val terms = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, terms.action)
        assertEquals(app.getString(R.string.terms_ofuse), terms.dataString)
        cards.row(5).performClick()
        val mail = shadowOf(app).nextStartedActivity
        assertEquals("mailto:", mail.dataString)
        assertEquals("contact@company.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        shadowOf(app).checkActivities(true) // with no mail app the tap opens nothing
        cards.row(5).performClick()
        assertNull(shadowOf(app).nextStartedActivity)
        // Restores activity checking so later starts are recorded again.
        shadowOf(app).checkActivities(false)

        // Card 6 opens a dialog whose primary button confirms logout. The app moves to
        // OnboardingActivity and clears the login, and the server now answers the old refresh
        // token with 401.
        cards.row(6).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.primaryBtn).performClick()
        assertEquals(OnboardingActivity::class.java.name, StartTest.nextStarted().component!!.className)
        assertFalse(PrefManager(app).isLoggedIn)
        assertEquals(401, api(null, "POST", "auth/refresh-tokens", """{"refreshToken":"$refresh"}""")["code"].asInt)
    }

    @Test
    fun aLogoutTheServerRefusesKeepsTheSession() {
        val app = RuntimeEnvironment.getApplication()
        val home = home("avastone", "Ava Stone")
        // A spent refresh token makes the server refuse the logout. The dialog closes, but the
        // login stays and no activity starts.
        PrefManager(app).refreshToken = "spent"
        settings(home).row(6).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.primaryBtn).performClick()
        until("the dialog closed") { !dialog.isShowing }
        assertTrue(PrefManager(app).isLoggedIn)
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
