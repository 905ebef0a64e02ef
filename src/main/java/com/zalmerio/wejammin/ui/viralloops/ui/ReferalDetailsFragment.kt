/*
 * Shows the user's referral details in a full-screen fragment that gets its referral record from a
 * fragment-scoped view model. It binds the last result along with the stored max-layers value and
 * wires three share actions. The invite card opens InviteBottomSheet, which makes its own request
 * for the same record. The other two buttons fire plain-text send intents directly, one of them
 * limited to a single package, and show a toast instead of crashing when no app can handle the
 * intent.
 */
package com.zalmerio.wejammin.ui.viralloops.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.zalmerio.wejammin.databinding.FragmentReferalDetailsBinding
import com.zalmerio.wejammin.mvvm.Resource
import com.zalmerio.wejammin.mvvm.Viewmodels
import com.zalmerio.wejammin.mvvm.res.ResultsItem
import com.zalmerio.wejammin.network.local.PrefManager
import com.zalmerio.wejammin.utiils.errorToast

import org.koin.androidx.viewmodel.ext.android.getViewModel

class ReferalDetailsFragment : Fragment() {

    /**
     * getViewModel scopes the instance to this fragment; SYNCHRONIZED guards the first creation,
     * though both accesses here run on the main thread.
     */
    private val viewModel: Viewmodels by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        getViewModel<Viewmodels>()
    }
    private lateinit var binding: FragmentReferalDetailsBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentReferalDetailsBinding.inflate(inflater, container, false)
        binding.item = ResultsItem()
        // The request is issued before the observer is registered; LiveData still hands its latest
        // value to an observer that attaches later, so an early response is not lost. The !!
        // throws when no id is stored.
        viewModel.getReffIdResult(PrefManager(requireContext()).id!!)
        listenForData()
        binding.inviteCard.setOnClickListener {
            // The sheet is attached to the activity's fragment manager rather than this fragment's
            // child manager, and the empty string is its tag.
            InviteBottomSheet().show(requireActivity().supportFragmentManager,"")
        }
        binding.whatsapp.setOnClickListener {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            // setPackage restricts resolution to that one app; if it is not installed,
            // startActivity throws ActivityNotFoundException, which is caught below.
            intent.setPackage("com.whatsapp")
            intent.putExtra(Intent.EXTRA_TEXT, "sample")
            try {
                requireActivity().startActivity(intent)
            } catch (ex: ActivityNotFoundException) {
                errorToast(
                    requireContext(),
                    "Whatsapp have not been installed."
                )
            }
        }
        binding.more.setOnClickListener {
            // With no package set, the system may pick any ACTION_SEND handler for text/plain; the
            // catch covers devices that have none.
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_TEXT, "sample")
            try {
                requireActivity().startActivity(intent)
            } catch (ex: ActivityNotFoundException) {
                errorToast(
                    requireContext(),
                    "Whatsapp have not been installed."
                )
            }
        }


        return binding.root
    }

    private fun listenForData() {
        viewModel.apply {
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
                        // maxLayers is read again from PrefManager on each success and turned into
                        // a string for the layout, so it shows the stored value at delivery time.
                        binding.max= PrefManager(requireContext()).maxLayers.toString()
                    }
                }
            }
        }
    }

}
