/*
 * A full-height bottom sheet that hosts a child BeatsDiscoverFragment, which is told by tab
 * whether to show New or Trending, and passes that child's requests up to the host activity.
 * onAttach binds the host as both listeners. loadFragment wires each new child back to this sheet,
 * which relays download and add requests upward and dismisses itself after a download. The
 * ExoPlayer exists from onCreateView to onDestroyView.
 */
package com.zalmerio.wejammin.ui.beats.ui

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.zalmerio.wejammin.R
import com.zalmerio.wejammin.databinding.FragmentBeatsDialogBinding
import com.zalmerio.wejammin.mvvm.Viewmodels
import com.zalmerio.wejammin.mvvm.res.ResultsItems
import com.zalmerio.wejammin.ui.beats.listeners.OnBeatAddListener
import com.zalmerio.wejammin.ui.beats.listeners.onBeatPlayListener
import com.zalmerio.wejammin.ui.multilayerStudio.interfaces.OnBeatsDownloadListener
import com.zalmerio.wejammin.utiils.mixpanel
import com.zalmerio.wejammin.utiils.ui.RoundedBottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class BeatsDialogFragment : RoundedBottomSheetDialogFragment(), OnBeatsDownloadListener,
    onBeatPlayListener, OnBeatAddListener {
    var page = 1
    lateinit var binding: FragmentBeatsDialogBinding
    private var maxPage: Int? = 0

    lateinit var player: SimpleExoPlayer
    lateinit var onBeatsDownloadListener: OnBeatsDownloadListener
    lateinit var onBeatAddListener: OnBeatAddListener;
    private var ADDBEATS = 10;
    private var isScroll = false

    private val viewmodel: Viewmodels by viewModel()

    /**
     * The host activity must implement both OnBeatsDownloadListener and OnBeatAddListener, or a
     * cast throws ClassCastException on attach.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        onBeatsDownloadListener = context as OnBeatsDownloadListener
        onBeatAddListener = context as OnBeatAddListener;
    }

    /**
     * Only onDownloadAndUse sets this, and it stays true for the rest of this instance's life.
     */
    private var isJamClicked = false;

    /**
     * onCancel runs when the user cancels the sheet, not when dismiss() is called, so a plain
     * cancel with no jam chosen asks the host for its walkthrough.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        if (!isJamClicked) {
            onBeatsDownloadListener.showWalkthrough()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet view exists only once the dialog is shown. Setting the peek height to the full
        // display height, for example 2340 px, together with STATE_EXPANDED opens the sheet fully.
        dialog.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet = bottomSheetDialog
                .findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
            val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
            val displayMetrics = Resources.getSystem().displayMetrics
            val height = displayMetrics.heightPixels
            behavior.peekHeight = height
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isDraggable = true
        }
        return dialog
    }

    /**
     * When there is no activity, the metrics stay zero and the minimum height is 50. Otherwise a
     * 1920 px display gives a minimum height of 1970.
     */
    private fun setminHeight() {
        val displayMetrics = DisplayMetrics();
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics);
        val height = displayMetrics.heightPixels;
        binding.viewToGrow.minimumHeight = height + 50;
    }

    var count: Int = 0;

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentBeatsDialogBinding.inflate(inflater, container, false)
        // Each view gets its own player, which onDestroyView releases.
        player = SimpleExoPlayer.Builder(requireContext()).build()

        setminHeight()

        binding.tabLayout.addTab(binding.tabLayout.newTab()
            .setText(resources.getString(R.string.label_new)));
        binding.tabLayout.addTab(binding.tabLayout.newTab()
            .setText(resources.getString(R.string.trending)));
        // The first tab added is selected before the listener below exists, so New is loaded
        // directly here. Tab 0 maps to New and tab 1 maps to Trending.
        loadFragment(BeatsDiscoverFragment(), "New")
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.position) {
                    0 -> {
                        loadFragment(BeatsDiscoverFragment(), "New")
                    }
                    1 -> {
                        loadFragment(BeatsDiscoverFragment(), "Trending")
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            // Reselecting the current tab does nothing, so the list is not reloaded.
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })

        return binding.root
    }

    override fun onDestroyView() {
        player.release()
        super.onDestroyView()
    }

    // A new BeatsDiscoverFragment is always created; the passed fragment is not used
    private fun loadFragment(beatsDiscoverFragment: Fragment, type: String) {
        // Each call points the fresh child's callbacks at this sheet, passes the tab label as
        // Type, and copies IS_STUDIO, which defaults to false. It then replaces R.id.loadFragment
        // and adds a back-stack entry.
        val transaction = childFragmentManager.beginTransaction()
        val fragment = BeatsDiscoverFragment()
        fragment.onBeatsDownloadListener = this
        fragment.onBeatAddListener = this
        val bundle = Bundle()
        bundle.putString("Type", type)
        val bundleData = arguments
        if (bundleData != null)
            bundle.putBoolean("IS_STUDIO", bundleData.getBoolean("IS_STUDIO", false))
        fragment.arguments = bundle
        transaction.replace(R.id.loadFragment, fragment)
            .addToBackStack(null)
        transaction.commit()
    }

    /**
     * The host gets the request first; then dismiss() closes the sheet without a cancel, so no
     * walkthrough follows.
     */
    override fun onBeatsDownloadReq(url: String, resultsItem: ResultsItems?) {
        onBeatsDownloadListener.onBeatsDownloadReq(url, resultsItem)
        dismiss()
    }

    override fun showWalkthrough() {
        //nothing to do over here
    }


    override fun closeSheet() {
        dismiss()
    }

    override fun onBeatsDownloaded(beatsFilePath: String) {
    }

    /**
     * The downloading flag is not read. Setting isJamClicked here keeps a later cancel from asking
     * for the walkthrough.
     */
    override fun onDownloadAndUse(
        url: String?,
        downloading: Boolean?,
        resultsItems: ResultsItems?,
    ) {
        onBeatsDownloadListener.onBeatsDownloadReq(url!!, resultsItems)
        isJamClicked = true;
        mixpanel(requireContext(),"BeatListDialog_jam","BeatListDialog");
        dismiss();
    }

    /**
     * Playback, item taps and more-clicks from the child are accepted here but ignored.
     */
    override fun onBeatsPlaying(playing: Boolean, url: String?, position: Int) {}
    override fun onBeatsAdd() {
        onBeatAddListener.onBeatsAdd()
    }

    override fun moreClicked(list: ResultsItems?, position: Int) {}
    override fun onBeatClicked(list: ResultsItems?) {}
}
