/*
 * Drives the auth screens a new user meets, under Robolectric, against TestHost's server. Each
 * test seeds accounts over HTTP with the companion's api helpers and writes a session into
 * PrefManager. It then opens CommonActivity with a LOAD_FRAGMENT key, or swaps a fragment into its
 * frame with show. Finally it clicks views and checks the server's stored user, the prefs and the
 * next started intent. setUp starts TestHost before every test and tearDown ends it after, so no
 * test reaches the server outside that window. Asynchronous results are awaited with
 * TestHost.until and a label naming the condition.
 */
package com.zalmerio.wejammin.auth

import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.chip.ChipGroup
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zalmerio.wejammin.R
import com.zalmerio.wejammin.StartTest
import com.zalmerio.wejammin.TestHost
import com.zalmerio.wejammin.TestHost.until
import com.zalmerio.wejammin.mvvm.Resource
import com.zalmerio.wejammin.mvvm.Viewmodels
import com.zalmerio.wejammin.network.local.PrefManager
import com.zalmerio.wejammin.ui.auth.loginsignupflow.view.EnterOtpFragment
import com.zalmerio.wejammin.ui.auth.loginsignupflow.view.EnterRefferalFragment
import com.zalmerio.wejammin.ui.auth.loginsignupflow.view.ForgotPasswordFragment
import com.zalmerio.wejammin.ui.auth.loginsignupflow.view.PickJamIdFragment
import com.zalmerio.wejammin.ui.auth.loginsignupflow.view.ResetDoneFragment
import com.zalmerio.wejammin.ui.auth.loginsignupflow.view.ResetPasswordFragment
import com.zalmerio.wejammin.ui.auth.loginsignupflow.view.SignupFragment
import com.zalmerio.wejammin.ui.studio.main.view.CommonActivity
import com.zalmerio.wejammin.ui.viralloops.ui.InviteBottomSheet
import com.zalmerio.wejammin.ui.viralloops.ui.ReferalDetailsFragment
import java.util.UUID
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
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

/** The auth screens only CommonActivity's keys or their own screens reach: interests, sign-up form, referral code, invite, password reset. */
@RunWith(RobolectricTestRunner::class)
class UnjoinedAuthTest {
    /**
     * app, server and prefs are getters, not stored values. Each read looks up the current
     * application and TestHost.server at that moment, and every prefs read builds a new
     * PrefManager over the application.
     */
    companion object {
        private val app get() = RuntimeEnvironment.getApplication()
        private val server get() = TestHost.server
        private val prefs get() = PrefManager(app)

        /**
         * Calls the server synchronously and parses the whole body as one JSON object. The path
         * goes after /api.example/v1/, and a non-null token adds a Bearer Authorization header. A
         * non-null json turns the call into a POST with an application/json body; without it the
         * call is a GET. A reply whose body is an array or other non-object makes asJsonObject
         * throw, and a missing body fails on the !!.
         */
        fun api(path: String, token: String?, json: String? = null): JsonObject {
            val request = Request.Builder().url("${server.url()}/api.example/v1/$path")
            token?.let { request.header("Authorization", "Bearer $it") }
            json?.let { request.post(it.toRequestBody("application/json".toMediaType())) }
            // use closes the response even when parsing throws; the return inside the lambda
            // leaves api itself, which Kotlin allows because use is inline.
            OkHttpClient().newCall(request.build()).execute().use { return JsonParser.parseString(it.body!!.string()).asJsonObject }
        }

        /** A new user, signed up through the social-login route; returns the reply {user, tokens}. */
        fun newUser(name: String, email: String = "${UUID.randomUUID()}@example.com") = api("social/login/google", null,
            """{"accessToken":"g","profile":{"externalId":"${UUID.randomUUID()}","name":"$name","email":"$email"}}""")

        /**
         * Reads user.id from a {user, tokens} reply such as newUser returns; a reply without user
         * fails here.
         */
        val JsonObject.id get() = getAsJsonObject("user")["id"].asString
        /**
         * kind picks the entry under tokens, so token("access") reads tokens.access.token and
         * token("refresh") reads tokens.refresh.token.
         */
        fun JsonObject.token(kind: String) = getAsJsonObject("tokens").getAsJsonObject(kind)["token"].asString

        /** A new user signed in the way the sign-up screen stores it (no jam id yet). */
        fun signInNew(name: String, email: String = "${UUID.randomUUID()}@example.com"): String {
            // Every call makes a distinct account, because newUser draws a new UUID for the
            // external id and, by default, for the email.
            val reply = newUser(name, email)
            // Only the logged-in flag, id, name and the issued access and refresh pair are
            // written. A test that expires access tokens therefore leaves the app holding a
            // refresh token the server knows.
            prefs.setIsLoggedIn(true)
            prefs.id = reply.id
            prefs.name = name
            prefs.token = reply.token("access")
            prefs.refreshToken = reply.token("refresh")
            // The id is returned so a test can read the stored user back with server.user(id).
            return reply.id
        }
    }

    /** The stand-in server runs before the app's first request, whichever test comes first. */
    @Before
    fun setUp() = TestHost.start().also { TestHost.server }

    /**
     * TestHost.end after every test pairs with the start in setUp.
     */
    @After
    fun tearDown() = TestHost.end()

    /** Another user's referral code, as that user's referral screen reads it. */
    private fun codeOf(owner: JsonObject) =
        api("referral?userId=${owner.id}", owner.token("access")).getAsJsonArray("results")[0].asJsonObject["code"].asString

    /**
     * Builds CommonActivity and runs it through setup, which creates, starts and resumes it.
     * LOAD_FRAGMENT is put after putExtras, so the key argument wins over any LOAD_FRAGMENT inside
     * extras. open("") is used where the test then puts its own fragment in with show.
     */
    private fun open(key: String, extras: Intent = Intent()) = Robolectric.buildActivity(CommonActivity::class.java,
        Intent(app, CommonActivity::class.java).putExtras(extras).putExtra("LOAD_FRAGMENT", key)).setup().get()

    /** What whoever starts the sign-up form hands it: the social account, in the intent and in the prefs it reads. */
    private fun socialAccount(name: String): Intent {
        // One random id goes into both the prefs and the intent, so the form sees the same social
        // account whichever source it reads.
        val id = UUID.randomUUID().toString()
        prefs.setSName(name)
        prefs.setSId(id)
        prefs.setSTyp("Google")
        prefs.setSToken("google-access")
        prefs.setSPic("")
        return Intent().putExtra("SOCIAL_ID", id).putExtra("TYPE", "Google").putExtra("TOKEN", "google-access").putExtra("PIC", "")
    }

    /**
     * commitNow runs the replace at once, so the fragment's views exist when show returns. apply
     * returns the activity, which allows chains such as open("").show(...).
     */
    private fun CommonActivity.show(fragment: Fragment) = apply {
        supportFragmentManager.beginTransaction().replace(R.id.fragment_frame, fragment).commitNow()
    }

    /**
     * The fragment now in the main frame; tests poll it to see which step a flow has moved on to.
     */
    private val CommonActivity.shown get() = supportFragmentManager.findFragmentById(R.id.fragment_frame)

    /**
     * The screens reuse included layouts whose inner views share ids such as button, edittext and
     * errorText. The include is found first and the inner view is searched only inside it, so the
     * right button or field is reached rather than the first match in the window.
     */
    private fun <T : View> CommonActivity.find(include: Int, id: Int): T = findViewById<View>(include).findViewById(id)

    // pick interests

    @Test
    fun pickedInterestsArePatchedOntoTheUserAndHomeOpens() {
        // The server keeps the picks in the user's interests. The assertion below expects chip
        // children 0 and 2 to come back as Guitar and Keyboard, so it depends on the order in
        // which the screen lays out the chips.
        val id = signInNew("Dee Picker")
        val screen = open("InterestFragment")
        val chips = screen.findViewById<ChipGroup>(R.id.category)
        chips.getChildAt(0).performClick()
        chips.getChildAt(2).performClick()
        screen.find<View>(R.id.complete, R.id.button).performClick()

        // nextStarted yields the next intent the app started. It must be CommonActivity loaded
        // with HomeFragment, and the interest screen must be finishing.
        val home = StartTest.nextStarted()
        assertEquals(CommonActivity::class.java.name, home.component!!.className)
        assertEquals("HomeFragment", home.getStringExtra("LOAD_FRAGMENT"))
        assertEquals(listOf("Guitar", "Keyboard"), server.user(id)!!["interests"])
        assertTrue(prefs.isCategoryAvailable())
        assertTrue(screen.isFinishing)
    }

    @Test
    fun doneIsOnlyEnabledWhileAnInterestIsPicked() {
        signInNew("Dee Undecided")
        val screen = open("InterestFragment")
        val chips = screen.findViewById<ChipGroup>(R.id.category)
        val done = screen.find<View>(R.id.complete, R.id.button)
        // Idles the main looper so the screen's initial state is applied before done is checked as
        // disabled.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(done.isEnabled)
        // The same chip is clicked twice, toggling it on and then off, and done follows it both
        // ways.
        chips.getChildAt(1).performClick()
        assertTrue(done.isEnabled)
        chips.getChildAt(1).performClick()
        assertFalse(done.isEnabled)
    }

    @Test
    fun anExpiredTokenIsRefreshedAndTheSamePicksResentOnce() {
        val id = signInNew("Dee Stale")
        val screen = open("InterestFragment")
        // Tokens expire after the screen has opened, so the save sent on done meets a rejected
        // token. The save must still land after a refresh, leaving exactly one entry, Vocals, for
        // chip child 1.
        server.expireAccessTokens()
        screen.findViewById<ChipGroup>(R.id.category).getChildAt(1).performClick()
        screen.find<View>(R.id.complete, R.id.button).performClick()

        assertEquals("HomeFragment", StartTest.nextStarted().getStringExtra("LOAD_FRAGMENT"))
        assertEquals(listOf("Vocals"), server.user(id)!!["interests"])
    }

    // sign-up confirmation form

    @Test
    fun signupFormSignsTheUserUpAndAsksForAReferralCode() {
        // A fresh email per run keeps the account unique on a server the tests share.
        val email = "${UUID.randomUUID()}@example.com"
        val screen = open("SignupFragment", socialAccount("Dee Newcomer"))
        val signup = screen.find<View>(R.id.signup, R.id.button)
        val field = screen.find<EditText>(R.id.email, R.id.edittext)
        // An incomplete address such as dee@ keeps sign up disabled; the full address enables it.
        field.setText("dee@")
        assertFalse(signup.isEnabled)
        field.setText(email)
        assertTrue(signup.isEnabled)
        signup.performClick()

        // After sign up the form replaces itself with the referral step in the same frame. The new
        // account is found through prefs.id, which the sign up has stored.
        until("the referral step") { screen.shown is EnterRefferalFragment }
        val user = server.user(prefs.id)!!
        assertEquals("Dee Newcomer", user["name"])
        assertEquals(email, user["email"])
        assertEquals(email, prefs.email)
        assertTrue(prefs.isLoggedIn)
        // A fresh sign-up has used no referral code yet.
        assertFalse(prefs.isCodeEntered())
    }

    @Test
    fun aNineCharacterReferrerCodeIsRedeemedAndTheFlowGoesOnToTheJamId() {
        // The owner exists only on the server. codeOf reads its code with the owner's own token.
        val owner = newUser("Ava Inviter")
        signInNew("Dee Invited")
        // signInNew runs first, so prefs already hold an access token for the invited user when
        // onReferrerSuccess redeems the code; socialAccount then adds the social fields on top.
        val screen = open("SignupFragment", socialAccount("Dee Invited"))
        (screen.shown as SignupFragment).onReferrerSuccess(codeOf(owner))

        // Redeeming moves the flow straight to the jam id step.
        until("the jam id step") { screen.shown is PickJamIdFragment }
        assertTrue(prefs.isCodeEntered())
        assertEquals("Ava Inviter", prefs.getRefferedBy())
        // The owner's maxLayers is read as 3 after the redemption, the same value checked in
        // aFriendsCodeTypedLooselyIsRedeemed.
        assertEquals(3, server.user(owner.id)!!["maxLayers"])
    }

    // enter referral code

    @Test
    fun aFriendsCodeTypedLooselyIsRedeemed() {
        val owner = newUser("Ben Inviter")
        val id = signInNew("Dee Friend")
        val screen = open("EnterRefferalFragment")
        // The code is typed in lowercase with spaces around it, so redemption succeeds only if the
        // screen trims the input and matches the code without regard to case.
        screen.find<EditText>(R.id.refCode, R.id.edittext).setText("  ${codeOf(owner).lowercase()} ")
        screen.find<View>(R.id.confirmCde, R.id.button).performClick()

        // The wait is on the prefs flag; the server is then checked for both sides, the user's
        // isCodeUsed and the owner's maxLayers.
        until("the code is taken") { prefs.isCodeEntered() }
        assertEquals(true, server.user(id)!!["isCodeUsed"])
        assertEquals(3, server.user(owner.id)!!["maxLayers"])
    }

    @Test
    fun anUnknownCodeShowsTheServersMessageAndBlankInputKeepsConfirmOff() {
        signInNew("Dee Guess")
        val screen = open("EnterRefferalFragment")
        val field = screen.find<EditText>(R.id.refCode, R.id.edittext)
        val confirm = screen.find<View>(R.id.confirmCde, R.id.button)
        // Spaces alone count as blank, so confirm stays off.
        field.setText("   ")
        assertFalse(confirm.isEnabled)
        // A code matching no owner: the server's message ends up in the include's errorText, and
        // confirm is enabled again for another try.
        field.setText("NOSUCHCOD")
        confirm.performClick()

        val error = screen.find<TextView>(R.id.refCode, R.id.errorText)
        until("the error shows") { error.visibility == View.VISIBLE }
        assertEquals("Invalid referral code", error.text.toString())
        assertTrue(confirm.isEnabled)
        assertFalse(prefs.isCodeEntered())
    }

    // invite / referral

    @Test
    fun theInviteSheetSharesAndCopiesThePlayLinkWithTheUsersCode() {
        val id = signInNew("Ivy Inviter")
        // The user's own code, read as codeOf does but with the token signInNew put in prefs.
        val code = api("referral?userId=$id", prefs.token).getAsJsonArray("results")[0].asJsonObject["code"].asString
        // ReferalDetailsFragment is swapped into a CommonActivity opened with an empty key.
        val screen = open("").show(ReferalDetailsFragment())
        // The code is drawn as the first child of codeCard.
        val shown = screen.findViewById<ViewGroup>(R.id.codeCard).getChildAt(0) as TextView
        until("the code shows") { shown.text.toString() == code }
        screen.findViewById<View>(R.id.inviteCard).performClick()
        // Idling runs the sheet's fragment transaction, so single() below finds exactly one
        // InviteBottomSheet with its view built.
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = screen.supportFragmentManager.fragments.filterIsInstance<InviteBottomSheet>().single().requireView()
        until("the sheet shows the code") { sheet.findViewById<TextView>(R.id.code).text.toString() == code }

        // Share and copy must both produce exactly this text, including the trailing space after
        // the code. The Play Store link carries the user's code as the referrer parameter.
        val invite = "Hi, Ivy Inviter referred you Download Now " +
            "https://play.google.com/store/apps/details?id=com.zalmerio.wejammin&referrer=$code "
        sheet.findViewById<View>(R.id.more).performClick()
        // The share is the next started intent: an ACTION_SEND carrying the text as EXTRA_TEXT.
        val share = StartTest.nextStarted()
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(invite, share.getStringExtra(Intent.EXTRA_TEXT))
        sheet.findViewById<View>(R.id.copy).performClick()
        // Copy puts the same text as the first item of the primary clip.
        assertEquals(invite, app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())
    }

    // forgot / reset password

    @Test
    fun forgotPasswordLeadsThroughTheCodeAndANewPasswordToDone() {
        // The fragment is kept so its Viewmodels can be reached. ViewModelProvider hands out one
        // instance per owner and class, so sent follows the screen's request as long as the screen
        // asks with the same owner.
        val forgot = ForgotPasswordFragment()
        val screen = open("").show(forgot)
        val sent = ViewModelProvider(forgot)[Viewmodels::class.java].forgotpasswordlv_livedata
        screen.find<EditText>(R.id.email, R.id.edittext).setText("nobody@example.com")
        screen.find<View>(R.id.sendpassword, R.id.button).performClick()
        // An unknown address gets a Failure; after idling, the frame still holds
        // ForgotPasswordFragment, so the flow did not advance.
        until("the server's refusal") { sent.value is Resource.Failure }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.shown is ForgotPasswordFragment)

        // A known address gets a code: the frame moves to the code step, and the LiveData turns to
        // Success.
        screen.find<EditText>(R.id.email, R.id.edittext).setText("avastone@example.com")
        screen.find<View>(R.id.sendpassword, R.id.button).performClick()
        until("the code step") { screen.shown is EnterOtpFragment }
        until("the server's answer") { sent.value is Resource.Success }

        // The code 123456 takes the flow to the new password step.
        screen.findViewById<EditText>(R.id.otpView).setText("123456")
        screen.find<View>(R.id.confirmOtp, R.id.button).performClick()
        until("the new password step") { screen.shown is ResetPasswordFragment }
        // Equal passwords in both fields enable the button in the sendpassword include, and
        // sending ends on ResetDoneFragment.
        screen.findViewById<EditText>(R.id.getPassword).setText("n3w-Secret")
        screen.findViewById<EditText>(R.id.confirmPassword).setText("n3w-Secret")
        screen.find<View>(R.id.sendpassword, R.id.button).performClick()
        until("done") { screen.shown is ResetDoneFragment }
    }

    @Test
    fun theCodeNeedsSixDigitsAndBothPasswordsMustBeEqual() {
        // Both screens are checked only for their enabling rules, each swapped into one activity
        // without any click that sends a request.
        val screen = open("").show(EnterOtpFragment())
        val otp = screen.findViewById<EditText>(R.id.otpView)
        val confirm = screen.find<View>(R.id.confirmOtp, R.id.button)
        // Five digits keep confirm off; six turn it on.
        otp.setText("12345")
        assertFalse(confirm.isEnabled)
        otp.setText("123456")
        assertTrue(confirm.isEnabled)

        screen.show(ResetPasswordFragment())
        val password = screen.findViewById<EditText>(R.id.getPassword)
        val again = screen.findViewById<EditText>(R.id.confirmPassword)
        val send = screen.find<View>(R.id.sendpassword, R.id.button)
        // The comparison is exact: a trailing space in the second field is a mismatch. Changing
        // the first field after a match turns send off again.
        password.setText("abc")
        again.setText("abc ")
        assertFalse(send.isEnabled)
        again.setText("abc")
        assertTrue(send.isEnabled)
        password.setText("abcd")
        assertFalse(send.isEnabled)
    }
}
