/*
 * Lists the saved draft jams from the local Room store in a three-column grid and lets the user
 * select several and delete them after a confirmation dialog. onCreateView sets up the grid and
 * buttons, asks the Room view model for the drafts, and starts two collectors. One collector
 * rebuilds the adapter list from each successful draft result. The other clears the grid and asks
 * for the drafts again after a delete succeeds. Taps on a draft go through this fragment to the
 * host activity, and an empty draft result makes the shared view model refresh and closes the
 * screen.
 */
package com.zalmerio.wejammin.ui.profile.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.rey.material.util.ThemeUtil
import com.zalmerio.wejammin.R
import com.zalmerio.wejammin.databinding.FragmentDraftsBinding
import com.zalmerio.wejammin.databinding.PopupRoundBinding
import com.zalmerio.wejammin.mvvm.Viewmodels
import com.zalmerio.wejammin.network.local.room.RoomViewState
import com.zalmerio.wejammin.network.local.room.RoomViewmodels
import com.zalmerio.wejammin.ui.profile.adapter.DraftJamAdapter
import com.zalmerio.wejammin.ui.profile.data.DraftDataList
import com.zalmerio.wejammin.ui.profile.interfaces.OnDraftClicked
import com.zalmerio.wejammin.utiils.ui.SpacesItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

@AndroidEntryPoint(Fragment::class)
class DraftsFragment : Hilt_DraftsFragment(), OnDraftClicked {

    private lateinit var binding: FragmentDraftsBinding
    private lateinit var draftJamAdapter: DraftJamAdapter
    private val roomViewmodel by viewModels<RoomViewmodels>()
    /**
     * Set in onAttach from the host context. Draft taps from the adapter are passed on to it.
     */
    lateinit var openCreateJam: OnDraftClicked

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement OnDraftClicked, or this cast throws a
        // ClassCastException when the fragment attaches.
        openCreateJam = context as OnDraftClicked
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentDraftsBinding.inflate(inflater, container, false)

        // The adapter gets this fragment as its listener, so taps and selection changes come back
        // through draftCLicked and setSelect.
        draftJamAdapter = DraftJamAdapter(requireContext(), this)
        binding.draftsGrid.layoutManager = GridLayoutManager(activity, 3)
        binding.draftsGrid.adapter = draftJamAdapter
        val spacingInPixels = ThemeUtil.dpToPx( activity,8)
        // The decoration's column count of 3 matches the GridLayoutManager span count, with 8 dp
        // converted to pixels as the gap.
        binding.draftsGrid.addItemDecoration(SpacesItemDecoration(3, spacingInPixels, true))

        binding.close.setOnClickListener {
            requireActivity().onBackPressed()
        }

        // Requests the drafts. The result is handled by the collector that getDraftList starts,
        // not returned here.
        roomViewmodel.getDraftTotalResult()
        getDraftList()
        getDeteleteResponse()

        binding.select.setOnClickListener {
            // Works as a toggle. If any item is in selection mode, selection is turned off and the
            // label and counter reset. Otherwise selection mode is turned on and the button
            // becomes a cancel button.
            if (draftJamAdapter.modelArrayList.any { it != null && it.isSelectClicked }) {
                draftJamAdapter.disableSelect()
                binding.select.text = resources.getString(R.string.label_select)
                binding.count = 0
            } else {
                draftJamAdapter.enableSelect()
                binding.select.text = resources.getString(R.string.action_cancel)
            }
            // The delete button gets its listener only inside the select handler, so it does
            // nothing until select has been tapped once. Each tap replaces the previous listener.
            binding.btnDelete.setOnClickListener {
                showDialog()
            }
        }

        return binding.root
    }


    private fun getDraftList() {
        // Scoped to the view lifecycle, so collection ends when the fragment's view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            roomViewmodel.getDraftList.collect {
                when (it) {
                    RoomViewState.Empty -> {
                    }

                    is RoomViewState.Error -> {
                    }

                    RoomViewState.Loading -> {
                    }

                    is RoomViewState.Success -> {
                        if (it.value.isNotEmpty()) {
                            // Each stored row is copied with both selection flags false, so any
                            // reload drops the current selection.
                            val modelArrayList = ArrayList<DraftDataList>()

                            for (i in it.value.indices) {
                                modelArrayList.add(
                                    i, DraftDataList(
                                        it.value[i].id,
                                        it.value[i].jamData,
                                        it.value[i].videoPath,
                                        it.value[i].beatDetails,
                                        isSelected = false,
                                        isSelectClicked = false
                                    )
                                )
                            }
                            // Shows the rows in reverse of the order they were received, so rows
                            // A, B, C appear as C, B, A.
                            draftJamAdapter.setModelArrayList(modelArrayList.reversed())
                        } else {
                            // This also runs after the user deletes every draft, because a
                            // successful delete requests the drafts again.
                            sharedViewModel.isRefresh(true)
                            requireActivity().onBackPressed()
                        }
                    }
                }
            }
        }

    }

    private fun getDeteleteResponse() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            roomViewmodel.deleteDraftData.collect {
                when (it) {
                    RoomViewState.Empty -> {
                    }

                    is RoomViewState.Error -> {
                    }

                    RoomViewState.Loading -> {
                    }

                    is RoomViewState.Success -> {
                        // Clearing first empties the grid at once. The request below then produces
                        // a new Success in getDraftList that refills it.
                        draftJamAdapter.modelArrayList.clear()
                        draftJamAdapter.notifyDataSetChanged()
                        roomViewmodel.getDraftTotalResult()
                        draftJamAdapter.disableSelect()
                        binding.select.text = resources.getString(R.string.label_select)
                        binding.count = 0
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
        // Full width and content height. Together with the transparent background, only the popup
        // layout's own shape shows.
        dialog.window!!.setLayout(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )

        val dialogBinding: PopupRoundBinding =
            PopupRoundBinding.inflate(LayoutInflater.from(requireContext()))
        dialog.setContentView(dialogBinding.root)

        dialogBinding.heading = "Are you sure?"
        dialogBinding.subtitle = "The jams will be removed from the draft permanently."
        dialogBinding.primaryButton = "Delete"
        dialogBinding.secondaryButton = "Cancel"
        dialogBinding.isSecondaryVisible = true
        dialogBinding.iconimg =
            R.drawable.icon_average_alert

        dialogBinding.primaryBtn.setOnClickListener {
            val listOfId = ArrayList<Int>()
            // Null entries are skipped. For example, items with ids 4, 7 and 9 where 7 and 9 are
            // selected give [7, 9].
            val selectedJams = draftJamAdapter.modelArrayList.filter { it != null && it.isSelected }
            for (i in selectedJams.indices) {
                selectedJams[i]?.let { listOfId.add(it.id) }
            }
            // The outcome arrives through the collector in getDeteleteResponse, which reloads the
            // list and leaves selection mode.
            roomViewmodel.deleteDraftData(listOfId)
            dialog.dismiss()
        }

        dialogBinding.secondaryBtn.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()

    }

    override fun draftCLicked(position: Int, jams: ArrayList<DraftDataList>) {
       openCreateJam.draftCLicked(position, jams)
    }

    override fun setSelect(position: Int, jams: ArrayList<DraftDataList>) {
        draftJamAdapter.setSelect(position)
        // The counter is recounted over all items after each toggle rather than raised or lowered
        // by one.
        binding.count = draftJamAdapter.modelArrayList.count { it != null && it.isSelected }
    }

    /**
     * Lazily resolved from Koin and shared with the activity, so its use in getDraftList works
     * even though it is declared last.
     */
    private val sharedViewModel by sharedViewModel<Viewmodels>()

}
