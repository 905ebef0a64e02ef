/*
 * Checks where the launch routes each kind of user. Each test starts TestHost before and ends it
 * after; signIn writes a session into PrefManager with tokens the server issued, launch builds
 * SplashActivity from a launcher intent, and nextStarted polls for the intent the splash starts.
 * The companion helpers are reused by other test classes.
 */
package com.zalmerio.wejammin

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.viewpager2.widget.ViewPager2
import com.zalmerio.wejammin.network.local.PrefManager
import com.zalmerio.wejammin.splash.view.SplashActivity
import com.zalmerio.wejammin.ui.onboarding.view.OnboardingActivity
import com.zalmerio.wejammin.ui.studio.main.view.BottomNavigationActivity
import com.zalmerio.wejammin.ui.studio.main.view.CommonActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The start: App, then SplashActivity as the launcher intent starts it, routes the user. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    companion object {
        /**
         * A getter rather than a stored value, so it always reads TestHost's lazily started
         * server.
         */
        val server get() = TestHost.server

        /** Waits for the activity a screen starts, the main looper running meanwhile. */
        fun nextStarted(): Intent {
            val app = shadowOf(RuntimeEnvironment.getApplication())
            // Gives up after 30 s, polling every 20 ms; the sleep lets other threads post their
            // results for the next idle.
            val end = System.currentTimeMillis() + 30_000
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                app.nextStartedActivity?.let { return it }
                Thread.sleep(20)
            }
            throw AssertionError("nothing started")
        }

        /** A user the server knows, signed in the way the login screen stores it. */
        fun signIn(jamId: String, name: String?): PrefManager {
            val prefs = PrefManager(RuntimeEnvironment.getApplication())
            val userId = server.userIdByJamId(jamId)
            @Suppress("UNCHECKED_CAST")
            val tokens = server.issueTokens(userId) as Map<String, Map<String, Any>>
            prefs.setIsLoggedIn(true)
            prefs.id = userId
            prefs.email = "$jamId@example.com"
            prefs.name = name
            prefs.jamId = jamId
            prefs.token = tokens["access"]!!["token"].toString()
            prefs.refreshToken = tokens["refresh"]!!["token"].toString()
            return prefs
        }
    }

    @Before
    fun setUp() = TestHost.start()

    @After
    fun tearDown() = TestHost.end()

    private fun launch(): Intent {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        Robolectric.buildActivity(SplashActivity::class.java, launcher).setup()
        return nextStarted()
    }

    /**
     * Compares by class name, since a started intent only carries the component name.
     */
    private fun Intent.opens(activity: Class<out Activity>) = assertEquals(activity.name, component!!.className)

    @Test
    fun newUserIsShownTheOnboarding() {
        launch().opens(OnboardingActivity::class.java)
    }

    @Test
    fun userWithoutNameIsAskedForIt() {
        // An empty stored name is enough for the launch to route to the name step rather than
        // home.
        signIn("benbeats", name = "")
        val intent = launch()
        intent.opens(CommonActivity::class.java)
        assertEquals("NameFragment", intent.getStringExtra("LOAD_FRAGMENT"))
    }

    @Test
    fun completeUserGetsTheFeedAtHome() {
        signIn("avastone", name = "Ava Stone")
        val intent = launch()
        intent.opens(BottomNavigationActivity::class.java)

        // Robolectric records the started intent without creating the activity, so home is built
        // here from that intent.
        val home = Robolectric.buildActivity(BottomNavigationActivity::class.java, intent).setup().get()
        val feed = home.findViewById<ViewPager2>(R.id.watchViewpager)
        val end = System.currentTimeMillis() + 30_000
        // Waits until the feed's adapter reports three items or 30 s pass; the assertion below
        // then reports whatever count was reached.
        while (feed.adapter?.itemCount != 3 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(3, feed.adapter?.itemCount)
    }
}
