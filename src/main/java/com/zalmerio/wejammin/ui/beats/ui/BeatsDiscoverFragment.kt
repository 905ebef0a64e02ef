/*
 * Shows a paged list of beats that can be filtered by genre and previewed with an ExoPlayer.
 * onCreateView builds the player and loads the genres, then requests page 1 and collects
 * viewmodel.bgListLiveData into the adapter. Reaching the bottom of the scroll view requests the
 * next page, and chip toggles and the shared refresh signal both restart at page 1. The adapter
 * calls back through onBeatPlayListener to play, download or open a beat. The player lives from
 * onCreateView to onDestroyView.
 */
package com.zalmerio.wejammin.ui.beats.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.util.MimeTypes
import com.google.android.material.chip.Chip
import com.google.gson.Gson
import com.zalmerio.wejammin.R
import com.zalmerio.wejammin.databinding.FragmentBeatsDiscoverBinding
import com.zalmerio.wejammin.mvvm.Resource
import com.zalmerio.wejammin.mvvm.Viewmodels
import com.zalmerio.wejammin.mvvm.res.ResultsItems
import com.zalmerio.wejammin.ui.beats.adapter.BeatsAdapter
import com.zalmerio.wejammin.ui.beats.data.BeatsCategory
import com.zalmerio.wejammin.ui.beats.data.getGenres
import com.zalmerio.wejammin.ui.beats.listeners.OnBeatAddListener
import com.zalmerio.wejammin.ui.beats.listeners.onBeatPlayListener
import com.zalmerio.wejammin.ui.multilayerStudio.interfaces.OnBeatsDownloadListener
import com.zalmerio.wejammin.ui.studio.main.view.CommonActivity
import com.zalmerio.wejammin.utiils.mixpanel
import com.zalmerio.wejammin.utiils.regenerate
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class BeatsDiscoverFragment : Fragment(), onBeatPlayListener {
    /**
     * Assigned in onCreateView, so it can be read only after that point.
     */
    internal lateinit var binding: FragmentBeatsDiscoverBinding
    /**
     * Built anew in each onCreateView and released in onDestroyView, which is why the lifecycle
     * callbacks check isInitialized first.
     */
    lateinit var player: SimpleExoPlayer
    /**
     * Genre list whose isSelected flags build the filter string; chips are matched to entries by
     * their index in this list.
     */
    var beatsCategory: ArrayList<BeatsCategory> = arrayListOf()
    /**
     * Counts 401 failures since the last Success. It is reset to 0 on Success, and a retry happens
     * only while it equals 1.
     */
    var count: Int = 0

    internal val viewmodel: Viewmodels by viewModel()
    private val sharedViewmodels: Viewmodels by sharedViewModel()
    /**
     * Last requested page, starting at 1. Scrolling raises it, a failure other than 401 lowers it,
     * and a refresh or chip toggle resets it to 1.
     */
    var page = 1

    internal var adapter: BeatsAdapter = BeatsAdapter(this)

    /**
     * totalPages from the last Success. It starts at 0, so scrolling before the first Success
     * never asks for another page.
     */
    internal var maxPage: Int? = 0
    /**
     * True only after a Success; every other state sets it to false.
     */
    internal var isScroll: Boolean = false
    private var isStudio = false
    private var isTrending = false
    private var mActivity: AppCompatActivity? = null
    /**
     * Request code passed to startActivityForResult when the add-beats screen opens.
     */
    private var ADDBEATS = 10

    /**
     * Hides the adapter's loading indicator once a previewed beat reaches STATE_READY.
     */
    private val playerListener = object : Player.Listener {
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            when (playbackState) {
                Player.STATE_READY -> {
                    adapter.cancelLoading()

                }
            }
        }
    }

    /**
     * Both listeners must be set by the host before a button press or callback uses them, or
     * access throws UninitializedPropertyAccessException.
     */
    lateinit var onBeatAddListener: OnBeatAddListener
    lateinit var onBeatsDownloadListener: OnBeatsDownloadListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host context is not an AppCompatActivity.
        mActivity = context as AppCompatActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentBeatsDiscoverBinding.inflate(inflater, container, false)

        player = SimpleExoPlayer.Builder(requireContext()).build()


        // Loaded before the chips and the first request, because both read this list.
        beatsCategory = getGenres(requireContext())

        getRefreshState()

        binding.btnAddBeat.setOnClickListener {
            openAddBeats()
        }

        // Read before the first request, because isTrending chooses which viewmodel call is used.
        isStudio = arguments?.getBoolean("IS_STUDIO", false) ?: false
        isTrending = when (arguments?.getString("Type")) {
            "Trending" -> true
            "New" -> false
            else -> false
        }
        getBeatsListEmptySearh(page)

        // Load the next page once the list is scrolled to the bottom
        binding.parentScroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, oldScrollY ->
            if (v.getChildAt(v.childCount - 1) != null) {
                // Fires only when scrolling down and the bottom is reached. Example: content 3000
                // px tall in an 800 px viewport triggers at scrollY of 2200 or more.
                if (scrollY > oldScrollY && scrollY >= v.getChildAt(v.childCount - 1).measuredHeight - v.measuredHeight) {
                    maxPage?.let {
                        // Example: at page 2 with maxPage 3, page 3 is requested; at page 3 no
                        // request is made.
                        if (page < maxPage!!) {
                            page++
                            getBeatsListEmptySearh(page)
                        }
                    }

                }
            }
        })

        val layoutManager = LinearLayoutManager(requireContext())
        binding.beatsList.layoutManager = layoutManager
        binding.beatsList.adapter = adapter
        // Each Resource state sets isScroll, and a Success fills the adapter.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewmodel.bgListLiveData.collect {
                isScroll = when (it) {
                    is Resource.Failure -> {
                        // A 401 counts the attempt, calls regenerate with this viewmodel and
                        // retries the page after the first 401 since the last Success. Another
                        // failure of a later page gives the page back, so the next scroll asks
                        // again. Every failure still clears isScroll.
                        if (it.errorCode != null && it.errorCode == 401) {
                            count++
                            context?.regenerate(
                                viewmodel,
                                viewLifecycleOwner
                            ) { regen ->
                                if (count == 1 && regen == "success") getBeatsListEmptySearh(page)
                            }
                        } else if (page > 1) page--
                        false
                    }
                    Resource.Loading -> {
                        false
                    }
                    is Resource.Success -> {
                        maxPage = it.value.totalPages
                        count = 0
                        it.value.results?.let {
                            if (it.isNotEmpty()) {
                                // The current page is passed to the adapter along with the items.
                                adapter.setModelArrayList(it, page)
                                binding.tvNoItem.visibility = View.GONE
                            } else {
                                // An empty first page clears the list. An empty later page keeps
                                // the earlier rows but still shows tvNoItem.
                                if (page == 1) {
                                    adapter.clearArrayList()
                                }
                                binding.tvNoItem.visibility = View.VISIBLE
                            }
                        }
                        true
                    }
                    Resource.Empty -> {
                        false
                    }
                }
            }
        }

        setCategoryChips(beatsCategory)

        return binding.root
    }

    private fun getRefreshState() {
        // Each refresh signal empties the adapter and reloads from page 1 with the current genre
        // filter.
        sharedViewmodels._refresh.observe(viewLifecycleOwner, Observer {
            page = 1
            if (adapter.modelArrayList.isNotEmpty()) {
                adapter.modelArrayList.clear()
                adapter.notifyDataSetChanged()
            }
            getBeatsListEmptySearh(page)
        })
    }


    private fun setCategoryChips(categorys: ArrayList<BeatsCategory>) {
        try {
            // The lambda's count is the chip's index into beatsCategory and hides the field of the
            // same name.
            categorys.forEachIndexed { count, data ->
                val bindingChip = layoutInflater.inflate(R.layout.item_category_chip, null, false)
                // Assumes the root of item_category_chip is a Chip; any exception in this loop is
                // swallowed.
                var chip = bindingChip as Chip
                chip.text = data.category
                binding.category.addView(chip)
                chip.setEnsureMinTouchTargetSize(false)

                chip.isSelected = beatsCategory[count].isSelected
                // Toggling a chip flips its genre flag, empties the list and requests page 1 with
                // the new filter.
                chip.setOnClickListener {
                    beatsCategory[count].isSelected = !beatsCategory[count].isSelected
                    chip.isSelected = beatsCategory[count].isSelected
                    adapter.modelArrayList.clear()
                    adapter.notifyDataSetChanged()
                    page = 1
                    getBeatsListEmptySearh(page)

                }
            }
        } catch (e: Exception) {
        }
    }

    private fun openAddBeats() {
        requireContext().mixpanel("BeatListDialog_AddBeats", "BeatListDialog")
        // In the studio, CommonActivity is opened on AddBeatsFragment with code ADDBEATS and the
        // sheet is closed. Elsewhere the host's onBeatsAdd is called.
        if (isStudio) {
            val intent = Intent(requireContext(), CommonActivity::class.java)
            intent.putExtra("jams", false)
            intent.putExtra("LOAD_FRAGMENT", "AddBeatsFragment")
            activity?.startActivityForResult(intent, ADDBEATS)

            onBeatsDownloadListener.closeSheet()
        } else {
            onBeatAddListener.onBeatsAdd()
        }

    }

    private fun getBeatsList(pages: Int, search: String) {
        viewmodel.getBgSearchListResult(search, pages)
    }

    private fun getBeatsListEmptySearh(pages: Int) {
        // Joins the selected genres with commas and drops the trailing one. Example: Pop and Rock
        // selected give "Pop,Rock," and then "Pop,Rock".
        var getSelecteds = ""
        for (i in 0 until beatsCategory.size) {
            if (beatsCategory[i].isSelected)
                getSelecteds = getSelecteds + beatsCategory[i].category + ","
        }
        getSelecteds = getSelecteds.dropLast(1)
        // Trending sends the filter with the sort "BeatCount:asc". Otherwise getBgListResult gets
        // the page, an empty search and the filter.
        if (isTrending) {
            viewmodel.getTrendingBgListResult(pages, getSelecteds, "BeatCount:asc")
        } else {
            viewmodel.getBgListResult(
                pages,
                "",
                getSelecteds
            )
        }

    }

    override fun onBeatsPlaying(playing: Boolean, url: String?, position: Int) {
        try {

            // A false playing flag stops the current preview.
            if (!playing) {
                player.stop()
            } else if (!playing && player.isPlaying) {
                player.stop()
            } else {
                // Setting playWhenReady before prepare lets playback start as soon as the WAV item
                // is ready, and that is also when playerListener clears the loading state.
                player.playWhenReady = true
                val mediaItem = MediaItem.Builder()
                    .setUri(url)
                    .setMimeType(MimeTypes.AUDIO_WAV)
                    .setClipEndPositionMs(C.TIME_END_OF_SOURCE)
                    .setClipRelativeToLiveWindow(false)
                    .setClipRelativeToDefaultPosition(true)
                    .build()
                player.setMediaItem(mediaItem)
                player.prepare()
                // Removing before adding keeps playerListener registered once, however many beats
                // are played.
                player.removeListener(playerListener)
                player.addListener(playerListener)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun moreClicked(list: ResultsItems?, position: Int) {

    }

    override fun onDownloadAndUse(
        url: String?,
        downloading: Boolean?,
        resultsItems: ResultsItems?,
    ) {

        // url is asserted non-null, so a null url throws NullPointerException before the host is
        // called.
        onBeatsDownloadListener.onBeatsDownloadReq(url!!, resultsItems)

    }

    override fun onBeatClicked(list: ResultsItems?) {
        // Only outside the studio: opens BeatJamsFragment with the beat's id and the item as JSON,
        // replaces bottom_viewpager, adds the change to the back stack and closes the sheet.
        if (!isStudio) {
            val fragment = BeatJamsFragment()
            val bundle = Bundle()
            bundle.putBoolean("jams", true)
            bundle.putString("BeatId", list?._id)
            bundle.putString("beat", Gson().toJson(list))
            fragment.arguments = bundle

            requireActivity().supportFragmentManager
                .beginTransaction()
                .setCustomAnimations(
                    R.anim.enter_from_right,
                    R.anim.exit_to_left,
                    R.anim.enter_from_left,
                    R.anim.exit_to_right
                )
                .replace(R.id.bottom_viewpager, fragment, "JamFullScreenFragment")
                .addToBackStack(null)
                .commit()
            onBeatsDownloadListener.closeSheet()
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses a playing preview when the fragment leaves the foreground.
        if (::player.isInitialized && player.isPlaying) player.pause()
    }

    override fun onResume() {
        super.onResume()
        // Calls play whenever the player is not playing on return, including after the pause in
        // onPause.
        if (::player.isInitialized && !player.isPlaying) player.play()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released with the view; the next onCreateView builds a new player.
        if (::player.isInitialized) player.release()
    }


}
