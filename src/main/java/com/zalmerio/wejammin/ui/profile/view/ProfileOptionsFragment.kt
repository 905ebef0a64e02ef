/*
 * A bottom sheet of actions on another user's profile: report, share a profile link, or block.
 * Block opens a confirmation dialog. Its primary button sends a BlockReq through this sheet's view
 * model, then starts collecting the view model's blockuser flow with BlockResponseCollector. That
 * collector notifies the listener and closes the dialog and the sheet. The user's id and name come
 * only from the constructor, and blockJob keeps at most one collector running.
 */
package com.zalmerio.wejammin.ui.profile.view

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import com.zalmerio.wejammin.R
import com.zalmerio.wejammin.databinding.FragmentProfileOptionsBinding
import com.zalmerio.wejammin.databinding.PopupRoundBinding
import com.zalmerio.wejammin.mvvm.Viewmodels
import com.zalmerio.wejammin.mvvm.req.BlockReq
import com.zalmerio.wejammin.network.local.PrefManager
import com.zalmerio.wejammin.ui.profile.interfaces.BlockUserListener
import com.zalmerio.wejammin.ui.reportmodule.view.ReportDialogFragment
import com.zalmerio.wejammin.utiils.mixpanel
import com.zalmerio.wejammin.utiils.ui.RoundedBottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * These values are not put in the arguments bundle, so a system-recreated instance would lack
 * them; onCreate closes such an instance.
 */
class ProfileOptionsFragment(
    var userId: String = "", val userName: String = "",var blockUserListener: BlockUserListener? = null ) : RoundedBottomSheetDialogFragment() {

    private lateinit var binding: FragmentProfileOptionsBinding
    /**
     * This view model is scoped to this sheet, unlike the activity-scoped one used by the report
     * action.
     */
    private val mvvm: Viewmodels by viewModel()
    /**
     * Holds the running collector so that a repeated Block tap cancels the previous collection
     * before starting a new one.
     */
    private var blockJob: Job? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made again by the system (a rotation, a restored process), the sheet has lost what its
        // opener handed it, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProfileOptionsBinding.inflate(inflater, container, false)



        binding.report.setOnClickListener {
            mixpanel(requireContext(),"ProfileOptions_report","ProfileOptions")
            // The ids go to the activity-scoped view model, so they outlive this sheet, which is
            // dismissed right after the report dialog is shown.
            sharedViewModel<Viewmodels>().value.reportId(userId, userName)
            ReportDialogFragment("ProfileReport").show(requireActivity().supportFragmentManager, "")
            this.dismiss()
        }

        binding.share.setOnClickListener {
            mixpanel(requireContext(),"ProfileOptions_share","ProfileOptions")
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            val shareSubText = "Meet WeJammin` Rockstar"
            // The shared link embeds the profile's userId.
            val shareBodyText = "https://www.app.example/profile/$userId"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubText)
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareBodyText)
            startActivity(Intent.createChooser(shareIntent, "Share profile"))
        }

        binding.block.setOnClickListener {
            showDialog()
        }
        return binding.root
    }

    private fun showDialog() {
        val dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.popup_round)
        dialog.setCancelable(true)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.attributes?.windowAnimations = R.style.Theme_AppCompat_Translucent_1
        // Makes the dialog span the screen width while its height follows the content.
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // This binding's root replaces the content view set earlier, so these bound views are the
        // ones shown and wired.
        val popupRoundBinding = PopupRoundBinding.inflate(LayoutInflater.from(requireContext()))
        dialog.setContentView(popupRoundBinding.root)

        popupRoundBinding.apply {
            heading = "Block User"
            subtitle = "Are You Sure You Want To Block This User?"
            primaryButton = "Block"
            secondaryButton = "Close"
            isSecondaryVisible = true
            iconimg = R.drawable.icon_average_alert
        }

        popupRoundBinding.primaryBtn.setOnClickListener {
            // The request is sent first and collection starts right after; each tap sends a fresh
            // request.
            mvvm.blockUserResult(BlockReq().apply {
                blockedBy = PrefManager(requireContext()).id.toString()
                blockedUserId=userId
            })
            getBlockResponce(dialog)
        }

        popupRoundBinding.secondaryBtn.setOnClickListener {

            dialog.dismiss()
        }
        dialog.show()
    }

    private fun getBlockResponce(dialog: Dialog) {
        // Collection is tied to the view lifecycle and stops when the sheet's view is destroyed;
        // it replaces any earlier collector.
        blockJob?.cancel()
        blockJob = viewLifecycleOwner.lifecycleScope.launchWhenCreated {

            // Each emitted value goes to the collector, and only a Success dismisses the dialog
            // and this sheet.
            mvvm.blockuser.collect(BlockResponseCollector(this@ProfileOptionsFragment, dialog))
        }
    }

}
