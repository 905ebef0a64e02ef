/*
 * Exercises sign-up end to end under Robolectric: the tour built from what the splash starts,
 * Google, Snapchat and Facebook sign-ins answered as activity results or set-up account state,
 * then the email, name and jam id steps, each built directly as a CommonActivity with its
 * LOAD_FRAGMENT key. Tests check both what PrefManager keeps and the server's user record, and
 * expiring tokens on the server drives the refresh and logout paths. Waits keep running the main
 * looper, since answers arrive on other threads.
 */
package com.zalmerio.wejammin.auth

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.facebook.AccessToken
import com.facebook.login.LoginClient
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.snapchat.kit.sdk.SnapLogin
import com.snapchat.kit.sdk.login.api.models.BitmojiData
import com.snapchat.kit.sdk.login.api.models.MeData
import com.zalmerio.wejammin.R
import com.zalmerio.wejammin.StartTest
import com.zalmerio.wejammin.TestHost
import com.zalmerio.wejammin.auth.UnjoinedAuthTest.Companion.signInNew
import com.zalmerio.wejammin.network.fcm.FirebaseMessagingService
import com.zalmerio.wejammin.network.local.PrefManager
import com.zalmerio.wejammin.splash.view.SplashActivity
import com.zalmerio.wejammin.ui.auth.loginsignupflow.view.PickJamIdFragment
import com.zalmerio.wejammin.ui.onboarding.view.OnboardingActivity
import com.zalmerio.wejammin.ui.studio.main.view.BottomNavigationActivity
import com.zalmerio.wejammin.ui.studio.main.view.CommonActivity
import com.zalmerio.wejammin.ui.webView.WebViewActivity
import com.zalmerio.wejammin.utiils.Utils
import java.io.File
import java.time.Duration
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
import org.robolectric.android.controller.ActivityController

/** The onboarding tour, the social sign-up at its end, the steps after it and keeping the session. */
@RunWith(RobolectricTestRunner::class)
class SignUpTest {
    /**
     * A getter, so each use reads the application Robolectric made for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** The stand-in server runs before the app's first request, whichever test comes first. */
    @Before
    fun setUp() = TestHost.start().also { TestHost.server }

    @After
    fun tearDown() = TestHost.end()

    private fun until(what: String, done: () -> Boolean) = TestHost.until(what, 30, done)

    /** The step screen the splash or the sign-up opens for [key]. */
    private fun step(key: String) = Robolectric.buildActivity(CommonActivity::class.java,
        Intent(app, CommonActivity::class.java).putExtra("LOAD_FRAGMENT", key)).setup().get()

    /**
     * Advances the main looper clock by 250 ms after setting text, so work the field posts with a
     * delay also runs; a plain idle would leave delayed posts waiting.
     */
    private fun type(field: EditText, text: String) {
        field.setText(text)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
    }

    private fun Intent.opens(activity: Class<*>) = assertEquals(activity.name, component!!.className)

    /** The onboarding as the splash opens it for a new user. */
    private fun onboarding(): OnboardingActivity = onboardingController().get()

    /**
     * Returns the controller rather than the activity so a test can later pause, stop and destroy
     * the page.
     */
    private fun onboardingController(): ActivityController<OnboardingActivity> {
        // With no stored session the splash starts the onboarding, and that started intent is what
        // builds the tour.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        return Robolectric.buildActivity(OnboardingActivity::class.java, StartTest.nextStarted()).setup()
    }

    @Test
    fun tourPagesThroughToTheLoginPageAndFetchesTheGifs() {
        val tour = onboarding()
        val pager = tour.findViewById<ViewPager>(R.id.onboardingPager)!!
        val next = tour.findViewById<View>(R.id.next)!!.findViewById<View>(R.id.button)!!
        // Two taps on Next from page 0 land on page 2; Back returns to 1, and Skip jumps to the
        // last page, index 3, which shows the login layout and hides Skip.
        next.performClick()
        next.performClick()
        assertEquals(2, pager.currentItem)
        tour.findViewById<View>(R.id.back)!!.performClick()
        assertEquals(1, pager.currentItem)
        tour.findViewById<View>(R.id.skip)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, pager.currentItem)
        assertEquals(View.VISIBLE, tour.findViewById<View>(R.id.login_layout)!!.visibility)
        assertEquals(View.GONE, tour.findViewById<View>(R.id.skip)!!.visibility)

        // The path comes from the app's own Utils, so the test reads the same file the tour
        // fetches.
        val gif = File(Utils().getGifFilePath(tour, "VoiceFx"))
        // The file fills off the main thread; once it is non-empty its first four bytes are
        // checked against the GIF header.
        until("the last GIF") { gif.length() > 0 }
        assertEquals("GIF8", gif.readBytes().copyOf(4).decodeToString())
    }

    @Test
    fun googleSignUpStoresTheSessionSyncsTheFcmTokenAndAsksForAJamId() {
        // Seeds the FCM token where FirebaseMessaging reads it, so the server record can later be
        // checked for it.
        TestHost.fcmToken("fcm-device-1")
        val tour = onboarding()
        tour.findViewById<View>(R.id.skip)!!.performClick()
        tour.findViewById<View>(R.id.google)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The Google button starts a sign-in activity; its intent is answered below as if the user
        // picked an account.
        val signIn = StartTest.nextStarted()
        val account = GoogleSignInAccount.zaa("g-1001", "google-id-token", "dana@example.com", "Dana Reed",
            "Dana", "Reed", null, 0L, "g-1001", emptySet())
        // Delivered to the tour as an OK result carrying the account under the extra key the
        // result handler reads.
        shadowOf(tour).receiveResult(signIn, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))

        // After the server answers, the jam id step is expected; the asserts then check the stored
        // session and the server record, including the FCM token seeded above.
        val next = StartTest.nextStarted()
        assertEquals(CommonActivity::class.java.name, next.component!!.className)
        assertEquals("PickJamIdFragment", next.getStringExtra("LOAD_FRAGMENT"))
        val prefs = PrefManager(app)
        assertTrue(prefs.isLoggedIn)
        assertEquals("Dana Reed", prefs.name)
        val user = StartTest.server.user(prefs.id)!!
        assertEquals("dana@example.com", user["email"])
        assertEquals("g-1001", user["googleId"])
        assertEquals("fcm-device-1", user["fcmToken"])
    }

    @Test
    fun snapchatSignUpAsksTheNewUserForAnEmail() {
        TestHost.fcmToken("fcm-device-2")
        // Sets the account the Snapchat sign-in hands back, so the button leads straight to a
        // started step.
        SnapLogin.account = MeData("Sam Snap", "snap-77", "snap-id-token", BitmojiData("b-77", "https://assets.example/b/77.png"))
        val tour = onboarding()
        tour.findViewById<View>(R.id.skip)!!.performClick()
        tour.findViewById<View>(R.id.snapchat)!!.performClick()

        val next = StartTest.nextStarted()
        assertEquals("EmailFragment", next.getStringExtra("LOAD_FRAGMENT"))
        val user = StartTest.server.user(PrefManager(app).id)!!
        assertEquals("Sam Snap", user["name"])
        assertEquals("snap-77", user["snapchatId"])
        // Snapchat gives no email here, so the server record holds an empty one and the email step
        // follows.
        assertEquals("", user["email"])
    }

    /** A first-time Facebook user (no profile kept by the SDK) signs up from the tour: the login dialog answers with [account]'s token. */
    private fun facebookSignUp(token: String, account: Map<String, Any>): Intent {
        TestHost.fcmToken("fcm-$token")
        // Tells the server which account this Facebook token belongs to, so its profile lookup
        // returns the given map.
        StartTest.server.facebookAccount(token, account)
        val tour = onboarding()
        tour.findViewById<View>(R.id.skip)!!.performClick()
        tour.findViewById<View>(R.id.facebook)!!.performClick()

        // The Facebook button starts the SDK's login activity; its request is read back from the
        // extras so the answering token carries its application id and permissions.
        val dialog = StartTest.nextStarted()
        val request = dialog.getBundleExtra("com.facebook.LoginFragment:Request")!!.getParcelable<LoginClient.Request>("request")!!
        // The token's user id is the account map's "id" entry; the trailing nulls leave the
        // optional token fields unset.
        val given = AccessToken(token, request.applicationId, account["id"].toString(), request.permissions, null, null, null, null, null, null)
        // A token result completes the SDK login; the app then signs up and starts the next step,
        // which is returned.
        shadowOf(tour).receiveResult(dialog, Activity.RESULT_OK,
            Intent().putExtra("com.facebook.LoginFragment:Result", LoginClient.Result.createTokenResult(request, given)))
        return StartTest.nextStarted()
    }

    @Test
    fun facebookSignUpAsksTheNewUserForAnEmail() {
        val next = facebookSignUp("fb-token-7788", mapOf("id" to "fb-user-7788", "name" to "Lena Fjord", "gender" to "female"))
        // The account map has no email, so the email step follows.
        assertEquals("EmailFragment", next.getStringExtra("LOAD_FRAGMENT"))
        val user = StartTest.server.user(PrefManager(app).id)!!
        assertEquals("Lena Fjord", user["name"])
        assertEquals("fb-user-7788", user["facebookId"])
    }

    @Test
    fun facebookSignUpWithAnEmailGoesOnWithIt() {
        val next = facebookSignUp("fb-token-9911", mapOf("id" to "fb-user-9911", "name" to "Omar Reyes", "email" to "omar.reyes@example.org"))
        // An account with an email skips the email step and stores the address both in PrefManager
        // and on the server.
        assertEquals("PickJamIdFragment", next.getStringExtra("LOAD_FRAGMENT"))
        assertEquals("omar.reyes@example.org", PrefManager(app).email)
        assertEquals("omar.reyes@example.org", StartTest.server.user(PrefManager(app).id)!!["email"])
    }

    /**
     * Runs the looper 50 times, 30 ms apart (about 1.5 s), then expects no further start, catching
     * a duplicate step opened by a second listener.
     */
    private fun noOtherStart() {
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(30) }
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    /** A failed Snapchat sign-in and a retry open one email step; so does a sign-in after the first page was destroyed. */
    @Test
    fun snapchatListensOnceAndStopsWithItsPage() {
        TestHost.fcmToken("fcm-device-4")
        // With no account the first tap fails; the retry after setting one must open exactly one
        // email step, not one per tap.
        SnapLogin.account = null
        val first = onboardingController()
        first.get().findViewById<View>(R.id.skip)!!.performClick()
        first.get().findViewById<View>(R.id.snapchat)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        SnapLogin.account = MeData("Ola Snap", "snap-88", "snap-id-token", BitmojiData("b-88", "https://assets.example/b/88.png"))
        first.get().findViewById<View>(R.id.snapchat)!!.performClick()
        assertEquals("EmailFragment", StartTest.nextStarted().getStringExtra("LOAD_FRAGMENT"))
        noOtherStart()

        // After the first page is destroyed, a sign-in on a new tour again opens exactly one step,
        // so the destroyed page's listener does not answer.
        first.pause().stop().destroy()
        val again = onboarding()
        again.findViewById<View>(R.id.skip)!!.performClick()
        again.findViewById<View>(R.id.snapchat)!!.performClick()
        assertEquals("EmailFragment", StartTest.nextStarted().getStringExtra("LOAD_FRAGMENT"))
        noOtherStart()
    }

    @Test
    fun aNewTokenFromFirebaseIsSentAtHome() {
        val prefs = StartTest.signIn("cleojams", "Cleo Park")
        // An older token is stored so the one from onNewToken differs from it.
        prefs.fcmToken = "fcm-old"
        // onNewToken is called on a directly built service; the home screen built next is what
        // sends the new token.
        Robolectric.buildService(FirebaseMessagingService::class.java).create().get().onNewToken("fcm-new")
        Robolectric.buildActivity(BottomNavigationActivity::class.java).setup()

        until("the new token is sent") { StartTest.server.user(prefs.id)!!["fcmToken"] == "fcm-new" }
        // Once sent, the pending new token in PrefManager is cleared, which this second wait
        // checks.
        until("the new token is dropped") { prefs.getNewFcmToken().isNullOrEmpty() }
    }

    @Test
    fun anAddedEmailIsSavedUnlessTakenAndTheJamIdIsAskedNext() {
        // The returned id names the user on the server and makes the address below unique.
        val id = signInNew("Eve Mailless", email = "")
        val screen = step("EmailFragment")
        val field = screen.findViewById<EditText>(R.id.edittext)
        val next = screen.findViewById<View>(R.id.next).findViewById<View>(R.id.button)
        type(field, "eve@")
        assertFalse(next.isEnabled)
        // An address already on another user is refused by the server, and the inline error shows
        // the not-valid label.
        type(field, "benbeats@example.com")
        next.performClick()
        val error = screen.findViewById<TextView>(R.id.errorText)
        until("the inline error") { error.visibility == View.VISIBLE }
        assertEquals(app.getString(R.string.label_email_not_valid), error.text.toString())

        // Surrounding spaces are trimmed before saving, as the stored values below show; typing
        // also hides the error.
        type(field, " eve.$id@example.com ")
        assertEquals(View.GONE, error.visibility)
        next.performClick()
        // The next step swaps fragments inside the same activity, so the wait looks at the
        // fragment frame rather than for a started activity.
        until("the jam id step") { screen.supportFragmentManager.findFragmentById(R.id.fragment_frame) is PickJamIdFragment }
        assertEquals("eve.$id@example.com", StartTest.server.user(id)!!["email"])
        assertEquals("eve.$id@example.com", PrefManager(app).email)
    }

    @Test
    fun aNameIsSavedAndTheJamIdIsAskedNext() {
        val id = signInNew("")
        val screen = step("NameFragment")
        val field = screen.findViewById<EditText>(R.id.edittext)
        val next = screen.findViewById<View>(R.id.next).findViewById<View>(R.id.button)
        // Whitespace alone counts as empty and keeps Next disabled; the name below is saved
        // trimmed.
        type(field, "   ")
        assertFalse(next.isEnabled)
        type(field, " Finn Named ")
        next.performClick()

        until("the jam id step") { screen.supportFragmentManager.findFragmentById(R.id.fragment_frame) is PickJamIdFragment }
        assertEquals("Finn Named", StartTest.server.user(id)!!["name"])
        assertEquals("Finn Named", PrefManager(app).name)
    }

    @Test
    fun aFreeJamIdIsTakenAndOpensHome() {
        val id = signInNew("Gina Handle")
        val screen = step("PickJamIdFragment")
        val field = screen.findViewById<EditText>(R.id.edittext)
        val next = screen.findViewById<View>(R.id.next).findViewById<View>(R.id.button)
        val message = screen.findViewById<TextView>(R.id.errorText)
        // Three letters are too few: the message shows at once and Next stays off.
        type(field, "gin")
        assertEquals("Jam ID should be more than 3 letters", message.text.toString())
        assertFalse(next.isEnabled)
        // A jam id another user holds is reported as taken once the server answers.
        type(field, "avastone")
        until("the taken message") { message.text.toString() == "Jam ID is already taken" }
        assertFalse(next.isEnabled)
        // The id's last six characters make the handle unique per run; the saved jam id is
        // lower-cased, as the asserts show.
        type(field, "Gina_${id.takeLast(6)}")
        until("the free message") { message.text.toString() == "Jam ID is available" && next.isEnabled }
        next.performClick()

        StartTest.nextStarted().opens(BottomNavigationActivity::class.java)
        assertEquals("gina_${id.takeLast(6)}", StartTest.server.user(id)!!["jamId"])
        assertEquals("gina_${id.takeLast(6)}", PrefManager(app).jamId)
    }

    @Test
    fun anExpiredTokenIsRefreshedAndTheJamIdCheckIsSentAgain() {
        val id = signInNew("Hal Stale")
        val stale = PrefManager(app).token
        val screen = step("PickJamIdFragment")
        // With every access token expired, the check fails on the stored token; the app must
        // refresh, resend the check and keep the new token, which the asserts confirm.
        StartTest.server.expireAccessTokens()
        type(screen.findViewById(R.id.edittext), "hal_${id.takeLast(6)}")
        val message = screen.findViewById<TextView>(R.id.errorText)
        until("the check after the refresh") { message.text.toString() == "Jam ID is available" }
        assertTrue(screen.findViewById<View>(R.id.next).findViewById<View>(R.id.button).isEnabled)
        assertTrue(PrefManager(app).token != stale)
    }

    @Test
    fun aRefusedRefreshLogsOutToTheOnboarding() {
        val prefs = StartTest.signIn("avastone", "Ava Stone")
        // A refresh token the server rejects, with the access tokens expired, makes the name save
        // fail its refresh; the app then clears the session and starts the onboarding as a new
        // task.
        prefs.refreshToken = "revoked"
        val screen = step("NameFragment")
        StartTest.server.expireAccessTokens()
        type(screen.findViewById(R.id.edittext), "Ava S")
        screen.findViewById<View>(R.id.next).findViewById<View>(R.id.button).performClick()

        val next = StartTest.nextStarted()
        next.opens(OnboardingActivity::class.java)
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, next.flags)
        assertFalse(prefs.isLoggedIn)
        // The server still holds the old name, so the save never went through.
        assertEquals("Ava Stone", StartTest.server.user(StartTest.server.userIdByJamId("avastone"))!!["name"])
    }

    @Test
    fun theTermsLinkOpensTheWebPageWhichCanReachMessenger() {
        val tour = onboarding()
        val terms = tour.findViewById<TextView>(R.id.terms_accept)!!
        val text = terms.text as Spanned
        // Finds the single clickable span over the first letter of "Terms" and clicks it as a tap
        // would.
        text.getSpans(text.indexOf("Terms"), text.indexOf("Terms") + 1, ClickableSpan::class.java).single().onClick(terms)

        val page = StartTest.nextStarted()
        page.opens(WebViewActivity::class.java)
        val web = Robolectric.buildActivity(WebViewActivity::class.java, page).setup().get()
        assertEquals("TERMS OF SERVICE", web.findViewById<TextView>(R.id.web_title).text.toString())
        assertEquals(app.getString(R.string.terms_ofuse), shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        web.findViewById<View>(R.id.messenger).performClick()
        // The messenger button starts an intent whose data is the page's messenger link.
        assertEquals("http://m.me/example.page", shadowOf(web).nextStartedActivity.dataString)
    }
}
