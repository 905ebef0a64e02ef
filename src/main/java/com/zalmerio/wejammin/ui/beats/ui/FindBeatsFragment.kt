/*
 * A fragment that searches beats by text, shows the matches in a paged list, previews a tapped
 * beat with an ExoPlayer instance, and passes a chosen beat's URL to the host activity. Typing
 * more than two non-blank characters resets the page to 1 and requests it, and scrolling to the
 * end requests the next page while pages remain. Both requests go through the view model. One
 * collector of its bgListLiveData flow then updates the adapter, page, maxPage and the isScroll
 * gate. A 401 regenerates the token and retries once. The host must implement
 * OnBeatsDownloadListener and be a BottomNavigationActivity, whose bottom bar stays hidden while
 * the fragment is attached.
 */
package com.zalmerio.wejammin.ui.beats.ui

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.util.MimeTypes
import com.zalmerio.wejammin.databinding.FragmentFindBeatsBinding
import com.zalmerio.wejammin.mvvm.Resource
import com.zalmerio.wejammin.mvvm.Viewmodels
import com.zalmerio.wejammin.mvvm.res.ResultsItems
import com.zalmerio.wejammin.ui.beats.adapter.BeatsAdapter
import com.zalmerio.wejammin.ui.beats.listeners.onBeatPlayListener
import com.zalmerio.wejammin.ui.multilayerStudio.interfaces.OnBeatsDownloadListener
import com.zalmerio.wejammin.ui.studio.main.view.BottomNavigationActivity
import com.zalmerio.wejammin.utiils.mixpanel
import com.zalmerio.wejammin.utiils.regenerate
import com.zalmerio.wejammin.utiils.removeAnimation
import org.koin.androidx.viewmodel.ext.android.viewModel

class FindBeatsFragment : Fragment(), onBeatPlayListener {
    lateinit var binding: FragmentFindBeatsBinding
    private val viewmodel by viewModel<Viewmodels>()
    /**
     * Built once with the fragment, not in onCreateView, so the same adapter and its items are
     * reused when the view is recreated.
     */
    var adapter = BeatsAdapter(this)
    /**
     * Counts 401 failures since the last Success; a Success resets it to 0.
     */
    var count = 0
    /**
     * Paging gate: it is true only after a Success, so a scroll event cannot request another page
     * while one is loading or after a failure or an empty result.
     */
    var isScroll = false
    var page = 1
    private var JAM_CREATED = 23
    /**
     * The totalPages from the last Success. While it is null the paging check below is false, so
     * no further pages are requested.
     */
    var maxPage: Int? = 0
    lateinit var player: SimpleExoPlayer
    private var playerListener: Player.Listener? = null

    lateinit var onBeatsDownloadListener: OnBeatsDownloadListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host activity does not implement
        // OnBeatsDownloadListener.
        onBeatsDownloadListener = context as OnBeatsDownloadListener
        (activity as BottomNavigationActivity).hideBottomNavigation()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFindBeatsBinding.inflate(inflater, container, false)

        // A new player is built for each view and released in onDestroyView.
        player = SimpleExoPlayer.Builder(requireContext()).build()


        binding.back.setOnClickListener {
            mixpanel(requireContext(), "FindBeats_back", "FindBeats")
            requireActivity().onBackPressed()
        }

        removeAnimation(binding.beatsList)

        binding.search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The page is reset on every edit, even when the text is too short to trigger a
                // request.
                page = 1
                // With "ab" nothing is requested, and with "abc" page 1 is requested. Text of one
                // or two characters leaves the previous results showing.
                if (binding.search?.text?.trim()?.length!! > 2) {
                    getBeatsList(page, binding.search.text?.trim().toString())
                }
                if (binding.search.text?.trim().toString().isEmpty()) {
                    binding.tvNoItem.visibility = View.GONE
                    adapter.clearArrayList()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        binding.beatsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // For example, with maxPage 3, reaching the end on page 2 requests page 3. On page
                // 3 the check 3 < 3 fails and paging stops.
                if (isLastVisible() && isScroll && (maxPage?.let { page < it } == true)) {
                    page += 1
                    getBeatsList(page, binding.search.text?.trim().toString())
                }
            }
        })
        binding.beatsList.layoutManager = LinearLayoutManager(requireContext())
        binding.beatsList.adapter = adapter

        // Tied to the view lifecycle, so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewmodel.bgListLiveData.collect {
                when (it) {
                    Resource.Loading -> {
                        isScroll = false
                    }
                    is Resource.Failure -> {
                        isScroll = false
                        // On a non-401 failure past page 1, the page is rolled back and the gate
                        // reopened, so the next scroll retries the same page. A failure on page 1
                        // leaves paging closed until the text changes.
                        if (it.errorCode != 401 && page > 1) {
                            page -= 1
                            isScroll = true
                        }
                        if (it.errorCode == 401) {
                            count++
                            context?.let { it1 ->
                                regenerate(it1, viewmodel, viewLifecycleOwner) {
                                    // Only the first 401 after a success retries the request after
                                    // the token is regenerated. The count is reset on each Success,
                                    // so a 401 on the retry regenerates but does not refetch, which
                                    // avoids a retry loop.
                                    if (count == 1 && it == "success") {
                                        getBeatsList(page, binding.search.text?.trim().toString())
                                    }
                                }
                            }
                        }
                    }
                    is Resource.Success -> {

                        // A Success is the only place maxPage is set and count is cleared.
                        maxPage = it.value.totalPages
                        count = 0

                        it.value.results?.let { results ->
                            if (results.isNotEmpty()) {
                                adapter.setModelArrayList(results, page)
                                binding.tvNoItem.visibility = View.GONE
                            } else {
                                // An empty later page keeps the rows already loaded but still
                                // shows the no-items message; only an empty first page clears the
                                // list.
                                if (page == 1) {
                                    adapter.clearArrayList()
                                }
                                binding.tvNoItem.visibility = View.VISIBLE
                            }
                        }
                        isScroll = true
                    }
                    Resource.Empty -> {
                        isScroll = false
                    }
                }
            }
        }
        return binding.root
    }


    fun getBeatsList(pages: Int, search: String) {
        viewmodel.getBgSearchListResult(search, pages)
    }

    /**
     * Returns true when the last completely visible row is the final item. With an empty list the
     * position is RecyclerView.NO_POSITION (-1) and numItems - 1 is also -1, so the result is
     * true.
     */
    fun isLastVisible(): Boolean {
        val layoutManager = binding.beatsList.layoutManager as LinearLayoutManager?
        val pos = layoutManager!!.findLastCompletelyVisibleItemPosition()
        val numItems = binding.beatsList.adapter!!.itemCount
        return pos >= numItems - 1
    }


    /**
     * True loads the URL as a WAV media item and prepares it; because playWhenReady is set, it
     * plays once buffered. False stops playback. Any exception thrown here is caught and ignored.
     */
    override fun onBeatsPlaying(playing: Boolean, url: String?, position: Int) {
        try {
            when (playing) {
                true -> {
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


                    // Removing the previous listener keeps at most one listener on the player, so
                    // repeated taps do not stack cancelLoading callbacks.
                    playerListener?.let { player.removeListener(it) }
                    player.addListener(object : Player.Listener {
                        override fun onPlayerStateChanged(
                            playWhenReady: Boolean,
                            playbackState: Int
                        ) {
                            // The adapter's cancelLoading is called each time the player reaches
                            // STATE_READY.
                            if (playbackState == Player.STATE_READY) {
                                adapter.cancelLoading()
                            }
                        }
                    }.also { playerListener = it })

                }
                false -> {
                    player.stop()
                }
            }
        } catch (_: Exception) {
        }
    }

    override fun onBeatClicked(list: ResultsItems?) {

    }

    override fun moreClicked(list: ResultsItems?, position: Int) {

    }

    override fun onDownloadAndUse(
        url: String?,
        downloading: Boolean?,
        resultsItems: ResultsItems?
    ) {
        // A null URL is ignored. Otherwise the URL and the item are forwarded to the host.
        url?.let { onBeatsDownloadListener.onBeatsDownloadReq(url, resultsItems) }
    }


    override fun onPause() {
        super.onPause()
        // The isInitialized check prevents UninitializedPropertyAccessException if this runs
        // before onCreateView has built the player.
        if (::player.isInitialized) {
            if (player.isPlaying) {
                player.pause()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (::player.isInitialized) {
            if (!player.isPlaying) {
                player.play()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (::player.isInitialized) {
            // After release the player cannot be used again; the next onCreateView builds a new
            // one.
            player.release()
        }
    }

    /**
     * Shows the bottom navigation bar again, undoing the hide done in onAttach.
     */
    override fun onDetach() {
        (activity as BottomNavigationActivity).showBottomNavigation()
        super.onDetach()

    }
}
