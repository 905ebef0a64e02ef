/*
 * Runs the sign-up step that follows a social login: the name and email are prefilled from stored
 * preferences, and the user confirms or corrects the email and submits. Submitting posts a social
 * login request built from PrefManager values through the view model's signupAndLoginResult and
 * watches signupAndLogin_livedata. On success the tokens and profile fields are saved, and the
 * install referrer may be read so a referral code can be redeemed through addLayerResult. Every
 * path ends in gotoNextStep, which picks the next screen from the flags saved in PrefManager, so
 * those preference writes must happen before it is called.
 */
package com.zalmerio.wejammin.ui.auth.loginsignupflow.view

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.zalmerio.wejammin.R
import com.zalmerio.wejammin.databinding.FragmentSignupBinding
import com.zalmerio.wejammin.mvvm.AddLayer
import com.zalmerio.wejammin.mvvm.LoginDetails
import com.zalmerio.wejammin.mvvm.Profile
import com.zalmerio.wejammin.mvvm.Resource
import com.zalmerio.wejammin.mvvm.Viewmodels
import com.zalmerio.wejammin.network.local.PrefManager
import com.zalmerio.wejammin.ui.multilayerStudio.view.HomeFragment
import com.zalmerio.wejammin.ui.webView.WebViewActivity
import com.zalmerio.wejammin.utiils.errorToast
import com.zalmerio.wejammin.utiils.mixpanel
import com.zalmerio.wejammin.utiils.regenerate
import com.zalmerio.wejammin.utiils.successToast
import com.zalmerio.wejammin.utiils.unblockInput

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Holds the signup form and both result observers; the fields below carry state between the
 * observers and the referrer callback.
 */
class SignupFragment : Fragment() {
    lateinit var binding: FragmentSignupBinding
    /**
     * Counts 401 failures from the referral redeem call; it is never reset, so the token-refresh
     * retry can happen once per fragment instance.
     */
    var count = 0
    private var username = ""
    private var useremail = ""
    internal val viewModel: Viewmodels by viewModel()
    private var SOCIAL_ID :String =""
    private var TYPE:String=""
    private var TOKEN:String=""
    private var PIC:String=""
    /**
     * The referral code accepted by onReferrerSuccess, kept so the retry after a 401 can resend
     * the same code.
     */
    private var code =""


    /**
     * Wraps a String so it can be passed to setText on the edit text fields.
     */
    fun String.toEditable(): Editable =
        Editable.Factory.getInstance().newEditable(this)


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The extras are read here, so the hosting activity's intent must carry a bundle; the
        // bundle!! on the next line throws if it does not.
        binding = FragmentSignupBinding.inflate(inflater, container, false)

        //get user data from intent
        val bundle = requireActivity().intent.extras
        // getString(...).toString() turns a missing extra into the text "null" rather than an
        // empty string.
        SOCIAL_ID=bundle!!.getString("SOCIAL_ID").toString()
        TYPE= bundle.getString("TYPE").toString()
        TOKEN= bundle.getString("TOKEN").toString()
        PIC=bundle.getString("PIC").toString()
        val IS_INVALID_EMAIL = bundle.getBoolean("IS_SIGNUP_WITH_EMAIL")
        // The socialLogin view is shown only when the activity was started with
        // IS_SIGNUP_WITH_EMAIL set to true.
        if (IS_INVALID_EMAIL){
            binding.socialLogin.visibility=View.VISIBLE
        }

        // The plain HTML text is set first because termsAndConditions and privacyPolicy find their
        // link ranges by searching this text for the phrases "Terms of Service" and "Privacy
        // Policy".
        binding.termsAccept.text = HtmlCompat.fromHtml(
            "<font color=#647689> By tapping Sign Up & Accept, you acknowledge that you have read the </font> " +
                    "<font color=#3CA0FC>Privacy Policy</font> <font color=#647689> and agree to the </font>" +
                    " <font color=#3CA0FC>Terms of Service</font> \"", HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        termsAndConditions()
        // privacyPolicy calls termsAndConditions again itself, then adds its span to a copy, so
        // the final text carries both clickable spans.
        privacyPolicy()

        // Prefills the fields before the TextWatchers below are attached, so this setText does not
        // run the button-enable check.
        getDatasAndSet()
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        binding.close.setOnClickListener {
            mixpanel(requireContext(),"signup_close","Signup")
            requireActivity().onBackPressed() }
        binding.name.edittext.inputType=InputType.TYPE_TEXT_VARIATION_PERSON_NAME

        binding.email.edittext.inputType=InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS

        // The button starts disabled; after this only the watchers, setPrimaryBg and the signup
        // observer change it.
        binding.signup.button.isEnabled = false
        binding.email.edittext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                useremail = binding.email.edittext.text.toString()
                if (useremail.isNotEmpty() && !binding.name.edittext.text.isNullOrEmpty() && isEmailValid(binding.email.edittext.text.toString())) {
                    setPrimaryBg()
                } else {
                    setDisabledBg()
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.name.edittext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // This is the same check as the email watcher, started from the name field, so editing
            // either field updates the button.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                username = binding.name.edittext.text.toString()
                if (username.isNotEmpty() && !binding.email.edittext.text.isNullOrEmpty()&& isEmailValid(binding.email.edittext.text.toString())) {
                    setPrimaryBg()
                } else {
                    setDisabledBg()
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })


        binding.signup.button.setOnClickListener {
            // This repeats the emptiness check because the button can also be re-enabled by the
            // failure branch of the signup observer.
            if ((binding.email.edittext.text.toString().length) > 0 && (binding.name.edittext.text.toString().length) > 0) {
                mixpanel(requireContext(),"signup_accept","Signup")

                loginWithDetails()
            } else {
                // Only one error is shown at a time. A missing name is reported only when the
                // email is already filled.
                if (binding.email.edittext.text.toString().isEmpty()) {
                    binding.email.errorText.text = "Email id should not be empty"
                } else {
                    binding.name.errorText.text = "Name should not be empty"
                }
            }
        }

        // On focus, the border and label switch to brand_secondary. When focus is lost they go
        // back to the default field and text colours.
        binding.email.edittext.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.email.edittext.setBorderColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.brand_secondary
                    )
                )
                binding.email.lableTv.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.brand_secondary
                    )
                )
            } else {
                binding.email.edittext.setBorderColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.textfield_bg
                    )
                )
                binding.email.lableTv.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.textPrimary
                    )
                )
            }
        }


        binding.name.edittext.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.name.edittext.setBorderColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.brand_secondary
                    )
                )
                binding.name.lableTv.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.brand_secondary
                    )
                )
            } else {
                binding.name.edittext.setBorderColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.textfield_bg
                    )
                )
                binding.name.lableTv.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.textPrimary
                    )
                )
            }
        }


        // Handles the signup/login result. Loading blanks the button and shows the spinner,
        // Failure restores the button so the user can retry, and Success saves the session and
        // moves on.
        viewModel.signupAndLogin_livedata.observe(viewLifecycleOwner) {
            when(it){
                is Resource.Failure -> {
                    errorToast(requireContext(),"Something Went Wrong Try Again")
                    binding.signup.progressBar.visibility = View.GONE
                    binding.signup.button.text =
                        requireActivity().resources.getString(R.string.signup_Accept)
                    setPrimaryBg()

                }
                // The button is disabled here, so it cannot be tapped twice while a request is
                // running.
                Resource.Loading -> {
                    binding.signup.progressBar.visibility = View.VISIBLE
                    setDisabledBg()
                    binding.signup.button.text = ""
                }
                is Resource.Success -> {
                    binding.signup.progressBar.visibility = View.GONE
                    // A fresh PrefManager is created for each write; every value below is saved
                    // before any navigation reads it back.
                    PrefManager(requireContext()).setIsLoggedIn(true)
                    val userName = it.value.user.name
                    PrefManager(requireContext()).setName(userName)
                    val email = it.value.user.email
                    // Optional profile fields are written only when present, so a missing value
                    // leaves any earlier stored value in place.
                    if (!email.isNullOrEmpty()) {
                        PrefManager(requireContext()).setEmail(email)

                    }
                    val jamId = it.value.user.jamId
                    if (!jamId.isNullOrEmpty()) {
                        PrefManager(requireContext()).setJamId(jamId)

                    }
                    val isCategoryAvailable = it.value.user.interests
                    if (!isCategoryAvailable.isNullOrEmpty()) {
                        PrefManager(requireContext()).setIsCategoryAvailable(true)

                    }
                    val isCodeEntered = it.value.user.isCodeUsed
                    if (isCodeEntered != null) {
                        PrefManager(requireContext()).setIsCodeEntered(isCodeEntered)

                    }
                    val id = it.value.user.id
                    if (id != null) {
                        PrefManager(requireContext()).setId(id)

                    }
                    // Both the access and refresh tokens are saved with their expiry times before
                    // the referral request, which needs the stored user id.
                    PrefManager(requireContext()).setToken(it.value.tokens.access.token)
                    PrefManager(requireContext()).setTokenExpiry(it.value.tokens.access.expires)
                    PrefManager(requireContext()).setRefreshToken(it.value.tokens.refresh.token)
                    PrefManager(requireContext()).setRefreshTokenExpiry(it.value.tokens.refresh.expires)
                    // Only an explicit false triggers the referrer lookup. True or null goes
                    // straight to gotoNextStep.
                    if(it.value.user.isCodeUsed==false){
                        getRefferalCode()
                    }else{
                        gotoNextStep()
                    }
                }
                Resource.Empty -> {}
            }

        }

        // Handles the referral redeem result started by doUnlockLayer.
        viewModel.addLayerLiveData.observe(viewLifecycleOwner, Observer {
            when (it) {
                Resource.Empty -> {
                }
                is Resource.Failure -> {
                    // A 401 calls regenerate and retries the redeem once if its callback reports
                    // "success". A second 401, a failed refresh, or any other error skips the code
                    // and continues with gotoNextStep.
                    if (it.errorCode != null && it.errorCode == 401) {
                        count++
                        if (context != null) {
                            regenerate(requireContext(), viewModel, viewLifecycleOwner) {
                                // count is 1 only on the first 401. Later 401s go to the else
                                // branch and no longer retry.
                                if (count == 1 && it == "success") {
                                    val addLayer = AddLayer()
                                    addLayer.code = code
                                    addLayer.userId = PrefManager(requireContext()).getId().toString()
                                    viewModel.addLayerResult(addLayer)

                                } else {
                                    unblockInput(requireActivity())
                                    gotoNextStep()

                                }
                            }
                        }

                    } else {
                        unblockInput(requireActivity())
                        gotoNextStep()

                    }
                }
                Resource.Loading -> {
                }
                is Resource.Success -> {
                    // valid true marks the code as entered and stores the server message as the
                    // referrer. valid false clears the flag. When valid is null, neither branch
                    // runs and nothing navigates.
                    if (it.value.valid == true) {
                        PrefManager(requireContext()).setIsCodeEntered(true)
                        unblockInput(requireActivity())
                        successToast(requireContext(), it.value.msg.toString())
                        PrefManager(requireContext()).setRefferedBy(it.value.msg.toString())
                        gotoNextStep()

                    } else if (it.value.valid == false) {
                        PrefManager(requireContext()).setIsCodeEntered(false)
                        unblockInput(requireActivity())
                        gotoNextStep()
                    }
                }
            }
        })



        return binding.root
    }

    /**
     * Routes by stored state in a fixed order: referral screen if no code has been entered, then
     * jam id picking if no jam id, then interests if no category flag, otherwise home. For
     * example, with the code entered and a jam id saved but no interests, it opens
     * InterestFragment.
     */
    private fun gotoNextStep() {
        if(!PrefManager(requireContext()).isCodeEntered()){
            gotoReff()
        }else{
            val userName = PrefManager(requireContext()).getJamId()
            if (userName.isNullOrEmpty()) {
                gotoPickId()

            }else{
                if(!PrefManager(requireContext()).isCategoryAvailable()){
                    gotoPickInterest()

                }else{
                    gotoHome()
                }
            }
        }
    }
    /**
     * Only a referrer string of exactly nine characters counts as a code. A 3-character value or
     * an empty string skips redeeming and goes to gotoNextStep.
     */
    fun onReferrerSuccess(code: String) {
        if (code.length>0&&code.length==9) {
            this.code=code
            doUnlockLayer(code)

        }else{
            unblockInput(requireActivity())
            gotoNextStep()

        }
    }
    /**
     * Sends the code with the stored user id. If no id was saved, getId().toString() sends the
     * text "null".
     */
    private fun doUnlockLayer(id: String) {
        val addLayer = AddLayer()
        addLayer.code = id
        addLayer.userId = PrefManager(requireContext()).getId().toString()
        viewModel.addLayerResult(addLayer)
    }
    /**
     * Reads the Play install referrer while the view is at least created. Every response code,
     * including failures, ends in onReferrerSuccess, so the flow always continues.
     */
    private fun getRefferalCode() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            val referrerClient = InstallReferrerClient.newBuilder(requireContext()).build()
            referrerClient.startConnection(object : InstallReferrerStateListener {
                override fun onInstallReferrerSetupFinished(responseCode: Int) {
                    when (responseCode) {
                        InstallReferrerClient.InstallReferrerResponse.OK -> {
                            // Connection established.
                            val response: ReferrerDetails = referrerClient.installReferrer
                            onReferrerSuccess(response.installReferrer)
                        }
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
                    // The connection is closed after any response code, once the result has been
                    // passed on.
                    referrerClient.endConnection()
                }

                override fun onInstallReferrerServiceDisconnected() {
                    // Reconnects with the same listener if the service drops, so the setup
                    // callback can still arrive.
                    referrerClient.startConnection(this)

                }
            })
        }

    }
    /**
     * This and the other goto functions replace the content of fragment_frame with slide
     * animations. None of them adds to the back stack.
     */
    private fun gotoReff() {

            val fragment = EnterRefferalFragment()
            requireActivity().supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.enter_from_right,
                    R.anim.exit_to_left,
                    R.anim.enter_from_left,
                    R.anim.exit_to_right
                )
                .replace(
                    R.id.fragment_frame,
                    fragment
                )
                .commit()

    }
    private fun gotoHome() {
        val fragment = HomeFragment()
        requireActivity().supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.enter_from_right,
                R.anim.exit_to_left,
                R.anim.enter_from_left,
                R.anim.exit_to_right
            )
            .replace(
                R.id.fragment_frame,
                fragment
            )
            .commit()
    }
    /**
     * The local named email holds the trimmed name field and photo holds the trimmed email field.
     * They go into profile.name and profile.email respectively.
     */
    private fun loginWithDetails() {
        val email =binding.name.edittext.text?.trim().toString()
        val photo =binding.email.edittext.text?.trim().toString()
        // The social id, type, token and picture come from PrefManager, not from the intent extras
        // read in onCreateView.
        val id = PrefManager(requireContext()).getSId()
        val type = PrefManager(requireContext()).getSSTyp()
        val socialToken = PrefManager(requireContext()).getSToken()
        val pic = PrefManager(requireContext()).getSPic()
        // The stored type picks the endpoint and the lowercase type string. Any type other than
        // "Google", "FaceBook" or "SnapChat" sends no request and leaves the button as it is.
        when(type){
            "Google"->{
                val logindetails=LoginDetails()
                // socialToken!! throws if no social token was stored. A null id or picture is sent
                // as the text "null".
                logindetails.accessToken=socialToken!!
                logindetails.type="google"
                val profile=Profile()
                profile.email=photo
                profile.name=email
                profile.externalId=id.toString()
                profile.photos=pic.toString()
                logindetails.profile=profile
                viewModel.signupAndLoginResult("social/login/google",logindetails)
            }
            "FaceBook"->{
                val logindetails=LoginDetails()
                logindetails.accessToken=socialToken!!
                logindetails.type="facebook"
                val profile=Profile()
                profile.email=photo
                profile.name=email
                profile.externalId=id.toString()
                profile.photos=pic.toString()
                logindetails.profile=profile

                viewModel.signupAndLoginResult("social/login/fb",logindetails)
            }
            "SnapChat"->{
                val logindetails=LoginDetails()
                logindetails.accessToken=socialToken!!
                logindetails.type="snapchat"
                val profile=Profile()
                profile.email=photo
                profile.name=email
                profile.externalId=id.toString()
                profile.photos=pic.toString()
                logindetails.profile=profile
                viewModel.signupAndLoginResult("social/login/snapchat",logindetails)
            }

        }

    }


    /**
     * Loads the stored name into a locked, greyed field. The email is locked only if a valid one
     * is stored; otherwise the field stays editable for the user to fill in.
     */
    private fun getDatasAndSet() {
        val name = PrefManager(requireContext()).getSName()
        val email = PrefManager(requireContext()).getEmail()
        binding.name.edittext.setText(name?.toEditable())
        binding.name.edittext.isEnabled = false
        binding.name.lableTv.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.textSecondary
            )
        )
        binding.name.edittext.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.textSecondary
            )
        )
        // A null or malformed stored email leaves the field editable and passes an empty email to
        // userData.
        if (email == null || !isEmailValid(email)) {
            binding.email.edittext.isEnabled = true
            if (name != null) {
                viewModel.userData(name, "")
            }
        } else {
            binding.email.lableTv.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.textSecondary
                )
            )
            binding.email.edittext.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.textSecondary
                )
            )
            binding.email.edittext.isEnabled = false
            if (name != null) {
                viewModel.userData(name, email)
            }
        }
    }

    /**
     * The enabled flag and the drawable are always changed together, so the button's look matches
     * whether it can be tapped.
     */
    private fun setDisabledBg() {
        binding.signup.button.isEnabled = false
        binding.signup.button.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.disabled_btn_bg)
    }

    private fun setPrimaryBg() {
        binding.signup.button.isEnabled = true
        binding.signup.button.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.primary_btn_bg)
    }

    private fun gotoPickId() {
        val fragment = PickJamIdFragment()
        requireActivity().supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.enter_from_right,
                R.anim.exit_to_left,
                R.anim.enter_from_left,
                R.anim.exit_to_right
            )
            .replace(
                R.id.fragment_frame,
                fragment
            )
            .commit()
    }

    private fun gotoPickInterest() {
        val fragment = InterestFragment()
        requireActivity().supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.enter_from_right,
                R.anim.exit_to_left,
                R.anim.enter_from_left,
                R.anim.exit_to_right
            )
            .replace(
                R.id.fragment_frame,
                fragment
            )
            .commit()
    }

    /**
     * Makes "Terms of Service" a brand-coloured link that opens WebViewActivity with the terms
     * URL. The phrase must be in the current text, because an indexOf result of -1 makes setSpan
     * throw.
     */
    private fun termsAndConditions(): SpannableString {
        // toString() drops any earlier spans, so each call starts from plain text and adds only
        // the terms span.
        val text = binding.termsAccept.text.toString()
        val builder = SpannableString(text)
        val termsStart = text.indexOf("Terms of Service")
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(p0: View) {
                mixpanel(requireContext(),"signup_terms_of_service","Signup")

                val intent = Intent(requireActivity(), WebViewActivity::class.java)
                intent.putExtra("LOAD_URL", resources.getString(R.string.terms_ofuse))
                intent.putExtra("WEB_TITLE", "TERMS OF SERVICE")
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(requireActivity(), R.color.brand_secondary)
            }

        }, termsStart, termsStart + "Terms of Service".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.termsAccept.text = builder
        // LinkMovementMethod is required for taps on a ClickableSpan to reach onClick.
        binding.termsAccept.movementMethod = LinkMovementMethod.getInstance()

        return builder
    }

    /**
     * Adds the "Privacy Policy" link on top of the spannable that termsAndConditions returns.
     * SpannableString(builder) copies the terms span, so both links stay active.
     */
    private fun privacyPolicy() {
        val builder = termsAndConditions()
        val text = SpannableString(builder)
        val startIndex = builder.indexOf("Privacy Policy")
        text.setSpan(object : ClickableSpan() {
            override fun onClick(p0: View) {
                mixpanel(requireContext(),"signup_privacy_policy","Signup")

                val intent = Intent(requireActivity(), WebViewActivity::class.java)
                intent.putExtra("LOAD_URL", resources.getString(R.string.privacypolicy))
                intent.putExtra("WEB_TITLE", "PRIVACY POLICY")
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(requireActivity(), R.color.brand_secondary)
            }

        }, startIndex, startIndex + "Privacy Policy".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.termsAccept.text = text
        binding.termsAccept.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Rejects empty input first, then requires a full match of Android's EMAIL_ADDRESS pattern,
     * which needs a dotted domain such as "b.co".
     */
    private fun isEmailValid(email: String): Boolean {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email)
            .matches()
    }
}
