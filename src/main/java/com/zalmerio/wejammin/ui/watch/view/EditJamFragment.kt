/*
 * Lets the user change a jam's caption and its public/private setting, then saves both through the
 * shared view model. onCreateView reads the jam from the arguments, fills in the cover, caption
 * and switch, and wires up the buttons. The switch callback keeps privateOrPublic in step, and
 * publish sends that string with the trimmed caption. getEditResponce listens for the result and
 * leaves the screen on success. The consent line gets two tappable links that open
 * WebViewActivity, and attach and detach hide and then restore the host's bottom navigation.
 */
package com.zalmerio.wejammin.ui.watch.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zalmerio.wejammin.R
import com.zalmerio.wejammin.databinding.FragmentEditJamBinding
import com.zalmerio.wejammin.mvvm.Resource
import com.zalmerio.wejammin.mvvm.req.EditJam
import com.zalmerio.wejammin.ui.studio.main.view.BottomNavigationActivity
import com.zalmerio.wejammin.ui.watch.data.ResultsItem
import com.zalmerio.wejammin.ui.webView.WebViewActivity
import com.zalmerio.wejammin.utiils.mixpanel
import com.zalmerio.wejammin.utiils.successToast
import com.zalmerio.wejammin.utiils.rippleswitch.RippleSwitch
import com.zalmerio.wejammin.utiils.widget.hideKeyboard

import kotlinx.coroutines.flow.collect

import org.koin.androidx.viewmodel.ext.android.viewModel

import com.zalmerio.wejammin.mvvm.Viewmodels

class EditJamFragment : Fragment(), RippleSwitch.OnCheckedChangeListener {
    /**
     * Koin-provided view model: editJam sends the request, and editJamRes carries its outcome back
     * to getEditResponce.
     */
    private val viewModel: Viewmodels by viewModel()
    private lateinit var binding: FragmentEditJamBinding
    /**
     * Filled from the "jamDetails" argument; publish writes the edited caption and visibility back
     * into it.
     */
    lateinit var jamDetails: ResultsItem
    /**
     * Visibility string sent on publish. It starts as the jam's own value and becomes "Public" or
     * "Private" whenever the switch changes.
     */
    private lateinit var privateOrPublic: String


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentEditJamBinding.inflate(inflater, container, false)
        binding.termsAccept.setText(HtmlCompat.fromHtml("<font color=#1C262C> By sharing publicly, you agree to Wejammin’s </font> <font color=#3CA0FC>Privacy Policy</font> <font color=#647689> and </font> <font color=#3CA0FC>Terms of Service</font> \"", 0))

        // Both must run after the text is set, because they search it for the link phrases.
        // privacyPolicy calls termsAndConditions itself and sets the final text, which holds both
        // links.
        termsAndConditions()
        privacyPolicy()

        // The caller must pass a ResultsItem under "jamDetails"; without it the !! throws here.
        jamDetails = arguments?.getParcelable<ResultsItem>("jamDetails")!!
        // toString turns a null visibility into the string "null", which is what publish sends
        // unless the switch is moved.
        privateOrPublic = jamDetails.visibility.toString()
        var isPublic = false
        // Only the exact strings "Public" and "Private" set the switch. Any other value leaves it
        // as laid out, with isPublic false.
        when (jamDetails.visibility) {
            "Public" -> {
                binding.swPrivate.isChecked = true
                isPublic = true
            }
            "Private" -> {
                binding.swPrivate.isChecked = false

            }
        }
        // Data-binding flag read by the layout; onCheckChanged updates it as the switch moves.
        binding.isPublic = isPublic
        // The disk cache is skipped, so the cover is fetched again rather than read from a stored
        // copy.
        Glide.with(requireContext()).load(jamDetails.coverUrl).diskCacheStrategy(
            DiskCacheStrategy.NONE
        ).into(binding.thumbnail)

        val caption: String? = jamDetails.caption

        binding.description.text = caption?.toEditable()

        binding.swPrivate.setOnCheckedChangeListener(this)

        binding.rootView.setOnClickListener {
            hideKeyboard(requireContext())
        }

        binding.back.setOnClickListener {
            requireContext().mixpanel("EditJam_back", "EditJam")
            requireActivity().onBackPressed()
        }

        binding.publish.setOnClickListener {
            requireContext().mixpanel("EditJam_publish", "EditJam")

            // The local jamDetails object is updated as well as the request body built below.
            jamDetails.caption = binding.description.text.toString().trim()
            jamDetails.visibility = privateOrPublic

            val jamId = jamDetails.id.toString()
            val credentials = EditJam()
            credentials.caption = binding.description.text.toString().trim()
            credentials.visibility = privateOrPublic

            // Nothing is returned here; the outcome arrives through editJamRes, which
            // getEditResponce collects.
            viewModel.editJam(jamId, credentials)
        }
        // Registered on every view creation, so the result collector is tied to the current view's
        // lifecycle.
        getEditResponce()

        return binding.root
    }

    /**
     * Wraps a caption String for the EditText, which takes an Editable.
     */
    fun String.toEditable(): Editable =
        Editable.Factory.getInstance().newEditable(this)

    private fun getEditResponce() {
        // Scoped to the view lifecycle, so collection stops when the view is destroyed;
        // launchWhenCreated suspends it while the lifecycle is below CREATED.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.editJamRes.collect { responce ->

                when (responce) {
                    is Resource.Success -> {
                        // On success the user sees a toast and the fragment is popped, returning
                        // to the previous screen.
                        requireContext().successToast("Edit Saved")
                        requireActivity().onBackPressed()
                    }
                    is Resource.Loading -> {

                    }
                    is Resource.Failure -> {

                    }
                    is Resource.Empty -> {

                    }
                }
            }
        }
    }


    /**
     * Called by RippleSwitch, where checked means public. For example, turning it on sets
     * binding.isPublic to true and privateOrPublic to "Public".
     */
    override fun onCheckChanged(isChecked: Boolean) {

        if (isChecked)
            binding.isPublic = true
        else
            binding.isPublic = false

        if (isChecked) privateOrPublic = "Public"
        else privateOrPublic = "Private"
    }


    /**
     * Returns the text with a tappable "Terms of Service" span; privacyPolicy builds on this
     * return value.
     */
    private fun termsAndConditions(): SpannableString {

        // toString drops any existing spans, including the HTML colors, so each call starts from
        // the plain consent text.
        val mSpannableString = SpannableString(binding.termsAccept.text.toString())

        val termsCondition = object : ClickableSpan() {

            override fun onClick(widget: View) {
                requireContext().mixpanel("signup_terms_of_service","Signup")
                val intent = Intent(requireActivity(), WebViewActivity::class.java)
                intent.putExtra(
                    "LOAD_URL",
                    resources.getString(R.string.terms_ofuse))
                intent.putExtra("WEB_TITLE", "TERMS OF SERVICE")
                startActivity(intent)
            }

            // Keeps the default link styling from super but paints the link in brand_secondary.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(requireActivity(), R.color.brand_secondary)
            }
        }

        // indexOf gives -1 if the phrase is absent, so the text must contain "Terms of Service"
        // exactly.
        val termspos =
            mSpannableString.indexOf("Terms of Service")

        mSpannableString.setSpan(
            termsCondition,
            termspos,
            termspos + "Terms of Service".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.termsAccept.text = mSpannableString
        // Without LinkMovementMethod the TextView would not route taps to the ClickableSpan.
        binding.termsAccept.movementMethod = LinkMovementMethod.getInstance()
        return mSpannableString
    }

    private fun privacyPolicy() {
        // Copying the returned SpannableString keeps its terms span, so the final text carries
        // both links.
        val mSpannableString = SpannableString(termsAndConditions())

        val privacyPolicy = object : ClickableSpan() {
            override fun onClick(widget: View) {
                requireContext().mixpanel("signup_privacy_policy","Signup")
                val intent = Intent(requireActivity(), WebViewActivity::class.java)
                intent.putExtra(
                    "LOAD_URL",
                    resources.getString(R.string.privacypolicy))
                intent.putExtra("WEB_TITLE", "PRIVACY POLICY")
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(requireActivity(), R.color.brand_secondary)
            }
        }

        // The same exact-match requirement as the terms link, here for "Privacy Policy".
        val privatePos = mSpannableString.indexOf("Privacy Policy")
        mSpannableString.setSpan(
            privacyPolicy,
            privatePos,
            privatePos + "Privacy Policy".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.termsAccept.text = mSpannableString
        binding.termsAccept.movementMethod = LinkMovementMethod.getInstance()
    }




    /**
     * Restores the bottom navigation hidden in onAttach; the cast requires the host activity to be
     * a BottomNavigationActivity.
     */
    override fun onDetach() {
        (activity as BottomNavigationActivity).showBottomNavigation()
        super.onDetach()
    }

    override fun onAttach(context: Context) {
        // The bottom navigation stays hidden for as long as this fragment is attached.
        super.onAttach(context)
        (activity as BottomNavigationActivity).hideBottomNavigation()
    }

}
