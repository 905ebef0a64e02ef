/*
 * Shows a bottom sheet of actions for one comment, whose id, author and jam id come from the
 * constructor. If the author is the signed-in user, the sheet offers delete; otherwise it offers
 * report. Delete first asks for confirmation, then sends the id to this fragment's view model.
 * getDeleteResponse watches that view model's result and closes the sheet only on success. Report
 * stores the ids on the activity-scoped view model and then opens the report dialog over the
 * activity.
 */
package com.zalmerio.wejammin.ui.comments.ui

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.zalmerio.wejammin.R
import com.zalmerio.wejammin.databinding.FragmentCommentOpionsDialogBinding
import com.zalmerio.wejammin.databinding.PopupRoundBinding
import com.zalmerio.wejammin.mvvm.Resource
import com.zalmerio.wejammin.mvvm.Viewmodels
import com.zalmerio.wejammin.network.local.PrefManager
import com.zalmerio.wejammin.ui.comments.listeners.OnDeleteCommentActions
import com.zalmerio.wejammin.ui.reportmodule.view.ReportDialogFragment
import com.zalmerio.wejammin.utiils.errorToast
import com.zalmerio.wejammin.utiils.mixpanel
import com.zalmerio.wejammin.utiils.ui.RoundedBottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class CommentOpionsDialogFragment(
    val id: String = "",
    val userId: String? = null,
    var onDeleteCommentActions: OnDeleteCommentActions? = null,
    val userJamId: String? = null
) :
    RoundedBottomSheetDialogFragment() {
    /**
     * Koin scopes this view model to this fragment, so the delete request and its result belong to
     * this sheet alone.
     */
    private val viewmodel: Viewmodels by viewModel()
    private lateinit var binding: FragmentCommentOpionsDialogBinding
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
        binding = FragmentCommentOpionsDialogBinding.inflate(inflater, container, false)

        // The comment's author may delete it instead of reporting it
        if (userId == PrefManager(requireContext()).id) {
            binding.delete.visibility = View.VISIBLE
            binding.report.visibility = View.GONE

        }

        binding.delete.setOnClickListener {
            showDialog()

        }
        binding.report.setOnClickListener {
            val reportdialog = ReportDialogFragment("CommentsReport");
            // This view model is scoped to the activity rather than the fragment, so the ids set
            // here are still there after the sheet's own view model is gone.
            val modal by sharedViewModel<Viewmodels>()
            modal.reportId(id, userJamId.toString())
            // The report dialog goes on the activity's fragment manager, so it does not depend on
            // this sheet staying open.
            reportdialog.show(requireActivity().supportFragmentManager, "")
        }
        // Collection starts on every view creation and is tied to the view's lifecycle, so a
        // recreated view gets a fresh collector and never a stale one.
        getDeleteResponse()
        return binding.root
    }


    private fun getDeleteResponse() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewmodel.commentdeleteRes.collect {

                // Loading and Empty are ignored, so the sheet stays open with no progress shown
                // until Success or Failure arrives.
                when (it) {
                    is Resource.Failure -> {
                        errorToast(requireContext(), "Could not delete the comment. Please try again.")
                    }
                    Resource.Loading -> {

                    }
                    Resource.Empty -> {
                    }
                    is Resource.Success -> {
                        // With no listener set, the sheet still closes, but nothing else learns
                        // that the comment is gone.
                        onDeleteCommentActions?.OnCommnetDeleted(id)

                        dismiss()


                    }
                }
            }
        }

    }


    private fun showDialog() {


        val dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.popup_round)
        dialog.setCancelable(true)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.attributes?.windowAnimations = R.style.Theme_AppCompat_Translucent_1
        dialog.window!!.setLayout(
            android.view.WindowManager.LayoutParams.MATCH_PARENT,
            android.view.WindowManager.LayoutParams.WRAP_CONTENT
        )
        val dialogbind = PopupRoundBinding.inflate(LayoutInflater.from(requireContext()))
        dialog.setContentView(dialogbind.root)
        dialogbind.heading = "Are you sure?"
        dialogbind.subtitle = "You are about to delete this comment. Click Delete to confirm."
        dialogbind.primaryButton = "Delete"
        dialogbind.secondaryButton = "Close"
        dialogbind.isSecondaryVisible = true
        dialogbind.iconimg = R.drawable.ic_copyright_dialog
        // The confirmation dialog closes at once, while the sheet waits for the result in
        // getDeleteResponse.
        dialogbind.primaryBtn.setOnClickListener {
            mixpanel(
                requireContext(),
                "Delete_Comment_dialog_confirm",
                "Delete_Comment_dialog"
            )
            viewmodel.getDeleteCommentResult(id)
            dialog.dismiss()
        }
        // Close only records the event; no request is sent, and the sheet stays open.
        dialogbind.secondaryBtn.setOnClickListener {
            mixpanel(requireContext(), "Delete_Comment_dialog_close", "Delete_Comment_dialog")
            dialog.dismiss()
        }
        dialog.show()
    }

}
