/*
 * Shows one beat's details with a paged three-column grid of the jams made on it, plays the beat's
 * audio, and hands the beat to the host for downloading. onCreateView reads the beat from the
 * activity intent or the fragment arguments. It then asks the view model for the beat's details
 * and page 1 of its jams. Two collectors tied to the view lifecycle turn the view model's flows
 * into UI updates. A scroll listener asks for later pages, gated by isScroll and page, which the
 * jam collector updates. onAttach must run before any click handler because it sets mActivity and
 * onBeatsDownloadListener; the player lives from onCreateView until onDestroyView.
 */
package com.zalmerio.wejammin.ui.beats.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.util.MimeTypes
import com.google.gson.Gson
import com.rey.material.util.ThemeUtil
import com.zalmerio.wejammin.R
import com.zalmerio.wejammin.databinding.FragmentBeatJamsBinding
import com.zalmerio.wejammin.mvvm.Resource
import com.zalmerio.wejammin.mvvm.Viewmodels
import com.zalmerio.wejammin.mvvm.res.ResultsItems
import com.zalmerio.wejammin.ui.beats.listeners.onBeatPlayListener
import com.zalmerio.wejammin.ui.multilayerStudio.interfaces.OnBeatsDownloadListener
import com.zalmerio.wejammin.ui.profile.adapter.JamAdapter
import com.zalmerio.wejammin.ui.profile.interfaces.OnJamClicked
import com.zalmerio.wejammin.ui.profile.view.ProfileFragment
import com.zalmerio.wejammin.ui.watch.data.ResultsItem
import com.zalmerio.wejammin.ui.watch.view.JamFullScreenFragment
import com.zalmerio.wejammin.utiils.loadImage
import com.zalmerio.wejammin.utiils.mixpanel
import com.zalmerio.wejammin.utiils.regenerate
import com.zalmerio.wejammin.utiils.ui.SpacesItemDecoration
import kotlinx.coroutines.flow.collect
import org.koin.androidx.viewmodel.ext.android.viewModel

class BeatJamsFragment : Fragment(), onBeatPlayListener, OnJamClicked {

    internal lateinit var binding: FragmentBeatJamsBinding
    /**
     * Not read anywhere in this class.
     */
    private val JAM_CREATED = 23

    lateinit var player: SimpleExoPlayer
    lateinit var beatDetails : ResultsItems
    private var beatId: String?=null
    /**
     * Number of the last jam page requested, starting at 1. The scroll listener raises it before a
     * request, and the failure branch lowers it again so the same page can be retried.
     */
    var page=1
    internal var jamAdapter: JamAdapter? = null
    lateinit var mActivity : AppCompatActivity
    lateinit var onBeatsDownloadListener: OnBeatsDownloadListener
    /**
     * True only when another page may be requested. It is set false on Loading and on a failure,
     * and true again on Success or after a failed later page.
     */
    internal var isScroll = false
    internal val viewmodel: Viewmodels by viewModel()
    /**
     * Counts 401 failures since the last Success, so that only the first one leads to a retry
     * after the session is regenerated.
     */
    var count =0
    /**
     * One shared instance, so onBeatsPlaying can remove it and add it again without stacking
     * duplicate listeners on the player.
     */
    private val endListener = object : Player.Listener {
        override fun onPlayerStateChanged(
            playWhenReady: Boolean,
            playbackState: Int
        ) {
            if (playbackState == Player.STATE_ENDED) {
                // Playback finished, show the play state again
                binding.isPLaying = false
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = FragmentBeatJamsBinding.inflate(inflater, container, false)

        if (!requireActivity().intent.getStringExtra("beat").isNullOrEmpty()) {
            beatDetails = Gson().fromJson(
                requireActivity().getIntent().getStringExtra("beat"),
                ResultsItems::class.java
            )
            beatId = requireActivity().getIntent().getStringExtra("BeatId")
        }
        else {

            arguments?.let {
                beatDetails = Gson().fromJson(it.getString("beat"), ResultsItems::class.java)
                beatId = it.getString("BeatId")
            }
        }

        binding.back.setOnClickListener {
            requireActivity().onBackPressed()
        }

        // A new player is built for each view and released in onDestroyView, so it never outlives
        // the view that drives its button.
        player = SimpleExoPlayer.Builder(requireContext()).build()

        jamAdapter = JamAdapter(requireContext(), this)

        binding.list = beatDetails

        // Both requests go out before their collectors start. The collectors are launched later in
        // this method and receive the flow's state from that point.
        beatDetailsLayout()
        beatDetailsResponse()

        binding.title.isSelected = true

        binding.jamGrid.layoutManager = GridLayoutManager(activity, 3)
        binding.jamGrid.adapter = jamAdapter
        val spacingInPixels = ThemeUtil.dpToPx(activity, 8)
        binding.jamGrid.addItemDecoration(
            SpacesItemDecoration(3, spacingInPixels, true)
        )

        page = 1
        // Asks for the first page at once; later pages are only asked for through the scroll
        // listener below.
        getBeatJamsList(page)

        binding.jamGrid.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // isScroll is false while a page is loading or after a failure, and true after a
                // success or a failed later page. Without this gate, each scroll stop during a
                // load would bump page and request again.
                if(isLastVisible() && isScroll) {
                    // Example: with page 2 loaded and isScroll true, reaching the end sets page to
                    // 3 and requests it. Loading then sets isScroll false, so further scroll stops
                    // do nothing until the result arrives.
                    page += 1
                    getBeatJamsList(page)
                }
            }
        })

        // Collection is bound to viewLifecycleOwner, so it stops when the view is destroyed and
        // starts again with a new view.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewmodel.jamListLiveData.collect { state ->
                when (state) {

                    is Resource.Failure -> {
                        isScroll = false
                        // Example: page 3 fails with 500, so page falls back to 2 and isScroll is
                        // true again, and the next scroll stop at the end requests page 3 again.
                        // If page 1 fails, isScroll stays false and no more pages are asked for.
                        if (state.errorCode != 401 && page > 1) {
                            page -= 1
                            isScroll = true
                        }
                        if(state.errorCode == 401){
                            // count is reset on each Success, so the first 401 after a success
                            // triggers a retry. A 401 on the retry regenerates the session but
                            // does not re-request the page.
                            count +=1
                            // Regenerate the session, then retry the first failed request once
                            context?.let { it1 -> regenerate(it1,viewmodel,viewLifecycleOwner){
                                if(count==1){
                                    if(it=="success"){
                                        getBeatJamsList(page)
                                    }
                                }
                            } }
                        }
                    }
                    Resource.Loading -> {
                        isScroll = false
                    }
                    is Resource.Success -> {
                        isScroll = true
                        count = 0
                        // The page number is passed along with the results, so the adapter gets
                        // both for each page it receives.
                        state.value.results?.let { jamAdapter?.setModelArrayList(it, page) }
                        binding.jamsLayout.visibility = View.VISIBLE
                        binding.emptyState.root.visibility = View.GONE
                        // The empty state is shown only when the first page comes back as an empty
                        // list. An empty later page leaves the grid as it is.
                        if(page==1 && state.value.results != null && state.value.results.isEmpty()){
                            binding.jamsLayout.visibility = View.GONE
                            binding.emptyState.root.visibility = View.VISIBLE
                        }
                    }
                    else -> {
                        isScroll = true
                    }
                }

            }
        }

        return binding.root
    }

    private fun beatDetailsResponse(){
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewmodel.beatDetails.collect { resource ->
                when (resource) {

                    Resource.Empty -> {
                    }
                    is Resource.Failure -> {
                    }
                    Resource.Loading -> {
                    }
                    is Resource.Success -> {

                        // The beat data from the server, not the data passed in at launch, is used
                        // for the header and for all three click handlers set below.
                        binding.beatDetail = resource.value
                        binding.artists = resource.value.metadata


                        resource.value.coverUrl?.let { binding.cover.loadImage(it) }

                        binding.play.setOnClickListener {
                            requireContext().mixpanel("BeatDetails_and_Jams_play_audio","BeatDetails_and_Jams")
                            // The button state is flipped before the toggle. Example: while idle,
                            // isPlaying is false, so the button switches to the playing look and
                            // onBeatsPlaying loads the URL and starts it.
                            binding.isPLaying = !player.isPlaying
                            onBeatsPlaying(player.isPlaying,resource.value.url,0)
                        }

                        binding.createJam.setOnClickListener {
                            requireContext().mixpanel("BeatDetails_and_Jams_create_jam","BeatDetails_and_Jams")
                            // Copies the server's fields onto the beat passed in at launch before
                            // it goes to the download listener. The !! on key throws if the server
                            // sends no key.
                            beatDetails.metadata = resource.value.metadata
                            beatDetails.bpm = resource.value.bpm
                            beatDetails.BeatCount = resource.value.noOfJams
                            beatDetails.name = resource.value.name
                            beatDetails.duration = resource.value.duration
                            beatDetails.coverUrl = resource.value.coverUrl
                            beatDetails.genre= resource.value.genre
                            beatDetails.key= resource.value.key!!
                            beatDetails.id = resource.value.id
                            beatDetails._id = resource.value._id
                            beatDetails.userId = resource.value.userId
                            beatDetails.url = resource.value.url
                            beatDetails.tags = resource.value.tags

                            onDownloadAndUse(resource.value.url,false,beatDetails)
                        }

                        binding.createdBy.setOnClickListener {
                            requireContext().mixpanel("BeatDetails_and_Jams_author","BeatDetails_and_Jams")
                            // Nothing happens when the beat has no userId. The profile replaces
                            // the bottom_viewpager container and goes on the back stack, so Back
                            // returns here.
                            resource.value.userId?.let { it1 ->
                                val fragment = ProfileFragment()
                                val transaction = mActivity.supportFragmentManager.beginTransaction()
                                transaction
                                    .setCustomAnimations(
                                        R.anim.enter_from_right, R.anim.exit_to_left,
                                        R.anim.enter_from_left, R.anim.exit_to_right,
                                    )
                                // Create the Bundle and set userId
                                val bundle = Bundle()
                                bundle.putString("userId", it1)

                                // Apply arguments to the fragment
                                fragment.arguments = bundle

                                transaction.replace(R.id.bottom_viewpager, fragment)
                                transaction.addToBackStack(null)
                                transaction.commit()
                            }

                        }

                    }
                }
            }
        }
    }

    /**
     * The grid uses a GridLayoutManager, which is a subclass of LinearLayoutManager, so the cast
     * holds. Example: with 30 items and item 29 fully visible, 29 >= 29 gives true. With no
     * adapter, the !! throws.
     */
    fun isLastVisible(): Boolean {
        val layoutManager: LinearLayoutManager =
            binding.jamGrid.layoutManager as LinearLayoutManager
        val pos: Int = layoutManager.findLastCompletelyVisibleItemPosition()
        val numItems: Int = binding.jamGrid.adapter?.itemCount!!
        return pos >= numItems - 1
    }

    /**
     * Does nothing when beatId is null, so without a beat id no pages are loaded.
     */
    fun getBeatJamsList(page : Int) {
        if (beatId != null)
            viewmodel.getJamListForBeatResult(pageNo = page,beatId = beatId.toString())
    }

    /**
     * The playing argument is the player's state before the click. True stops playback; false
     * loads the URL as WAV and starts it as soon as it is prepared. Any exception is caught and
     * ignored.
     */
    override fun onBeatsPlaying(playing: Boolean, url: String?, position: Int) {
        try {
            if (playing) {
                player.stop()
            } else {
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
                // A single listener is kept registered; it resets the play button when playback
                // ends.
                player.removeListener(endListener)
                player.addListener(endListener)


            }
        } catch (e: Exception) {
        }
    }

    override fun onBeatClicked(list: ResultsItems?) {

    }

    override fun moreClicked(list: ResultsItems?, position: Int) {

    }

    /**
     * A null URL is dropped, so the host is only told about beats it can download.
     */
    override fun onDownloadAndUse(
        url: String?,
        downloading: Boolean?,
        resultsItems: ResultsItems?
    ) {
        if (url != null) {
            onBeatsDownloadListener.onBeatsDownloadReq(url, resultsItems)
        }
    }

    /**
     * Pauses the beat when the fragment leaves the foreground; onResume calls play again.
     */
    override fun onPause() {
        super.onPause()
        if (this::player.isInitialized && player.isPlaying)
            player.pause()

    }

    /**
     * The host must be an AppCompatActivity that also implements OnBeatsDownloadListener;
     * otherwise a cast here throws.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = (context as AppCompatActivity?)!!
        onBeatsDownloadListener = context as OnBeatsDownloadListener
    }

    override fun onResume() {
        super.onResume()
        if (this::player.isInitialized && !player.isPlaying)
            player.play()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (this::player.isInitialized)
            player.release()
    }

    private fun beatDetailsLayout() {
        if (beatId != null) viewmodel.getBeatDetailsResult(beatId!!)
    }

    override fun draftCLicked(position: Int, jams: ArrayList<ResultsItem>) {
    }

    /**
     * Opens the full-screen viewer at the tapped position with the whole jam list, in the same
     * container as the profile, and on the back stack.
     */
    override fun jamCLicked(position: Int, jams: ArrayList<ResultsItem>) {
        requireContext().mixpanel("BeatDetails_and_Jams_jam","BeatDetails_and_Jams")
        val fragment = JamFullScreenFragment()
        val bundle = Bundle().apply {
            putInt("position", position)
            putParcelableArrayList(
                "jams",
                jams
            )
        }
        fragment.arguments = bundle
        activity?.supportFragmentManager?.beginTransaction()?.setCustomAnimations(
            R.anim.enter_from_right, R.anim.exit_to_left,
            R.anim.enter_from_left, R.anim.exit_to_right,
        )?.replace(R.id.bottom_viewpager, fragment, "JamFullScreenFragment")
            ?.addToBackStack(null)?.commit()
    }
}
