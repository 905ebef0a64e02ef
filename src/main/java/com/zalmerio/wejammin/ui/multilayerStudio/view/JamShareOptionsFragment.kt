/*
 * Bottom sheet offering three actions on one user's profile: report, share and block. Report
 * writes the user's id and name into the activity-scoped view model and opens a report dialog.
 * Share sends a plain-text intent carrying a profile link. Block opens a confirmation dialog, and
 * confirming sends a BlockReq through the fragment's own view model, then collects its blockuser
 * flow. On Success the listener is told, and both the dialog and the sheet close.
 */
package com.zalmerio.wejammin.ui.multilayerStudio.view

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
import com.zalmerio.wejammin.mvvm.Resource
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
 * userId feeds the report, the share link and the block request. blockUserListener is called only
 * after a successful block, and nothing is called when it is null.
 */
class JamShareOptionsFragment(var userId: String = "", val userName: String = "", var blockUserListener: BlockUserListener? = null) :
    RoundedBottomSheetDialogFragment() {
    private lateinit var binding: FragmentProfileOptionsBinding
    /**
     * Null until the first confirmed block. It holds the running collector so that a later confirm
     * can cancel it before starting another.
     */
    private var blockJob: Job? = null
    /**
     * Scoped to this fragment, unlike the activity-scoped instance used for reporting, so the
     * block request and its result stay local to this sheet.
     */
    private val viewmodels: Viewmodels by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made again by the system (a rotation, a restored process), the sheet has lost what its
        // opener handed it, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProfileOptionsBinding.inflate(inflater, container, false)
        binding.report.setOnClickListener {
            requireContext().mixpanel("ProfileOptions_report", "ProfileOptions")
            // The report dialog reads the reported user from the activity-scoped view model
            val sharedViewmodels: Viewmodels by sharedViewModel()
            sharedViewmodels.reportId(userId, userName)
            // Shown on the activity's fragment manager rather than this fragment's, so the report
            // dialog stays up after this sheet is dismissed on the next line.
            ReportDialogFragment("ProfileReport").show(requireActivity().supportFragmentManager, "")
            dismiss()
        }

        binding.share.setOnClickListener {
            requireContext().mixpanel("ProfileOptions_share", "ProfileOptions")
            // The sheet stays open after sharing, since this listener never calls dismiss.
            val share = Intent(Intent.ACTION_SEND)
            share.type = "text/plain"
            share.putExtra(Intent.EXTRA_SUBJECT, "Meet WeJammin` Rockstar")
            share.putExtra(
                Intent.EXTRA_TEXT,
                "https://www.profiles.example/profile/$userId"
            )

            startActivity(Intent.createChooser(share, "Share profile"))
        }


        binding.block.setOnClickListener {
            showDialog()
        }

        return binding.root
    }


    private fun showDialog() {
        val dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.popup_round)
        // Back or an outside tap closes only the confirmation dialog, and no block request is
        // sent.
        dialog.setCancelable(true)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.window?.attributes?.windowAnimations = R.style.Theme_AppCompat_Translucent_1
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        val binding = PopupRoundBinding.inflate(LayoutInflater.from(requireContext()))
        dialog.setContentView(binding.root)

        // These assignments fill the popup layout's data-binding variables: texts, second-button
        // visibility and icon.
        binding.heading = "Block User"
        binding.subtitle = "Are You Sure You Want To Block This User?"
        binding.primaryButton = "Block"
        binding.secondaryButton = "Close"
        binding.isSecondaryVisible = true
        binding.iconimg = R.drawable.icon_average_alert
        binding.primaryBtn.setOnClickListener {
            val req = BlockReq()
            req.blockedBy = PrefManager(requireContext()).id.toString()
            req.blockedUserId = userId
            viewmodels.blockUserResult(req)
            // Collection restarts after the request is sent, replacing any earlier collector.
            getBlockResponce(dialog)


        }
        binding.secondaryBtn.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun getBlockResponce(dialog: Dialog) {

        blockJob?.cancel()
        // Tied to the view's lifecycle, so collection stops when the sheet's view is destroyed.
        blockJob = viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewmodels.blockuser.collect {
                // Only Success acts. Empty, Failure and Loading leave the confirmation dialog
                // open, so the user can tap Block again or close it.
                when (it) {
                    is Resource.Empty -> {

                    }
                    is Resource.Failure -> {

                    }
                    is Resource.Loading -> {

                    }
                    is Resource.Success -> {
                        // Order: the caller is told first, then the confirmation dialog closes,
                        // then the sheet itself.
                        blockUserListener?.blockeduser(true)
                        dialog.dismiss()
                        dismiss()
                    }
                }

            }
        }

    }
}
