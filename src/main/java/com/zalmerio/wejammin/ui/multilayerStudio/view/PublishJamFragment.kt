/*
 * Shows a publish screen where the user adds a caption and picks public or private visibility for
 * a finished video, then returns that data to the hosting activity as its result. The video path,
 * the PublishJam list and a draft id arrive as fragment arguments and are read in onCreateView. On
 * publish, the first list entry gets the caption and visibility, and the activity finishes with
 * the list, path and draft id as its result. A chain of one-time tips guides the user: the
 * description tip on load, then on a background tap the private tip, whose dismissal opens the
 * publish tip. The consent line gets two clickable spans that open WebViewActivity.
 */
package com.zalmerio.wejammin.ui.multilayerStudio.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zalmerio.wejammin.R
import com.zalmerio.wejammin.databinding.FragmentPublishJamBinding
import com.zalmerio.wejammin.mvvm.req.PublishJam
import com.zalmerio.wejammin.network.local.PrefManager
import com.zalmerio.wejammin.ui.multilayerStudio.interfaces.OnPublishFragmentRemove
import com.zalmerio.wejammin.ui.webView.WebViewActivity
import com.zalmerio.wejammin.utiils.mixpanel
import com.zalmerio.wejammin.utiils.rippleswitch.RippleSwitch
import com.zalmerio.wejammin.utiils.widget.hideKeyboard
import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.FocusShape
import me.toptas.fancyshowcase.listener.DismissListener
import me.toptas.fancyshowcase.tooltip.ArrowPosition
import java.io.File

/**
 * The fragment is its own switch listener, so toggling swPrivate calls onCheckChanged below.
 */
class PublishJamFragment : Fragment(), RippleSwitch.OnCheckedChangeListener {
    private lateinit var binding: FragmentPublishJamBinding
    lateinit var createJamActivity: CreateJamActivity

    lateinit var videoFinalPath: String
    lateinit var listToUpload: ArrayList<PublishJam>
    /**
     * onCreateView points this at the same list object as listToUpload, so writing to
     * sampleArray[0] also changes the element inside listToUpload.
     */
    var sampleArray = ArrayList<PublishJam>()
    /**
     * Starts as "Public" to match binding.isPublic = true in onCreateView; onCheckChanged keeps
     * both values in step.
     */
    var privateOrPublic = "Public"
    lateinit var onPublishFragmentRemove: OnPublishFragmentRemove
    /**
     * Stays 0 when no arguments are supplied; it is returned unchanged in the result intent under
     * "draftKey".
     */
    private var draftKey = 0

    companion object {

        /**
         * The bundle keys here must match the keys read back in onCreateView, or those reads find
         * nothing.
         */
        @JvmStatic
        fun newInstance(
            videoFinalPath: String,
            listToUpload: ArrayList<PublishJam>, draftId: Int
        ): PublishJamFragment {

            return PublishJamFragment().apply {
                arguments = Bundle().apply {

                    putString("ARG_PARAM1", videoFinalPath)
                    putParcelableArrayList("ARG_PARAM2", listToUpload)
                    putInt("DRAFTKEY", draftId)
                }


            }
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both casts are on the same host, which must implement OnPublishFragmentRemove and be a
        // CreateJamActivity; otherwise a ClassCastException is thrown at attach time.
        onPublishFragmentRemove = context as OnPublishFragmentRemove
        createJamActivity = context as CreateJamActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPublishJamBinding.inflate(inflater, container, false)
        binding.termsAccept.text = HtmlCompat.fromHtml(
            "<font color=#1C262C> By sharing publicly, you agree to Wejammin’s </font> " +
                    "<font color=#3CA0FC>Privacy Policy</font>" +
                    " <font color=#647689> and </font> " +
                    "<font color=#3CA0FC>Terms of Service</font> \"",
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )

        // Arguments are a precondition: without them the lateinit fields stay unset and the Glide
        // and publish code fails, and a missing "ARG_PARAM2" list throws at the !! assertion.
        arguments?.let {
            videoFinalPath = it.getString("ARG_PARAM1").toString()
            listToUpload = it.getParcelableArrayList("ARG_PARAM2")!!
            draftKey = it.getInt("DRAFTKEY")
        }
        // These calls must come after termsAccept receives its text, because the span ranges are
        // found by searching that text.
        termsAndConditions()
        privacyPolicy()

        // Runs on every view creation, but showOnce("descriptionLayout") lets the library display
        // the tip only the first time.
        showOnboarding()
        sampleArray = listToUpload
        binding.isPublic = true

        binding.swPrivate.setOnCheckedChangeListener(this)

        // A background tap both closes the keyboard and starts the private, then publish, tip
        // chain.
        binding.rootView.setOnClickListener {
            requireContext().hideKeyboard()
            showPrivateOnboarding()
        }

        // The host owns removal, so going back is handed to it instead of the fragment removing
        // itself.
        binding.back.setOnClickListener {
            requireContext().mixpanel("PublishJam_back", "PublishJam")

            onPublishFragmentRemove.onFragmentRemove()
        }

        // Glide first shows a preview at 1% of full size, then the full frame.
        // DiskCacheStrategy.NONE skips the disk cache, so each load decodes the file again.
        Glide.with(requireContext()).load(videoFinalPath)
            .thumbnail(0.01f)
            .diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.thumbnail)

        binding.publish.setOnClickListener {
            requireContext().mixpanel("PublishJam_publish", "PublishJam")

            // Only element 0 carries caption and visibility, so the list must not be empty or this
            // line throws IndexOutOfBoundsException.
            sampleArray[0].caption = binding.description.text.toString().trim()
            sampleArray[0].visibility = privateOrPublic

            // The uploading flag is stored before the activity finishes with its result.
            PrefManager(requireContext()).setIsUploading(true)

            val intent = Intent()
            intent.putParcelableArrayListExtra("PublishDatabundle", sampleArray)
            intent.putExtra("VIDEO_PATH", videoFinalPath)
            intent.putExtra("draftKey", draftKey)
            // The caller tells the two flows apart by result code: a launch with FROM_BEAT_JAM =
            // true returns 23, any other launch returns 2.
            if (createJamActivity.intent.getBooleanExtra("FROM_BEAT_JAM", false))
                createJamActivity.setResult(23, intent)
            else
                createJamActivity.setResult(2, intent)
            createJamActivity.finish()
        }

        return binding.root
    }

    /**
     * Posting to mainBar defers the builder until layout is done, so mainBar.height is measured;
     * for a 56px bar the margin argument is 112f.
     */
    private fun showOnboarding() {
        binding.mainBar.post {
            FancyShowCaseView.Builder(requireActivity())
                .focusOn(binding.descriptionLayout)
                .focusShape(FocusShape.ROUNDED_RECTANGLE)
                .cardGravity("TopCenter")
                .arrowType(ArrowPosition.DOWN)
                .loadImage(File(requireContext().filesDir, "create/JamDescription.gif").path)
                .bias(0.5f)
                .showOnce("descriptionLayout")
                .backgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.transparentcolor
                    )
                )
                .showButton(false)
                .enableTouchOnFocusedView(true)
                .setMargin(
                    0f,
                    0f,
                    binding.mainBar.height.toFloat() * 2,
                    0f
                )
                .title(resources.getString(R.string.label_onboard10))
                .dismissListener(object : DismissListener {
                    // Dismissal ends this tip; the private-visibility tip is started separately by
                    // a background tap.
                    override fun onDismiss(id: String) {
                    }

                    override fun onSkipped(id: String) {

                    }
                })
                .buttonTitle("Okay")
                .build()
                .show()
        }
    }

    /**
     * Not posted, because a background tap happens only after layout is done. Its onDismiss starts
     * showPublishOnboarding, which chains the last tip.
     */
    private fun showPrivateOnboarding() {
        FancyShowCaseView.Builder(requireActivity())
            .focusOn(binding.saveType)
            .focusShape(FocusShape.ROUNDED_RECTANGLE)
            .cardGravity("TopLeft")
            .arrowType(ArrowPosition.DOWN)
            .loadImage(File(requireContext().filesDir, "create/SavePrivate.gif").path)
            .bias(0.3f)
            .showOnce("saveType")
            .backgroundColor(ContextCompat.getColor(requireContext(), R.color.transparentcolor))
            .enableTouchOnFocusedView(true)
            .showButton(false)
            .setMargin(
                10f,
                0f,
                binding.mainBar.height.toFloat() * 4,
                0f
            )
            .title(resources.getString(R.string.label_onboard11))
            .dismissListener(object : DismissListener {
                override fun onDismiss(id: String) {
                    showPublishOnboarding()
                }

                override fun onSkipped(id: String) {

                }
            })
            .buttonTitle("Okay")
            .build()
            .show()
    }

    /**
     * Same layout as the other tips, except the margin argument is 1.5 times the bar height (for a
     * 56px bar, 84f) and the arrow points up toward the publish button.
     */
    private fun showPublishOnboarding() {
        binding.mainBar.post {
            FancyShowCaseView.Builder(requireActivity())
                .focusOn(binding.publish)
                .focusShape(FocusShape.ROUNDED_RECTANGLE)
                .titleGravity(Gravity.RIGHT)
                .arrowType(ArrowPosition.UP)
                .loadImage(File(requireContext().filesDir, "create/Publish.gif").path)
                .bias(0.9f)
                .showOnce("publish")
                .backgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.transparentcolor
                    )
                )
                .showButton(false)
                .enableTouchOnFocusedView(true)
                .setMargin(
                    0f,
                    20f,
                    (binding.mainBar.height * 1.5).toFloat(),
                    0f
                )
                .title(resources.getString(R.string.label_onboard12))
                .dismissListener(object : DismissListener {
                    override fun onDismiss(id: String) {


                    }

                    override fun onSkipped(id: String) {

                    }
                })
                .buttonTitle("Okay")
                .build()
                .show()
        }
    }


    /**
     * toString() keeps only the characters, so the new SpannableString starts with no spans. The
     * index of "Terms of Service" must not be -1, or setSpan throws. The spannable is returned so
     * privacyPolicy can add its span on top.
     */
    private fun termsAndConditions(): SpannableString {
        val strValue: String = binding.termsAccept.text.toString()
        val spannableString = SpannableString(strValue)

        val termsPosition: Int = strValue.indexOf("Terms of Service")

        val strEndTerms = "Terms of Service".length

        // The span covers exactly the phrase: if it starts at index 60, the range is 60 to 76
        // (exclusive), because the phrase is 16 characters long.
        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    requireContext().mixpanel("signup_terms_of_service", "Signup")

                    startActivity(Intent(requireActivity(), WebViewActivity::class.java).apply {
                        putExtra("LOAD_URL", resources.getString(R.string.terms_ofuse))
                        putExtra("WEB_TITLE", "TERMS OF SERVICE")
                    })
                }

                // super sets the default link style, and the colour is then overridden with
                // brand_secondary.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)

                    ds.color = ContextCompat.getColor(
                        requireActivity(),
                        R.color.brand_secondary
                    )
                }
            },

            termsPosition, termsPosition + strEndTerms, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.termsAccept.text = spannableString
        // LinkMovementMethod is needed for a TextView to send taps to ClickableSpan.onClick.
        binding.termsAccept.movementMethod = LinkMovementMethod.getInstance()
        return spannableString
    }


    /**
     * Builds the final consent text: it calls termsAndConditions again and then adds the privacy
     * span to that result.
     */
    private fun privacyPolicy() {
        // Copy keeps the terms span already applied
        val strValue = termsAndConditions()

        val spannableString = SpannableString(strValue)
        // "Privacy Policy" must be present in the text, because an index of -1 would make setSpan
        // throw.
        val privacyPosition: Int = strValue.indexOf("Privacy Policy")

        val strEndPrivacy = "Privacy Policy".length

        spannableString.setSpan(
            object : ClickableSpan() {
                // Like the terms span, this logs the event and opens WebViewActivity, here with
                // the privacy URL and title.
                override fun onClick(widget: View) {
                    requireContext().mixpanel("signup_privacy_policy", "Signup")

                    startActivity(Intent(requireActivity(), WebViewActivity::class.java).apply {
                        putExtra("LOAD_URL", resources.getString(R.string.privacypolicy))
                        putExtra("WEB_TITLE", "PRIVACY POLICY")
                    })
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(
                        requireActivity(),
                        R.color.brand_secondary
                    )
                }
            },

            privacyPosition, privacyPosition + strEndPrivacy, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // This replaces the text that termsAndConditions set, so the final text holds both spans.
        binding.termsAccept.text = spannableString
        binding.termsAccept.movementMethod = LinkMovementMethod.getInstance()
    }


    /**
     * checked = true means public: the switch state drives the binding flag, the
     * "Public"/"Private" value stamped on publish, and the logged event.
     */
    override fun onCheckChanged(checked: Boolean) {
        binding.isPublic = checked
        privateOrPublic = if (checked) {
            requireContext().mixpanel("PublishJam_switch_Public", "PublishJam")
            "Public"
        } else {
            requireContext().mixpanel("PublishJam_switch_Private", "PublishJam")
            "Private"
        }
    }
}
