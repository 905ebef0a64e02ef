/*
 * Asks the user to confirm a report on a post, a profile or a comment, sends it through the
 * activity's Viewmodels and shows a "Report Sent!" popup once the matching response succeeds.
 * getResponse observes three holders of the chosen reason and stores them in report, userReport
 * and reportComment. The primary button copies the stored fields into a new request and calls the
 * viewmodel method for the kind in isUserReport. Three collectors watch the response flows. On a
 * 401 they regenerate the token and press the primary button again, gated by the shared count; on
 * success they reset their flow, dismiss the sheet and stop collecting.
 */
package com.zalmerio.wejammin.ui.reportmodule.view

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zalmerio.wejammin.R
import com.zalmerio.wejammin.databinding.FragmentConfirmReportDialogBinding
import com.zalmerio.wejammin.databinding.PopupRoundBinding
import com.zalmerio.wejammin.mvvm.Resource
import com.zalmerio.wejammin.mvvm.Viewmodels
import com.zalmerio.wejammin.mvvm.req.Report
import com.zalmerio.wejammin.mvvm.req.ReportComment
import com.zalmerio.wejammin.mvvm.req.UserReport
import com.zalmerio.wejammin.network.local.PrefManager
import com.zalmerio.wejammin.utiils.mixpanel
import com.zalmerio.wejammin.utiils.regenerate
import com.zalmerio.wejammin.utiils.ui.RoundedBottomSheetDialogFragment
import kotlinx.coroutines.job

/**
 * isUserReport selects the kind and must be "JamReport", "ProfileReport" or "CommentsReport". Any
 * other value leaves the kind word in the prompt empty, and the primary button then sends nothing.
 */
class ConfirmReportDialogFragment(
    var isUserReport:String = "",
    val userName:String = ""
):RoundedBottomSheetDialogFragment() {
    lateinit var binding:FragmentConfirmReportDialogBinding
    private val viewmodels by activityViewModels<Viewmodels>()
    var report = Report()
    var userReport = UserReport()
    var reportComment = ReportComment()
    /**
     * Set by getResponse to the same activity-scoped Viewmodels instance. The 401 paths
     * dereference it with !!, so getResponse must run before any collector can see a failure.
     */
    private var sharedViewModel: Viewmodels? = null

    /**
     * Shared by all three collectors and never reset, so only the first token regeneration in this
     * sheet's life leads to a retry, whichever report kind triggered it.
     */
    var count = 0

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
        binding = FragmentConfirmReportDialogBinding.inflate(inflater,container,false)
        binding.secondaryBtn.setOnClickListener{
            mixpanel(requireContext(),"ConfirmReportBottomSheet_cancel", "ConfirmReportBottomSheet")
            dismiss()
        }
        // For a profile report by a user named X, this yields the base string, a space, then "X's
        // profile for ".
        binding.content = resources.getString(R.string.report_basic_content)+" "+userName+"\'s " +
                when(isUserReport){
                    "JamReport" -> "post"
                    "ProfileReport" -> "profile"
                    "CommentsReport" -> "Comment"
                    else -> ""
                } +" for "
        // Only profile reports set the isProfile flag; posts and comments leave it false.
        binding.isProfile = isUserReport == "ProfileReport"
        // getResponse goes first because it assigns sharedViewModel, which the three collectors'
        // retry paths need.
        getResponse()
        getReportResponse()
        getUserReportResponse()
        getCommentReportResponse()
        // The 401 retries also come through here via performClick, so each retry builds a new
        // request from the currently stored reason.
        binding.primaryBtn.setOnClickListener {
            mixpanel(requireContext(),"ConfirmReportBottomSheet_report", "ConfirmReportBottomSheet")
            when(isUserReport){
                "JamReport" -> {
                    val commentReport = Report()
                    commentReport.jamId = report.jamId
                    commentReport.userId = report.userId
                    commentReport.description =report.description
                    viewmodels.reportResult(commentReport)

                }
                "ProfileReport" -> {
                    val commentReport = UserReport()
                    commentReport.reportUserId = userReport.reportUserId
                    commentReport.userId = userReport.userId
                    commentReport.description =userReport.description
                    viewmodels.reportUserResult(commentReport)

                }
                "CommentsReport" -> {
                    val commentReport = ReportComment()
                    commentReport.commentId = reportComment.commentId
                    commentReport.description =reportComment.description
                    // Comment reports take the reporter id from PrefManager rather than from the
                    // stored reportComment.
                    commentReport.userId = PrefManager(requireContext()).getId()
                    viewmodels.getReportCommentResult(commentReport)
                }
            }
        }
        return binding.root
    }
    /**
     * Collects comment-report results for as long as the view lifecycle lasts, because collect
     * suspends until this coroutine is cancelled.
     */
    private fun getCommentReportResponse() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewmodels.commentReportRes.collect {
                when (it) {
                    is Resource.Failure -> {
                        // Only a 401 is handled; any other failure leaves the sheet open and shows
                        // nothing.
                        if (it.errorCode == 401) {
                            context?.let { it1 ->
                                // Retry the report once after the token has been regenerated
                                regenerate(it1, sharedViewModel!!, viewLifecycleOwner) { it2 ->
                                    count++
                                    if (count == 1) when (it2) {
                                        "success" -> {
                                            binding.primaryBtn.performClick()
                                        }
                                    }
                                }
                            }
                        }
                    }
                    Resource.Loading -> {

                    }
                    is Resource.Success -> {
                        // showDialog runs before dismiss, while requireContext still has an
                        // attached context to build the popup from.
                        showDialog()
                        // The flow belongs to the activity-scoped viewmodel. Putting Loading back
                        // means a later sheet collecting it starts from Loading and does not react
                        // to this Success.
                        viewmodels._commentReportRes.value = Resource.Loading
                        dismiss()
                        // Cancels this collector's own job so the dismissed sheet stops handling
                        // later values.
                        this.coroutineContext.job.cancel()
                    }
                    Resource.Empty -> {

                    }
                }
            }
        }
    }

    /**
     * Works the same way as getCommentReportResponse, but for post reports on viewmodels.report,
     * and resets _report on success.
     */
    private fun getReportResponse() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewmodels.report.collect {
                when (it) {
                    is Resource.Failure -> {
                        if (it.errorCode == 401) {
                            context?.let { it1 ->
                                // Retry the report once after the token has been regenerated
                                regenerate(it1, sharedViewModel!!, viewLifecycleOwner) { it2 ->
                                    count++
                                    if (count == 1) when (it2) {
                                        "success" -> {
                                            binding.primaryBtn.performClick()
                                        }
                                    }
                                }
                            }
                        }
                    }
                    Resource.Loading -> {

                    }
                    is Resource.Success -> {
                        showDialog()
                        viewmodels._report.value = Resource.Loading
                        dismiss()
                        this.coroutineContext.job.cancel()
                    }
                    Resource.Empty -> {

                    }
                }
            }
        }
    }

    /**
     * Works the same way as getCommentReportResponse, but for profile reports on
     * viewmodels.reportUser, and resets _reportUser on success.
     */
    private fun getUserReportResponse() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewmodels.reportUser.collect {
                when (it) {
                    is Resource.Failure -> {
                        if (it.errorCode == 401) {
                            context?.let { it1 ->
                                // Retry the report once after the token has been regenerated
                                regenerate(it1, sharedViewModel!!, viewLifecycleOwner) { it2 ->
                                    count++
                                    if (count == 1) when (it2) {
                                        "success" -> {
                                            binding.primaryBtn.performClick()
                                        }
                                    }
                                }
                            }
                        }
                    }
                    Resource.Loading -> {

                    }
                    is Resource.Success -> {
                        showDialog()
                        viewmodels._reportUser.value = Resource.Loading
                        dismiss()
                        this.coroutineContext.job.cancel()
                    }
                    Resource.Empty -> {

                    }
                }
            }
        }
    }

    /**
     * Builds a standalone popup with a transparent, full-width window. It shows the same heading
     * and subtitle for every report kind, and its only button closes it.
     */
    private fun showDialog() {
        val dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.popup_round)
        dialog.setCancelable(true)
        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.attributes?.windowAnimations = R.style.Theme_AppCompat_Translucent_1
        dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        val binding = PopupRoundBinding.inflate(LayoutInflater.from(requireContext()))
        // Replaces the layout set above with the inflated binding's root, so the texts below are
        // bound to the view that is actually shown.
        dialog.setContentView(binding.root)
        binding.heading = "Report Sent!"
        binding.subtitle = "Thanks for reporting this account. If you can, please report inappropriate content next time you see one."
        binding.primaryButton = "Close"
        binding.isSecondaryVisible = false
        binding.iconimg = R.drawable.ic_jam_id_available
        binding.primaryBtn.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Each observer writes the chosen reason's description into the one typeOfReport field, so the
     * holder that emitted last decides the text shown.
     */
    private fun getResponse() {
        val viewmodels = ViewModelProvider(requireActivity())[Viewmodels::class.java]
        sharedViewModel = viewmodels
        sharedViewModel?._reportType?.observe(viewLifecycleOwner){
            it?.let {
                binding.typeOfReport = it.description
            }
            // Keeps the whole reason object so the primary button can copy jamId, userId and
            // description from it.
            report = it
        }
        sharedViewModel?._userReportType?.observe(viewLifecycleOwner){
            it?.let {
                binding.typeOfReport = it.description
            }
            // Keeps the profile reason, whose reportUserId, userId and description go into the
            // UserReport request.
            userReport = it
        }
        sharedViewModel?._commentreportType?.observe(viewLifecycleOwner){
            it?.let {
                binding.typeOfReport = it.description
            }
            // Keeps the comment reason, whose commentId and description go into the ReportComment
            // request.
            reportComment = it
        }
    }
}
