/*
 * Offers a bottom sheet of five report reasons and turns the tapped reason into a report request.
 * Each reason button passes its localized label to setDataToViewModel. That method reads the
 * reported item's id and name from the activity-scoped Viewmodels, builds the request that matches
 * isUserReport and hands it to that shared view model. It then opens ConfirmReportDialogFragment
 * and closes itself.
 */
package com.zalmerio.wejammin.ui.reportmodule.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.zalmerio.wejammin.R
import com.zalmerio.wejammin.databinding.FragmentReportDialogBinding
import com.zalmerio.wejammin.mvvm.Viewmodels
import com.zalmerio.wejammin.mvvm.req.Report
import com.zalmerio.wejammin.mvvm.req.ReportComment
import com.zalmerio.wejammin.mvvm.req.UserReport
import com.zalmerio.wejammin.network.local.PrefManager
import com.zalmerio.wejammin.utiils.mixpanel
import com.zalmerio.wejammin.utiils.ui.RoundedBottomSheetDialogFragment

/**
 * Only "ProfileReport", "JamReport" and "CommentsReport" send a request, so the default empty
 * string still shows the confirmation but sends nothing.
 */
class ReportDialogFragment(val isUserReport: String = "") : RoundedBottomSheetDialogFragment() {
    private lateinit var binding: FragmentReportDialogBinding
    /**
     * Set inside the _reportId observer and read right after that observer is registered, so
     * _reportId must already hold a value when a reason is tapped.
     */
    lateinit var userName: String
    /**
     * Scoped to the activity, so this is the same instance that ViewModelProvider fetches below,
     * shared with the screen that opened the sheet.
     */
    private val viewmodels: Viewmodels by activityViewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made again by the system (a rotation, a restored process), the sheet has lost what its
        // opener handed it, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentReportDialogBinding.inflate(inflater, container, false)
        // The label comes from a string resource, so the report description and the analytics
        // event name both follow the device language.
        binding.threatening.setOnClickListener {
            setDataToViewModel(requireActivity().resources.getString(R.string.report_threatening))
        }
        binding.harashment.setOnClickListener {
            setDataToViewModel(requireActivity().resources.getString(R.string.report_harassment))
        }
        binding.pretendingMe.setOnClickListener {
            setDataToViewModel(requireActivity().resources.getString(R.string.report_they_are_pretending_to_be_me))
        }
        binding.falseInformation.setOnClickListener {
            setDataToViewModel(requireActivity().resources.getString(R.string.report_harmful_information))
        }
        binding.drugs.setOnClickListener {
            setDataToViewModel(requireActivity().resources.getString(R.string.report_sale_or_use_of_drugs))
        }
        return binding.root
    }

    private fun setDataToViewModel(text: String) {
        requireContext().mixpanel("ReportDialog_type_${text}", "ReportDialog")
        // The pair holds the reported item's id and the user name shown in the confirmation dialog
        ViewModelProvider(requireActivity()).get(Viewmodels::class.java)._reportId.observe(viewLifecycleOwner, Observer {
            userName = it.second
            // While the view is active, registering the observer delivers the current value at
            // once, so the request goes out and userName is set before the confirmation is built.
            when (isUserReport) {
                "ProfileReport" -> {
                    viewmodels.userReportType(UserReport().also { report ->
                        report.reportUserId = it.first
                        report.description = text
                        report.userId = PrefManager(requireContext()).id
                    })
                }
                "JamReport" -> {
                    viewmodels.reportType(Report().also { report ->
                        report.jamId = it.first
                        report.description = text
                        report.userId = PrefManager(requireContext()).id
                    })
                }
                "CommentsReport" -> {
                    viewmodels.commenReportType(ReportComment().also { report ->
                        report.commentId = it.first
                        report.description = text
                        report.userId = PrefManager(requireContext()).id
                    })
                }
            }
        })
        // The confirmation goes on the activity's fragment manager so it outlives this sheet.
        // Dismissing the sheet ends its view lifecycle, which also removes the observer.
        ConfirmReportDialogFragment(isUserReport, userName).show(requireActivity().supportFragmentManager, "")
        dismiss()
    }
}
