/*
 * Signs a user in or up through Google, Snapchat or Facebook, then stores the returned account and
 * tokens and routes to the next onboarding screen. Each provider's callback gathers a name, id,
 * token and picture and hands them to goToPickJamId, which posts a provider-specific login request
 * through viewModel. The signupAndLogin_livedata observer saves the user and tokens in
 * PrefManager, then calls updateFcmToken. Whether the token update succeeds or fails, the flow
 * ends in gotoNextStep, which picks the first missing profile step or opens the main screen. A
 * separate referral path runs getReferral, then onReferrerSuccess, then either doUnlockLayer or
 * updateFcmToken.
 */
package com.zalmerio.wejammin.ui.auth.loginsignupflow.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.firebase.messaging.FirebaseMessaging
import com.snapchat.kit.sdk.SnapLogin
import com.snapchat.kit.sdk.core.controller.LoginStateController
import com.snapchat.kit.sdk.login.api.BitmojiQuery
import com.snapchat.kit.sdk.login.api.UserDataQuery
import com.snapchat.kit.sdk.login.api.UserDataResultCallback
import com.snapchat.kit.sdk.login.api.UserDataResultError
import com.snapchat.kit.sdk.login.api.models.MeData
import com.snapchat.kit.sdk.login.api.models.UserData
import com.snapchat.kit.sdk.login.api.models.UserDataResult
import com.zalmerio.wejammin.R
import com.zalmerio.wejammin.databinding.FragmentSocialSignupBinding
import com.zalmerio.wejammin.mvvm.AddLayer
import com.zalmerio.wejammin.mvvm.LoginDetails
import com.zalmerio.wejammin.mvvm.Profile
import com.zalmerio.wejammin.mvvm.Resource
import com.zalmerio.wejammin.mvvm.Viewmodels
import com.zalmerio.wejammin.network.local.PrefManager
import com.zalmerio.wejammin.ui.studio.main.view.BottomNavigationActivity
import com.zalmerio.wejammin.ui.studio.main.view.CommonActivity
import com.zalmerio.wejammin.ui.webView.WebViewActivity
import com.zalmerio.wejammin.utiils.blockInput
import com.zalmerio.wejammin.utiils.errorToast
import com.zalmerio.wejammin.utiils.mixpanel
import com.zalmerio.wejammin.utiils.unblockInput
import com.zalmerio.wejammin.utiils.widget.MixPanelTracker
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SocialSignupFragment : Fragment() {

    private lateinit var binding: FragmentSocialSignupBinding
    private var count = 0
    private val viewModel: Viewmodels by viewModel()
    /**
     * Kept so that snapChatLogin can skip registering a second listener and onDestroyView can
     * remove this one from the controller.
     */
    private var mLoginStateChangedListener: LoginStateController.OnLoginStateChangedListener? = null
    private var loginManager: LoginManager? = null
    /**
     * Assigned in onCreateView and again inside facebookLogin. The instance from facebookLogin is
     * the one registered with loginManager and the one onActivityResult forwards to.
     */
    private var callbackManager: CallbackManager? = null
    private var googleSignInClient: GoogleSignInClient? = null
    /**
     * Holds the referral code after it passes the 9-character check in onReferrerSuccess.
     */
    private var code = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSocialSignupBinding.inflate(inflater, container, false)

        // The font tags colour the sentence. The exact phrases "Privacy Policy" and "Terms of
        // Service" must stay in this text, because both link setups find their ranges with
        // indexOf.
        binding.termsAccept.text =
            HtmlCompat.fromHtml(
                "<font color=#647689> By tapping Sign Up & Accept, you acknowledge that you have read the </font> <font color=#3CA0FC>Privacy Policy</font> <font color=#647689> and agree to the </font> <font color=#3CA0FC>Terms of Service</font> \"",
                0
            )
        // privacyPolicy calls termsAndConditions again and adds its own span to the result, so
        // after both calls the view carries both links.
        termsAndConditions()
        privacyPolicy()
        binding.google.setOnClickListener {
            mixpanel(
                requireContext(),
                "Onboarding_Google_Login",
                "Onboarding"
            )
            googleLogin()
        }
        binding.snapchat.setOnClickListener {
            mixpanel(
                requireContext(),
                "Onboarding_Snapchat_Login",
                "Onboarding"
            )
            snapChatLogin()
        }
        // facebookLogin replaces this instance straight away with a new CallbackManager.
        callbackManager = CallbackManager.Factory.create()
        // Runs before any click so the Facebook callback is already registered when a login result
        // arrives.
        facebookLogin()
        binding.facebook.setOnClickListener {
            mixpanel(
                requireContext(),
                "Onboarding_Facebook_Login",
                "Onboarding"
            )
            // The login screen's result comes back through onActivityResult, which passes it to
            // callbackManager; that fires the callback set up in facebookLogin.
            loginManager?.logInWithReadPermissions(
                this,
                listOf("email", "public_profile", "user_birthday")
            )
        }
        viewModel.signupAndLogin_livedata.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Failure -> {
                    // Failure shows a toast, puts the signup button's label back and unblocks the
                    // input that Loading blocked.
                    errorToast(
                        requireContext(),
                        "Something Went Wrong Try Again"
                    )
                    binding.signup.button.text =
                        requireActivity().resources.getString(R.string.signup_Accept)
                    unblockInput(requireActivity())
                }
                is Resource.Success -> {
                    // Success writes the account into PrefManager piece by piece. Later steps,
                    // gotoNextStep above all, read these values back.
                    PrefManager(requireContext()).setIsLoggedIn(true)
                    val name = response.value.user.name
                    PrefManager(requireContext()).setName(name)

                    val email = response.value.user.email
                    // If the email is null or empty, nothing is written, so any stored value
                    // stays. gotoNextStep then reads the stored email to decide whether
                    // EmailFragment is needed.
                    if (email != null && email.isNotEmpty()) {
                        PrefManager(requireContext()).setEmail(email)
                    }
                    val jamid = response.value.user.jamId
                    if (jamid != null && jamid.isNotEmpty()) {
                        PrefManager(requireContext()).setJamId(jamid)
                    }
                    val cat = response.value.user.interests
                    // This only ever sets the flag to true; an empty or null interests list leaves
                    // the earlier value alone.
                    if (cat != null && cat.isNotEmpty()) {
                        PrefManager(requireContext()).setIsCategoryAvailable(true)
                    }

                    val id = response.value.user.id
                    if (id != null) {
                        PrefManager(requireContext()).setId(id)
                    }

                    // Access and refresh tokens are stored with their expiries. The tokens objects
                    // are read without null checks.
                    PrefManager(requireContext()).setToken(response.value.tokens.access.token)
                    PrefManager(requireContext()).setTokenExpiry(response.value.tokens.access.expires)
                    PrefManager(requireContext()).setRefreshToken(response.value.tokens.refresh.token)
                    PrefManager(requireContext()).setRefreshTokenExpiry(response.value.tokens.refresh.expires)
                    response.value.user.isCodeUsed?.let {
                        PrefManager(requireContext()).setIsCodeEntered(it)
                    }
                    // Navigation happens only after the FCM token step finishes; see
                    // updateFcmToken.
                    updateFcmToken()
                }
                Resource.Empty -> {
                }
                Resource.Loading -> {
                    // Only the Failure branch above calls unblockInput.
                    blockInput(requireActivity())
                }
            }
        }

        return binding.root
    }

    /**
     * Accepts only a code of exactly 9 characters. For example, "" or a 12-character referrer
     * string goes to the else branch, while a 9-character string is kept and sent to
     * doUnlockLayer. Only the else branch unblocks input and continues through updateFcmToken.
     */
    fun onReferrerSuccess(code: String) {
        if (code.isNotEmpty() && code.length == 9) {
            this.code = code
            doUnlockLayer(code)
        } else {
            unblockInput(requireActivity())
            updateFcmToken()
        }
    }

    /**
     * Checks in a fixed order: email, then name, then jamId, and stops at the first one missing.
     * For example, with an email stored but an empty name, it opens NameFragment even if jamId is
     * also empty. When all three are present, it opens BottomNavigationActivity and finishes this
     * activity.
     */
    fun gotoNextStep() {

        if (PrefManager(requireContext()).getEmail().isNullOrEmpty()) {
            gotoFragment("EmailFragment")
        } else if (PrefManager(requireContext()).getName().isNullOrEmpty()) {
            gotoFragment("NameFragment")
        } else if (PrefManager(requireContext()).getJamId().isNullOrEmpty()) {
            gotoFragment("PickJamIdFragment")
        } else {
            startActivity(Intent(requireContext(), BottomNavigationActivity::class.java))
            requireActivity().finish()
        }
    }

    fun getReferral() {

        // The block runs once the lifecycle has reached at least CREATED. The referrer result
        // arrives later through the listener.
        lifecycleScope.launchWhenCreated {
            val referrerClient = InstallReferrerClient.newBuilder(requireContext()).build()
            referrerClient.startConnection(object : InstallReferrerStateListener {
                override fun onInstallReferrerSetupFinished(responseCode: Int) {
                    when (responseCode) {
                        InstallReferrerClient.InstallReferrerResponse.OK -> {
                            // Connection established.
                            val response = referrerClient.installReferrer
                            // The whole referrer string is passed on, and onReferrerSuccess uses
                            // it only if its length is exactly 9.
                            onReferrerSuccess(response.installReferrer)
                        }
                        // Every code other than OK passes an empty string, which onReferrerSuccess
                        // treats as having no referral.
                        InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                            // API not available on the current Play Store app.
                            onReferrerSuccess("")
                        }
                        InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                            // Connection couldn't be established.
                            onReferrerSuccess("")
                        }
                        else -> {
                            onReferrerSuccess("")
                        }
                    }
                }

                override fun onInstallReferrerServiceDisconnected() {
                    // On a disconnect it reconnects with the same listener, so the setup callback
                    // can run again.
                    referrerClient.startConnection(this)
                }
            })
        }
    }

    private fun gotoFragment(frag: String) {

        // CommonActivity receives the screen name in the LOAD_FRAGMENT extra; the current activity
        // is then finished.
        val i = Intent(requireContext(), CommonActivity::class.java)
        i.putExtra("LOAD_FRAGMENT", frag)
        startActivity(i)
        activity?.finish()
    }

    private fun facebookLogin() {
        loginManager = LoginManager.getInstance()
        callbackManager = CallbackManager.Factory.create()
        loginManager!!.registerCallback(
            this@SocialSignupFragment.callbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {
                    val accessToken = loginResult.accessToken
                    // The me request's callback gets the Graph response as jsonObject. The three
                    // fetch helpers read it, and each failure is caught separately.
                    val request = GraphRequest.newMeRequest(
                        accessToken
                    ) { jsonObject, response ->
                        GlobalScope.launch {
                            // Typed Any so that a failed fetch can store Unit. Unit.toString()
                            // gives "kotlin.Unit"; for example, if the response lacks "name", that
                            // text is what goes on as the name.
                            var name: Any
                            var email: Any
                            var id: Any
                            try {
                                name = fetchFbName(jsonObject)

                            } catch (e: Exception) {
                                name = Unit
                            }
                            try {
                                email = fetchFbEmail(jsonObject)

                            } catch (e: Exception) {
                                email = Unit
                            }
                            try {
                                id = fetchFbId(jsonObject)

                            } catch (e: Exception) {
                                id = Unit
                            }
                            // Every failure here is swallowed. The SDK may not have fetched the
                            // profile yet: the picture then follows from this answer's id.
                            // goToPickJamId is only reached when a current access token exists.
                            try {

                                val access =
                                    AccessToken.getCurrentAccessToken()
                                val token = access?.token
                                com.facebook.Profile.getCurrentProfile()
                                val facebookProfile =
                                    com.facebook.Profile.getCurrentProfile()
                                        ?: com.facebook.Profile(id.toString(), null, null, null, name.toString(), null)
                                val profilePicUri =
                                    facebookProfile!!.getProfilePictureUri(128, 128)
                                if (token != null) {
                                    goToPickJamId(
                                        name.toString(),
                                        email.toString(),
                                        id.toString(),
                                        "FaceBook",
                                        token.toString(),
                                        profilePicUri.toString()
                                    )
                                }
                                // Runs after every attempt that reaches this point, whether or not
                                // goToPickJamId was called.
                                disconnectFromFacebook()
                            } catch (e: Exception) {

                            }
                        }
                    }
                    val parameters = Bundle()
                    // These fields decide what jsonObject contains; the fetch helpers read only
                    // id, name and email.
                    parameters.putString("fields", "id, name, email, gender, birthday")
                    request.parameters = parameters
                    request.executeAsync()
                }

                override fun onCancel() {

                }

                override fun onError(exception: FacebookException) {
                }
            })
    }

    /**
     * Throws a JSONException if "id" is missing and a NullPointerException if the object is null.
     * The caller catches both and stores Unit.
     */
    fun fetchFbId(`object`: JSONObject?): String {
        return `object`?.getString("id")!!
    }

    /**
     * getString throws if "email" is absent. A null object gives the text "null", not "", because
     * null.toString() is "null". The empty check returns "" only for a field that is present but
     * blank.
     */
    fun fetchFbEmail(`object`: JSONObject?): String {
        val email = `object`?.getString("email").toString()
        if (email.isEmpty()) {
            return ""
        }
        return email
    }

    /**
     * A null object yields the text "null"; a missing "name" throws, and the caller catches it.
     */
    fun fetchFbName(`object`: JSONObject?): String {
        return `object`?.getString("name").toString()
    }

    /**
     * Sends a DELETE to /me/permissions and logs the LoginManager out in that request's callback.
     * It does nothing if there is no current access token.
     */
    fun disconnectFromFacebook() {
        if (AccessToken.getCurrentAccessToken() == null) {
            return  // already logged out
        }
        GraphRequest(
            AccessToken.getCurrentAccessToken(),
            "/me/permissions/",
            null,
            HttpMethod.DELETE,
            { LoginManager.getInstance().logOut() }).executeAsync()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // callbackManager must be set before any result arrives; onCreateView does this.
        callbackManager!!.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroyView() {
        // Removes the listener registered in snapChatLogin. Clearing the field lets the next view
        // register a fresh one.
        SnapLogin.getLoginStateController(requireContext()).removeOnLoginStateChangedListener(mLoginStateChangedListener)
        mLoginStateChangedListener = null
        super.onDestroyView()
    }

    private fun snapChatLogin() {
        val tokenManager = SnapLogin.getAuthTokenManager(requireContext())
        // The token grant starts on every call, even when a listener already exists from an
        // earlier tap.
        tokenManager.startTokenGrant()
        // One listener for the fragment: a retry reuses it, and it is removed with the view.
        if (mLoginStateChangedListener != null) return
        mLoginStateChangedListener = object : LoginStateController.OnLoginStateChangedListener {
            override fun onLoginSucceeded() {
                // Only a successful Snapchat login goes on to fetch the user data. Failure and
                // logout do nothing.
                fetchUserData()

            }

            override fun onLoginFailed() {
            }

            override fun onLogout() {

            }
        }
        val controller = SnapLogin.getLoginStateController(requireContext())
        controller.addOnLoginStateChangedListener(mLoginStateChangedListener)
    }

    private fun googleLogin() {
        // requestIdToken with the web client id makes idToken available for the Google login
        // request; requestEmail makes the email available.
        val gso: GoogleSignInOptions =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail().build()

        googleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)
        val intent = googleSignInClient!!.signInIntent
        // The result comes back to launcher, which is registered when the fragment is constructed,
        // as registerForActivityResult requires.
        launcher.launch(intent)
    }

    private val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Any result code other than RESULT_OK is ignored, so cancelling sign-in does nothing.
            if (it.resultCode == Activity.RESULT_OK) {

                try {
                    val dataIntent = it.data
                    handleSignData(dataIntent)

                } catch (exception: ApiException) {

                }
            }
        }

    private fun handleSignData(data: Intent?) {
        // The account arrives as a Task; only a successful task leads to goToPickJamId.
        val task = GoogleSignIn.getSignedInAccountFromIntent(data)
        task.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // Nullable fields go through toString, so a missing photo or name becomes the text
                // "null", not an empty string.
                goToPickJamId(
                    task.result.displayName.toString(),
                    task.result.email.toString(),
                    task.result.id.toString(),
                    "Google",
                    task.result.idToken.toString(),
                    task.result.photoUrl.toString()
                )
            }
        }
    }

    private fun fetchUserData() {
        // The Bitmoji 2D avatar URL is what goes on as the profile picture.
        val apiQuery = BitmojiQuery.newBuilder().withAvatarId().withTwoDAvatarUrl().build()
        val query = UserDataQuery.newBuilder().withDisplayName().withExternalId().withIdToken()
            .withBitmoji(apiQuery).build()
        val api = SnapLogin.getApi(requireContext())
        api.fetchUserData(query, object : UserDataResultCallback {
            override fun onSuccess(result: UserDataResult) {
                // Missing data or meData ends the flow silently, with no error shown.
                if (result.data == null) {
                    return
                }
                val data: UserData = result.data!!

                val meData: MeData = data.meData ?: return

                // The email is always "" for Snapchat, since the query requests only the display
                // name, external id, id token and Bitmoji.
                goToPickJamId(
                    meData.displayName.toString(),
                    "",
                    meData.externalId.toString(),
                    "SnapChat",
                    meData.idToken.toString(),
                    meData.bitmojiData!!.twoDAvatarUrl.toString()
                )

            }

            override fun onFailure(error: UserDataResultError) {
            }
        })
    }

    /**
     * typ picks the endpoint path and the type field; any other typ sends nothing. Only the Google
     * branch forwards m_email, while Snapchat and Facebook send "". The reply comes back through
     * signupAndLogin_livedata, observed in onCreateView.
     */
    fun goToPickJamId(
        m_name: String,
        m_email: String,
        m_id: String,
        typ: String,
        token: String,
        m_pic: String
    ) {
        when (typ) {
            "SnapChat" -> {
                viewModel.signupAndLoginResult("social/login/snapchat",
                    LoginDetails().apply {
                        accessToken = token
                        type = "snapchat"
                        profile = Profile().apply {
                            email = ""
                            name = m_name
                            externalId = m_id
                            photos = m_pic
                        }
                    })
            }
            "FaceBook" -> {
                viewModel.signupAndLoginResult("social/login/fb",
                    LoginDetails().apply {
                        accessToken = token
                        type = "facebook"
                        profile = Profile().apply {
                            email = ""
                            name = m_name
                            externalId = m_id
                            photos = m_pic
                        }
                    })
            }
            "Google" -> {
                viewModel.signupAndLoginResult("social/login/google",
                    LoginDetails().apply {
                        accessToken = token
                        type = "google"
                        profile = Profile().apply {
                            email = m_email
                            name = m_name
                            externalId = m_id
                            photos = m_pic
                        }
                    })
            }
        }
    }

    /**
     * Builds from the view's plain text, so any spans already on it are dropped; this has to run
     * before other spans are added. If "Terms of Service" is not in the text, indexOf gives -1 and
     * setSpan throws.
     */
    private fun termsAndConditions(): SpannableString {
        // Converting to a String takes only the characters, which is why the rebuilt text keeps
        // none of the earlier spans.
        val tncString = "${binding.termsAccept.text}"
        val tnc = SpannableString(tncString)
        val termsAndConPos = tnc.indexOf("Terms of Service")
        tnc.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {

                mixpanel(
                    requireContext(),
                    "signup_terms_of_service",
                    "Signup"
                )
                startActivity(
                    Intent(this@SocialSignupFragment.requireActivity(), WebViewActivity::class.java)
                        .putExtra("LOAD_URL", resources.getString(R.string.terms_ofuse))
                        .putExtra("WEB_TITLE", "TERMS OF SERVICE")
                )
            }

            // super applies the default link styling, and the colour is then replaced with
            // brand_secondary.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(
                    this@SocialSignupFragment.requireActivity(),
                    R.color.brand_secondary
                )
            }
        }, termsAndConPos, termsAndConPos + "Terms of Service".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.termsAccept.text = tnc
        // Without LinkMovementMethod the TextView would not send taps to the ClickableSpan.
        binding.termsAccept.movementMethod = LinkMovementMethod.getInstance()
        // Returned so that privacyPolicy can add its span on top of this one.
        return tnc
    }

    private fun privacyPolicy() {
        // SpannableString copies the spans of a Spanned source, so the Terms of Service link
        // survives next to the new one.
        val tnc = SpannableString(termsAndConditions())
        // As with the terms phrase, a missing "Privacy Policy" gives -1, and setSpan then throws.
        val spanIndexAt = tnc.indexOf("Privacy Policy")
        tnc.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                mixpanel(
                    requireContext(),
                    "signup_privacy_policy",
                    "Signup"
                )
                startActivity(
                    Intent(this@SocialSignupFragment.requireActivity(), WebViewActivity::class.java)
                        .putExtra("LOAD_URL", resources.getString(R.string.privacypolicy))
                        .putExtra("WEB_TITLE", "PRIVACY POLICY")
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(
                    this@SocialSignupFragment.requireActivity(),
                    R.color.brand_secondary
                )
            }
        }, spanIndexAt, spanIndexAt + "Privacy Policy".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.termsAccept.text = tnc
        binding.termsAccept.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun doUnlockLayer(id: String) {
        // userId comes from PrefManager; a null id turns into the text "null" through toString.
        viewModel.addLayerResult(AddLayer().apply {
            code = id
            userId = PrefManager(requireContext()).getId().toString()
        })
    }

    /**
     * A failed FCM token fetch goes straight to gotoNextStep. Both the Success and the Failure of the
     * server update lead to gotoNextStep, and only Success registers the token with
     * MixPanelTracker.
     */
    private fun updateFcmToken() {
        // Captured by the observer below; it is assigned before the observer is added, so Success
        // registers the token just fetched.
        var token = ""
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                gotoNextStep()
                return@addOnCompleteListener
            }
            token = task.result
            // The token is saved locally before the server update, whatever that update's outcome.
            PrefManager(requireContext()).setFcmToken(token)
            viewModel.fcmTokenUpdateResult(
                PrefManager(requireContext()).getId().toString(),
                token
            )

            // The observer is tied to viewLifecycleOwner and is added each time a token fetch
            // succeeds.
            viewModel.updateFcmTokenlv.observe(viewLifecycleOwner, Observer {
                when (it) {
                    is Resource.Failure -> {
                        gotoNextStep()
                    }
                    Resource.Loading -> {

                    }
                    is Resource.Success -> {
                        MixPanelTracker(requireContext()).addDeviceToken(token)
                        gotoNextStep()
                    }
                    Resource.Empty -> {

                    }
                }
            })
        }


    }

}
