/*
 * Shows a user's jams as a paged three-column grid, loading either the private list or the list
 * for userId depending on filterType. Each load goes through viewmodel, and every result arrives
 * on jamListLiveData, whose collector fills jamAdapter and decides whether further paging is
 * allowed. Scrolling to the end advances page, while swipe-to-refresh, the shared refresh and
 * block signals, and the end of an upload reset page to 1 and reload. On the viewer's own profile,
 * Room drafts are also collected: a draft tile sits at index 0, and an uploading tile goes after
 * it, so isDraftavailable and the upload fields decide where tiles are inserted. Tapping a jam or
 * a draft swaps the bottom_viewpager container to another screen and keeps the grid on the back
 * stack.
 */
package com.zalmerio.wejammin.ui.profile.view

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rey.material.util.ThemeUtil
import com.zalmerio.wejammin.R
import com.zalmerio.wejammin.databinding.FragmentProfileJamsBinding
import com.zalmerio.wejammin.databinding.PopupRoundBinding
import com.zalmerio.wejammin.mvvm.Resource
import com.zalmerio.wejammin.mvvm.Viewmodels
import com.zalmerio.wejammin.network.local.PrefManager
import com.zalmerio.wejammin.network.local.room.RoomViewState
import com.zalmerio.wejammin.network.local.room.RoomViewmodels
import com.zalmerio.wejammin.ui.profile.adapter.JamAdapter
import com.zalmerio.wejammin.ui.profile.interfaces.OnJamClicked
import com.zalmerio.wejammin.ui.watch.data.ResultsItem
import com.zalmerio.wejammin.ui.watch.view.JamFullScreenFragment
import com.zalmerio.wejammin.utiils.mixpanel
import com.zalmerio.wejammin.utiils.regenerate
import com.zalmerio.wejammin.utiils.ui.SpacesItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Receives the adapter's jam and draft taps through OnJamClicked, since the fragment is passed to
 * JamAdapter as its listener.
 */
@AndroidEntryPoint(Fragment::class)
class JamsFragment : Hilt_JamsFragment(), OnJamClicked {
    private lateinit var binding: FragmentProfileJamsBinding
    private var jamAdapter: JamAdapter? = null
    private val viewmodel by viewModel<Viewmodels>()
    private val sharedViewModel: Viewmodels by sharedViewModel()
    /**
     * Becomes true once the upload stream has emitted, so the first-jam popup can only follow a
     * load that came after an upload.
     */
    private var checkUploadingPoupup: Boolean = false

    /**
     * Video path of the current upload, shown in the uploading tile.
     */
    private var videoFinalPath: String = ""
    /**
     * Gates the scroll listener: it is set again on every emission of jamListLiveData.
     */
    private var isScroll: Boolean = false
    private var isUploading: Boolean = false
    /**
     * True when the Room draft list is non-empty; it moves the uploading tile to index 1 and keeps
     * the empty state hidden.
     */
    private var isDraftavailable: Boolean = false
    /**
     * Keeps getUploadData from registering a second observer, because getDraftList can call it on
     * every emission. It is reset in onCreateView because each new view lifecycle needs its own
     * observer.
     */
    private var isUploadObserved: Boolean = false
    /**
     * One-based page sent to the view model; every reload path sets it back to 1.
     */
    var page = 1
    /**
     * Counts 401 failures since the last Success.
     */
    var count = 0
    /**
     * Third value of the upload triple; it is compared with filterType so the uploading tile only
     * appears in the matching tab.
     */
    private var publicOrPrivate: String = ""
    var filterType: String = ""
    var userId: String = ""
    private val roomViewmodel by viewModels<RoomViewmodels>()

    /**
     * totalPages from the last Success. Starting at 0 means page < maxPage is false, so no next
     * page is requested before the first Success.
     */
    private var maxPage: Int? = 0
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentProfileJamsBinding.inflate(inflater, container, false)
        // The adapter is rebuilt with each view, so the tiles from an earlier view are not kept.
        jamAdapter = JamAdapter(requireContext(), this@JamsFragment)
        isUploadObserved = false

        arguments?.let {
            // A missing argument becomes the text "null", which getAllJams treats as not
            // "Private".
            filterType = it.getString(ARG_FILTER_TYPE).toString()
            userId = it.getString(ARG_USER_ID).toString()
        }

        binding.jamGrid.apply {
            // GridLayoutManager extends LinearLayoutManager, which the cast in isLastVisible
            // depends on.
            layoutManager = GridLayoutManager(activity, 3)
        }
        binding.jamGrid.adapter = jamAdapter
        val spanCount = 3
        // Eight dp converted to pixels for the gaps between cells.
        val spacing = ThemeUtil.dpToPx(activity, 8)
        val includeEdge = true
        // Uses the same span count of 3 as the layout manager.
        binding.jamGrid.addItemDecoration(SpacesItemDecoration(spanCount, spacing, includeEdge))
        binding.emptyState.setIsMyOwn(userId == PrefManager(requireContext()).getId())
        // Drafts are loaded only when the shown user is the stored user, so other profiles never
        // get a draft tile.
        if (userId == PrefManager(requireContext()).getId()) {
            // getDraftTotalResult starts the query, and getDraftList collects its result.
            roomViewmodel.getDraftTotalResult()
            getDraftList()
        }

        binding.emptyState.createNow.setOnClickListener {
            mixpanel(requireContext(), "ProfileJams_createnow", "ProfileJams")
            // Hands the create request to the shared view model; this fragment does not navigate
            // itself.
            sharedViewModel.createJam(true)
        }

        binding.jamGrid.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Runs on every scroll-state change. For example, with maxPage 3 and page 2,
                // reaching the end requests page 3; at page 3 nothing more is requested.
                if (isLastVisible() && isScroll) {
                    maxPage?.let {
                        if (page < it) {
                            page += 1
                            getAllJams()
                        }
                    }
                }
            }
        })

        binding.swipeToRefresh.setOnRefreshListener {
            // Resetting to page 1 makes the next Success start the list over. The spinner is
            // hidden right away rather than when the load finishes.
            page = 1
            if (userId == PrefManager(requireContext()).getId())
                roomViewmodel.getDraftTotalResult()
            getAllJams()
            binding.swipeToRefresh.isRefreshing = false
        }

        // The collector is bound to the view lifecycle, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewmodel.jamListLiveData.collect {
                // Paging is allowed after a Success or a failed later page, which is given back.
                // Loading and other Failures set isScroll false, so scrolling cannot request
                // another page while one is pending or the first page has failed.
                isScroll = when (it) {
                    is Resource.Failure -> {
                        // Each 401 bumps count, but only the first one (count == 1) retries the
                        // load after regenerate reports "success". A 401 on the retry falls through
                        // with no retry; count resets on Success.
                        if (it.errorCode == 401) {
                            count += 1
                            context?.let { it1 ->
                                regenerate(it1, viewmodel, viewLifecycleOwner) { res ->
                                    if (count == 1) {
                                        when (res) {
                                            "success" -> {
                                                getAllJams()
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Example: page 3 fails with 500, so page drops back to 2 and isScroll
                        // becomes true; the next scroll to the end requests page 3 again. A
                        // failure on page 1 gives false.
                        if (it.errorCode != 401 && page > 1) { page -= 1; true } else false
                    }
                    is Resource.Loading -> {
                        false
                    }
                    is Resource.Success -> {
                        // Stores the bound that the scroll listener checks.
                        maxPage = it.value.totalPages
                        count = 0

                        // A total of exactly one result after an upload has finished is treated as
                        // the first posted jam, and the popup shows only if its walkthrough flag
                        // is not yet set.
                        if (checkUploadingPoupup && !isUploading) {
                            val total = it.value.totalResults
                            if (total != null && total == 1 && !PrefManager(requireContext()).getNewJamPopupWalkthroughDone()) {
                                showPopup()
                            }
                        }
                        // A null total clears the walkthrough flag, so the popup can appear again
                        // later.
                        if (it.value.totalResults == null) {
                            PrefManager(requireContext()).setNewJamPopupWalkthroughDone(false)
                        }
                        // The server list is changed in place, with the uploading tile inserted
                        // before it is handed to the adapter.
                        if (isUploading && filterType == publicOrPrivate) {
                            val _list = it.value.results
                            // The uploading tile goes after the draft tile when one is shown
                            _list?.add(
                                if (isDraftavailable && _list.isNotEmpty()) 1 else 0,
                                ResultsItem(
                                    "upload",
                                    true,
                                    videoFinalPath
                                )
                            )
                            if (_list != null) {
                                jamAdapter?.setModelArrayList(_list, page)
                            }
                        } else {
                            it.value.results?.let { it1 ->
                                jamAdapter?.setModelArrayList(
                                    it1,
                                    page
                                )
                            }
                        }
                        // The empty state appears only for an empty first page with no draft tile.
                        // Both branches give true, so any Success allows paging.
                        if (page == 1 && it.value.results?.isEmpty() == true && !isDraftavailable) {
                            binding.emptyState.root.visibility = View.VISIBLE
                            true
                        } else {
                            binding.emptyState.root.visibility = View.GONE
                            true
                        }
                    }
                    else -> {
                        false
                    }
                }


            }
        }
        getIsBlocked()
        return binding.root
    }


    fun showPopup() {
        PrefManager(requireContext()).setNewJamPopupWalkthroughDone(true)
        val dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.popup_round)
        dialog.setCancelable(true)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.attributes?.windowAnimations =
            R.style.Theme_AppCompat_Translucent
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val popupBinding = PopupRoundBinding.inflate(LayoutInflater.from(requireContext()))
        dialog.setContentView(popupBinding.root)
        // Text and icon are fed through data-binding variables of popup_round, and the secondary
        // button is hidden.
        popupBinding.heading = "Wohoo!"
        popupBinding.subtitle =
            "You’ve posted your first jam successfully! Checkout the Top Beats to create more jams!"
        popupBinding.primaryButton = "Close"
        popupBinding.isSecondaryVisible = false
        popupBinding.iconimg = R.drawable.ic_new_jam
        popupBinding.primaryBtn.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun getIsBlocked() {
        // Any true value reloads the grid from page 1; false is ignored.
        sharedViewModel._isBlocked.observe(viewLifecycleOwner) {
            if (it) {
                page = 1
                getAllJams()
            }
        }
    }

    /**
     * Collects the Room draft list. Success and Error both go on to getUploadData, which runs only
     * once per view. Empty and Loading do nothing.
     */
    private fun getDraftList() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            roomViewmodel.getDraftList.collect {
                when (it) {
                    is RoomViewState.Empty -> {

                    }
                    is RoomViewState.Error -> {
                        getUploadData()
                    }
                    is RoomViewState.Loading -> {

                    }
                    is RoomViewState.Success -> {
                        // Only the last draft's videoPath is shown in the single draft tile.
                        isDraftavailable = it.value.isNotEmpty()
                        if (it.value.isNotEmpty()) {
                            jamAdapter?.addDraftData(
                                ResultsItem(
                                    "draft",
                                    false,
                                    it.value.last().videoPath
                                )
                            )
                            // The draft tile counts as content, so the empty state is hidden even
                            // if the jam list is empty.
                            binding.emptyState.root.visibility = View.GONE
                            getUploadData()
                        } else {
                            // When drafts are gone, a leftover draft tile is removed, but only if
                            // index 0 is actually of type "draft".
                            val value = jamAdapter?.modelArrayList
                            if (value != null && value.isNotEmpty()) {
                                val s = jamAdapter?.modelArrayList?.get(0)?.type
                                if (s == "draft") {
                                    jamAdapter?.modelArrayList?.removeAt(0)
                                    jamAdapter?.notifyItemRemoved(0)
                                }
                            }

                            getUploadData()
                        }
                    }
                }
            }
        }
    }


    /**
     * Observes the upload triple: first is whether an upload is running, second the video path,
     * third the tab it belongs to.
     */
    private fun getUploadData() {
        if (isUploadObserved) return
        isUploadObserved = true
        sharedViewModel._isuploading.observe(viewLifecycleOwner) {
            videoFinalPath = it.second
            isUploading = it.first
            publicOrPrivate = it.third
            checkUploadingPoupup = true
            if (isUploading && filterType == publicOrPrivate)
                if (isUploading && filterType == publicOrPrivate) {
                    val list = arrayListOf<ResultsItem>()
                    list.add(
                        0, ResultsItem(
                            "upload",
                            true,
                            videoFinalPath
                        )
                    )

                    if (list.isNotEmpty()) {
                        binding.emptyState.root.visibility = View.GONE
                        // The uploading tile goes to index 1 when a draft tile holds index 0,
                        // otherwise to index 0.
                        jamAdapter?.addUploadingData(
                            list[0],
                            if (isDraftavailable) 1 else 0
                        )
                    }
                }
            // Any emission with first false reloads page 1. This includes a stored value that
            // LiveData delivers when the observer is registered.
            if (!it.first) {
                page = 1
                getAllJams()
            }
        }
    }

    /**
     * Called from onViewCreated. A true refresh reloads page 1 and, on the viewer's own profile,
     * queries the drafts again.
     */
    private fun getRefreshResponse() {
        sharedViewModel._refresh.observe(viewLifecycleOwner) {
            if (it) {
                page = 1
                getAllJams()
                if (userId == PrefManager(requireContext()).getId())
                    roomViewmodel.getDraftTotalResult()
            }
        }
    }

    /**
     * Example: with 12 items and position 11 fully visible, 11 >= 11 is true. With no fully
     * visible item the position is -1, and an empty adapter gives -1 >= -1, which is also true.
     */
    fun isLastVisible(): Boolean {
        val layoutManager = binding.jamGrid.layoutManager as LinearLayoutManager
        val pos: Int = layoutManager.findLastCompletelyVisibleItemPosition()
        // The adapter is set in onCreateView before any scroll can call this.
        val numItems: Int = binding.jamGrid.adapter!!.itemCount
        return pos >= numItems - 1
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Loads the first page once the view exists; results reach the collector started in
        // onCreateView.
        getAllJams()
        getRefreshResponse()
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Only the exact text "Private" selects the private call, which takes no userId.
     */
    private fun getAllJams() {
        if (filterType == "Private")
            getPrivateJams(page)
        else
            getJams(page)
    }

    private fun getJams(pages: Int) {
        viewmodel.getJamListResult(pages, userId)
    }

    private fun getPrivateJams(pages: Int) {
        viewmodel.getPrivateJamsResult(pages)
    }

    override fun jamCLicked(position: Int, jams: ArrayList<ResultsItem>) {
        mixpanel(requireContext(), "ProfileJams_jamclicked", "ProfileJams")
        var p = position
        // Removes a leading draft tile from the passed list and shifts the position to match. For
        // example, a tap at 3 with a draft at 0 opens item 2 of the remaining list.
        if (jams[0]?.type == "draft") {
            jams.removeAt(0)
            p -= 1
        }
        val someFragment: Fragment = JamFullScreenFragment()
        val args = Bundle()
        args.apply {
            putInt("position", p)
            putParcelableArrayList("jams", jams)
        }
        someFragment.arguments = args
        // Replacing the content of bottom_viewpager and adding the transaction to the back stack
        // lets Back return to this grid.
        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(
            R.anim.enter_from_right,
            R.anim.exit_to_left,
            R.anim.enter_from_left,
            R.anim.exit_to_right
        ).replace(
            R.id.bottom_viewpager,
            someFragment,
            "JamFullScreenFragment"
        )
        transaction.addToBackStack(null)
        transaction.commit()
    }

    /**
     * Opens DraftsFragment with no arguments; the tapped position and list are not used.
     */
    override fun draftCLicked(position: Int, jams: ArrayList<ResultsItem>) {
        val someFragment: Fragment = DraftsFragment()
        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(
            R.anim.enter_from_right,
            R.anim.exit_to_left,
            R.anim.enter_from_left,
            R.anim.exit_to_right
        ).replace(
            R.id.bottom_viewpager,
            someFragment,
            "JamFullScreenFragment"
        )
        transaction.addToBackStack(null)
        transaction.commit()
    }

    companion object {
        /**
         * Keys read in onCreateView; newInstance is the way these two values are supplied.
         */
        private const val ARG_FILTER_TYPE = "ARG_PARAM1"
        private const val ARG_USER_ID = "ARG_PARAM2"

        @JvmStatic
        fun newInstance(
            filtertype: String,
            userid: String
        ) =
            JamsFragment().apply {
                // Both values are stored as strings; onCreateView reads them back with getString.
                arguments = Bundle().apply {
                    putString(ARG_FILTER_TYPE, filtertype)
                    putString(ARG_USER_ID, userid)
                }
            }
    }
}
