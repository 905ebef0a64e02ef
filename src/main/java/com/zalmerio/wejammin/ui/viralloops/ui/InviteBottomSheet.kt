/*
 * Shows a bottom sheet that asks the activity-scoped view model for the current user's referral
 * record, binds the last result, and offers share, copy and dismiss actions. onCreateView first
 * gives the binding an empty ResultsItem, so the layout has an item before any data arrives. It
 * then requests the record by the stored user id and registers the observer. The click handlers
 * run later and read whatever text data binding has put into the code view at click time.
 */
package com.zalmerio.wejammin.ui.viralloops.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalmerio.wejammin.databinding.FragmentInviteBottomSheetBinding
import com.zalmerio.wejammin.mvvm.Resource
import com.zalmerio.wejammin.mvvm.Viewmodels
import com.zalmerio.wejammin.mvvm.res.ResultsItem
import com.zalmerio.wejammin.network.local.PrefManager
import com.zalmerio.wejammin.utiils.inviteMore
import com.zalmerio.wejammin.utiils.inviteWhatsapp
import com.zalmerio.wejammin.utiils.successToast

import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class InviteBottomSheet : BottomSheetDialogFragment() {

    /**
     * getSharedViewModel takes the instance from the activity scope rather than the sheet's own;
     * lazy with NONE does no locking, and every access here happens on the main thread.
     */
    private val viewModel: Viewmodels by lazy(mode = LazyThreadSafetyMode.NONE) {
        getSharedViewModel<Viewmodels>()
    }
    private lateinit var binding: FragmentInviteBottomSheetBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInviteBottomSheetBinding.inflate(inflater, container, false)
        binding.item = ResultsItem()
        // The !! throws if PrefManager holds no stored id.
        viewModel.getReffIdResult(PrefManager(requireContext()).id!!)
        listenForData()
        binding.whatsapp.setOnClickListener {
            inviteWhatsapp(requireContext(),binding.code.text.toString())
        }
        binding.cancel.setOnClickListener {
            dismiss()
        }
        binding.more.setOnClickListener {
            inviteMore(requireContext(),binding.code.text.toString())
        }
        binding.copy.setOnClickListener {
            val clipboard: ClipboardManager = ContextCompat.getSystemService(
                requireContext(),ClipboardManager::class.java)!!
            // The displayed code goes into the store link as its referrer query parameter, and the
            // user's stored name goes into the greeting; if no record has arrived yet, the code
            // view's current text is used as it stands.
            val clip = ClipData.newPlainText("label", "Hi, ${PrefManager(requireContext()).name} referred you " +
                    "Download Now https://play.google.com/store/apps/details?id=com.zalmerio.wejammin&referrer=${binding.code.text} "
            )
            clipboard.setPrimaryClip(clip)
            successToast(requireContext(), "Code Copied")
        }
        return binding.root
    }

    private fun listenForData() {
        viewModel.apply {
            // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so
            // binding is not touched after onDestroyView; Failure, Empty and Loading leave the
            // current item unchanged.
            reffCodeLiveData.observe(viewLifecycleOwner) { response ->
                when (response) {
                    is Resource.Failure -> {
                    }
                    is Resource.Empty -> {
                    }
                    is Resource.Loading -> {
                    }
                    is Resource.Success -> {
                        // Show the most recent referral entry
                        binding.item = response.value.results?.lastOrNull()
                    }
                }
            }
        }
    }

}
