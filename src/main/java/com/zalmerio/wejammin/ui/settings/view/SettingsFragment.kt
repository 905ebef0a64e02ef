/*
 * Shows settings as a full-height bottom sheet that cannot be dragged, holding a list of link,
 * contact and logout cards plus a theme palette. onCreateView inflates the binding and then fills
 * the cards and palette, and card actions come back through the SettingsCardAdapter listener
 * methods. Logout goes through a confirmation dialog. Confirming registers a LogoutResultCollector
 * on the view model's logout flow, puts the primary button into a progress state and sends the
 * stored refresh token. The collector then handles success or failure, using the internal
 * roomViewmodel to clear local data.
 */
package com.zalmerio.wejammin.ui.settings.view

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalmerio.wejammin.R
import com.zalmerio.wejammin.databinding.FragmentSettingsBinding
import com.zalmerio.wejammin.databinding.PopupRoundBinding
import com.zalmerio.wejammin.mvvm.Viewmodels
import com.zalmerio.wejammin.mvvm.req.LogoutReq
import com.zalmerio.wejammin.network.local.PrefManager
import com.zalmerio.wejammin.network.local.room.RoomViewmodels
import com.zalmerio.wejammin.ui.settings.adapter.ColorChooserAdapter
import com.zalmerio.wejammin.ui.settings.adapter.SettingsCardAdapter
import com.zalmerio.wejammin.ui.settings.model.ColorGradient
import com.zalmerio.wejammin.ui.settings.model.SettingsListItem
import com.zalmerio.wejammin.utiils.mixpanel

import dagger.hilt.android.AndroidEntryPoint

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Hilt generates Hilt_SettingsFragment as a subclass of the given BottomSheetDialogFragment. The
 * Viewmodels instance comes from Koin's viewModel delegate, while roomViewmodel comes from the
 * AndroidX viewModels delegate.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class SettingsFragment : Hilt_SettingsFragment(),
    SettingsCardAdapter.OnSettingsListener {

    /**
     * Assigned first thing in onCreateView, and setMinHeight and createCards read it, so both must
     * run after inflation.
     */
    private lateinit var binding: FragmentSettingsBinding
    /**
     * createCards only appends to this list, so it keeps whatever entries it already held.
     */
    var settingCards: ArrayList<SettingsListItem> = ArrayList()
    var colorCards: ArrayList<ColorGradient> = ArrayList()
    private val viewModel: Viewmodels by viewModel()
    internal val roomViewmodel: RoomViewmodels by viewModels()

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The listener runs once the sheet is shown, when its Material container view with the id
        // design_bottom_sheet can be found.
        dialog.setOnShowListener { shownDialog ->
            val d = shownDialog as BottomSheetDialog
            val bottomSheetInternal = d.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheetInternal!!)
            // Setting the peek height to the full display height, together with STATE_EXPANDED,
            // opens the sheet fully, and disabling dragging stops it from being swiped down.
            behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isDraggable = false
        }
        return dialog
    }


    private fun setThemeList() {
        // The four gradient entries give two colour strings and -1 for both drawables. The two
        // image entries below do the reverse, with empty colour strings plus a background and a
        // thumbnail drawable.
        colorCards.add(ColorGradient("#55BB49", "#4396F2", -1, -1))
        colorCards.add(ColorGradient("#5C3BCE", "#D12CC6", -1, -1))
        colorCards.add(ColorGradient("#B926AA", "#EA336A", -1, -1))
        colorCards.add(ColorGradient("#E57D2F", "#F8D347", -1, -1))
        colorCards.add(ColorGradient("", "", R.drawable.bg_profile, R.drawable.ic_red_bg_thumb))
        colorCards.add(
            ColorGradient(
                "",
                "",
                R.drawable.bg_profile_yellow,
                R.drawable.ic_yellow_bg_thumb
            )
        )

        val adapter = ColorChooserAdapter(requireContext(), viewModel)
        val layoutManager = FlexboxLayoutManager(requireContext())
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.SPACE_BETWEEN
        layoutManager.flexWrap = FlexWrap.WRAP
        adapter.modelArrayList = colorCards
        // The selected entry is the theme index last saved in PrefManager.
        adapter.selectedIndex = PrefManager(requireContext()).themeIndex
    }

    @SuppressLint("SetTextI18n")
    private fun createCards() {
        // The What's New card opens this app's own store listing, built from its package name.
        val uri = "https://play.google.com/store/apps/details?id=${requireActivity().packageName}"
        // Each card holds a title, a description, an icon, a button label, an action type and a
        // target. Link cards carry a target, while the contactus and logout cards carry an empty
        // one.
        settingCards.add(
            SettingsListItem(
                "What’s New",
                "Checkout what’s new in this version and what we are working on next.",
                R.drawable.ic_whats_new, "View", "link", uri
            )
        )

        settingCards.add(
            SettingsListItem(
                "GET FEATURED",
                "Post your Jams on Instagram with #weJammin and follow us to get featured",
                R.drawable.ic_getfratured, "Follow", "link", "https://www.instagram.com/sample.app"
            )
        )

        settingCards.add(
            SettingsListItem(
                "Terms of Use",
                "",
                R.drawable.ic_termsof_use, "", "link", resources.getString(R.string.terms_ofuse)
            )
        )

        settingCards.add(
            SettingsListItem(
                "Privacy Policy",
                "",
                R.drawable.ic_privacy, "", "link", resources.getString(R.string.privacypolicy)
            )
        )
        settingCards.add(
            SettingsListItem(
                "Copyright",
                "",
                R.drawable.ic_community, "", "link", resources.getString(R.string.copyright)
            )
        )
        settingCards.add(
            SettingsListItem(
                "Contact us",
                "",
                R.drawable.ic_contact_us, "", "contactus", ""
            )
        )
        settingCards.add(
            SettingsListItem(
                "Logout",
                "",
                R.drawable.ic_logout, "", "logout", ""
            )
        )

        // This fragment is passed as the OnSettingsListener that receives onLogout and contactus.
        val settingsCardAdapter = SettingsCardAdapter(requireContext(), this)
        binding.settingsList.adapter = settingsCardAdapter
        settingsCardAdapter.modelArrayList = settingCards

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding has to exist before setMinHeight and createCards, which both write into it.
        binding = FragmentSettingsBinding.inflate(inflater, container, false)
        setMinHeight()
        createCards()
        setThemeList()

        binding.cancel.setOnClickListener {
            // An analytics event is recorded before the sheet is dismissed.
            mixpanel(requireContext(), "Settings_cancel", "Settings")
            dismiss()
        }
        return binding.root
    }

    private fun showDialog() {
        val dialog = Dialog(requireContext())
        // This layout is replaced below by the data-binding root. The transparent window
        // background lets the popup's own shape show, and the window spans the full width.
        dialog.setContentView(R.layout.popup_round)
        dialog.setCancelable(true)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.attributes?.windowAnimations =
            R.style.Theme_AppCompat_Translucent
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        PopupRoundBinding.inflate(LayoutInflater.from(requireContext())).also {
            dialog.setContentView(it.root)

            // These binding variables supply the popup's texts and icon, and they show the
            // secondary button.
            it.heading = "Are you sure?"
            it.subtitle = "Are you sure you want to logout?"
            it.primaryButton = "Logout"
            it.secondaryButton = "Cancel"
            it.isSecondaryVisible = true

            it.iconimg = R.drawable.icon_average_alert

            // The dialog is handed on so the result collector can dismiss it once logout finishes.
            it.primaryBtn.setOnClickListener {
                logoutUser(dialog)
            }
            it.secondaryBtn.setOnClickListener {
                dialog.dismiss()
            }
            dialog.show()
        }


    }


    private fun setMinHeight() {
        val displayMetrics = DisplayMetrics()
        // If there is no activity, the metrics stay at zero, so minHeight becomes 50.
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        val height = displayMetrics.heightPixels
        // The view is made 50 px taller than the display, so a 2000 px screen gives a minHeight of
        // 2050.
        binding.viewToGrow.minHeight = height + 50

    }

    private fun logoutUser(dialog: Dialog){
        // The collector is registered before the request goes out. The primary button is then
        // disabled, cleared of text and restyled while the progress bar shows, so further taps
        // send nothing.
        getLogoutResult(dialog)
        val progress = dialog.findViewById<TextView>(R.id.primaryBtn)
        val progressBar = dialog.findViewById<View>(R.id.progress_bar)
        progress.isEnabled = false
        progressBar.visibility = View.VISIBLE
        progress.text = ""
        progress.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.cancel_btn_bg
        )
        // A request is built only when a refresh token is stored; with none, no logout call is
        // made.
        PrefManager(requireContext()).refreshToken?.also {
            val logoutReq = LogoutReq()
            logoutReq.setRefreshToken(it)
            viewModel.logOutResult(logoutReq)
        }
    }

    private fun getLogoutResult(dialog: Dialog) {

        // Collection is cancelled when the fragment's view is destroyed, and each call launches
        // another collector on the same flow.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.logout.collect(
                LogoutResultCollector(
                    dialog,
                    this@SettingsFragment
                )
            )
        }
    }

    /**
     * Logout itself happens only when the user confirms in the dialog.
     */
    override fun onLogout() {
        mixpanel(requireContext(), "Settings_Logout", "Settings")
        showDialog()
    }

    override fun contactus() {
        mixpanel(requireContext(), "Settings_Contact_us", "Settings")
        // ACTION_SENDTO with a mailto: URI limits handlers to email apps. The recipient, subject
        // and opening line of the body are prefilled.
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("mailto:") // only email apps should handle this
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("contact@company.example"))
        intent.putExtra(Intent.EXTRA_SUBJECT, "WeJammin’ Feedback")
        intent.putExtra(Intent.EXTRA_TEXT, "Hey Team,")

        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No email app is installed, so there is nothing to open.
        }
    }

}
