/*
 * Shows one user's beats as a paged list where the viewer can preview, open, download and share
 * them, and can edit or delete them only when the viewer is that user. getBeatsList asks the
 * fragment-scoped view model for a page, and a coroutine collecting bgListLiveData fills the
 * adapter and sets maxPage and isScroll, which together decide whether reaching the list's end
 * loads the next page. Swipe options, the details dialog and the edit dialog call back into this
 * fragment through the listener interfaces it implements. A delete is confirmed in a dialog, sent
 * to the view model, and its result is collected in deleteBeatResponse, which removes the row at
 * toDeletePos. The ExoPlayer is built in onCreateView, paused and resumed with the lifecycle, and
 * released in onDestroyView, while flags on the activity-shared view model reload the list from
 * page 1.
 */
package com.zalmerio.wejammin.ui.beats.ui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.gson.Gson
import com.nikhilpanju.recyclerviewenhanced.RecyclerTouchListener
import com.zalmerio.wejammin.R
import com.zalmerio.wejammin.databinding.FragmentBeatListBinding
import com.zalmerio.wejammin.databinding.PopupRoundBinding
import com.zalmerio.wejammin.mvvm.Resource
import com.zalmerio.wejammin.mvvm.Viewmodels
import com.zalmerio.wejammin.mvvm.res.ResultsItems
import com.zalmerio.wejammin.ui.beats.adapter.BeatsAdapter
import com.zalmerio.wejammin.ui.beats.listeners.onBeatOptionsListener
import com.zalmerio.wejammin.ui.beats.listeners.onBeatPlayListener
import com.zalmerio.wejammin.ui.beats.listeners.onSetDarkTheme
import com.zalmerio.wejammin.ui.multilayerStudio.interfaces.OnBeatsDownloadListener
import com.zalmerio.wejammin.ui.profile.interfaces.ImagePickerListener
import com.zalmerio.wejammin.ui.studio.main.view.CommonActivity
import com.zalmerio.wejammin.utiils.CheckStoragePermission
import com.zalmerio.wejammin.utiils.RequestStoragePermission
import com.zalmerio.wejammin.utiils.mixpanel
import com.zalmerio.wejammin.utiils.regenerate
import com.zalmerio.wejammin.utiils.removeAnimation
import com.zalmerio.wejammin.utiils.successToast
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The adapter, the swipe touch helper and the details and edit dialogs all receive this fragment,
 * so their callbacks land in the overrides below.
 */
class BeatListFragment : Fragment(), onBeatPlayListener,
    RecyclerTouchListener.OnRowClickListener,
    RecyclerTouchListener.OnSwipeOptionsClickListener,
    ImagePickerListener,
    onBeatOptionsListener{


    /**
     * Replaced on every onCreateView; inside showDeleteDialog a local of the same name shadows it.
     */
    internal lateinit var binding: FragmentBeatListBinding
    /**
     * This and the next two fields are cast from the host in onAttach, so the host must implement
     * both listener interfaces and be an AppCompatActivity, or attaching throws
     * ClassCastException.
     */
    private lateinit var onSetDarkTheme: onSetDarkTheme
    private lateinit var mActivity: AppCompatActivity
    lateinit var onBeatsDownloadListener: OnBeatsDownloadListener
    /**
     * A new player is built in each onCreateView and released in onDestroyView, which is why
     * onPause and onResume check isInitialized first.
     */
    lateinit var player: SimpleExoPlayer
    /**
     * The single state listener currently on the player; it is swapped on each preview so only one
     * listener calls adapter.cancelLoading.
     */
    private var readyListener: Player.Listener? = null

    /**
     * Attached to the list in onResume and detached in onPause, so swipes work only while the
     * fragment is resumed.
     */
    lateinit var recyclerInteface: RecyclerTouchListener
    /**
     * True when the viewer's id equals the profile's id; it picks the swipe options and the
     * empty-state variant.
     */
    var isMy: Boolean = false
    /**
     * Row index removed when a delete succeeds; written together with toDelete in deleteBeat.
     */
    var toDeletePos: Int = 0
    private var JAM_CREATED = 23
    internal val viewmodel: Viewmodels by viewModel()
    internal lateinit var adapter: BeatsAdapter
    /**
     * One-based number of the last page requested; raised by scrolling, reset to 1 by refresh,
     * shared-flag reloads and swipe-to-refresh, and lowered after some failures.
     */
    var page: Int = 1
    /**
     * Counts token-regeneration callbacks since the last Success; only the first one retries the
     * page.
     */
    var count: Int = 0
    var toDelete: String = ""
    /**
     * totalPages from the last Success; while it is null the scroll listener never asks for
     * another page.
     */
    internal var maxPage: Int? = 0
    internal var isScroll: Boolean = false
    var myID: String = ""
    var userID: String = ""
    /**
     * Selects how a picked image is handled; resultLauncher acts only on 101.
     */
    private var pickImage = 101
    /**
     * Request code for the add-beat screen, whose result goes to the host activity because that
     * activity starts it.
     */
    private var ADDBEATS = 10
    /**
     * Koin's sharedViewModel gives the activity-scoped instance, so the refresh and blocked flags
     * can be set from other screens, unlike the fragment-scoped viewmodel above.
     */
    private val sharedViewModel: Viewmodels by sharedViewModel()
    /**
     * Set each time an edit dialog is opened; resultLauncher hands picked images to it, so it must
     * be set before a pick returns.
     */
    private lateinit var editFrag : EditBeatsFragment


    companion object{
        @JvmStatic
        fun newInstance(userId: String, myId: String): BeatListFragment{
            val fragment = BeatListFragment()
            val args = Bundle().apply {
                putString("ARG_PARAM1", userId)
                putString("ARG_PARAM2", myId)
            }
            fragment.arguments = args
            return fragment
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        onSetDarkTheme = context as onSetDarkTheme
        mActivity = context as AppCompatActivity
        onBeatsDownloadListener = context as OnBeatsDownloadListener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBeatListBinding.inflate(inflater, container, false)
        player = SimpleExoPlayer.Builder(requireContext()).build()
        readyListener = null
        arguments?.let {
            // toString() turns a missing argument into the text "null" rather than null, so userID
            // and myID are never null.
            userID = it.getString("ARG_PARAM1").toString()
            myID = it.getString("ARG_PARAM2").toString()
        }

        // The adapter takes both ids, so the arguments have to be read before it is built.
        adapter = BeatsAdapter(this, userID, myID)

        isMy = (myID == userID)

        // The refresh observer is registered before the first load, so a refresh request from
        // another screen also reloads from page 1.
        getRefreshResponse()

        binding.swipeToRefresh.setOnRefreshListener {
            page = 1
            getBeatsList(page)
            // The spinner is hidden right away rather than when the response arrives; the reload
            // itself only resets page to 1.
            binding.swipeToRefresh.isRefreshing = false

        }

        binding.emptyState.setIsMyOwn(isMy)
        binding.emptyState.createNow.setOnClickListener {
            requireContext().mixpanel("BeatList_create_now", "BeatList")
            openBeatWeb()
        }



        binding.beatsList.removeAnimation()

        // The row's button is an independent view, so tapping it is not treated as a row click,
        // and it fades while the row is swiped; owners get delete, share and edit behind the row,
        // other viewers only share.
        recyclerInteface = RecyclerTouchListener(activity, binding.beatsList)
        recyclerInteface
            .setIndependentViews(R.id.button)
            .setViewsToFade(R.id.button)
            .setClickable(this)
        if (isMy) {
            recyclerInteface
                .setSwipeOptionViews(R.id.delete,R.id.share,R.id.edit)
                .setSwipeable(R.id.rowFg, R.id.rowBg, this)
        }else{
            recyclerInteface
                .setSwipeOptionViews(R.id.share)
                .setSwipeable(R.id.rowFg, R.id.rowBg, this)
        }

        getBeatsList(page)

        binding.beatsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // isScroll is set true only on Success or when a later page failed, so no next
                // page is requested while a load is pending or after other failures.
                if (isLastVisible() && isScroll) {
                    // Example: with maxPage 3, reaching the end on page 2 requests page 3; on page
                    // 3 nothing more is requested.
                    maxPage?.let {
                        if (page < it) {
                            page += 1
                            getBeatsList(page)
                        }
                    }
                }
            }
        })
        // isLastVisible casts the layout manager to LinearLayoutManager, so it must stay a linear
        // one.
        val layoutManager = LinearLayoutManager(requireContext())
        binding.beatsList.layoutManager = layoutManager
        binding.beatsList.adapter = adapter


        // Collection is tied to the view's lifecycle, so it stops with the view and starts again
        // with the next onCreateView.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {

            viewmodel.bgListLiveData.collect {
                when(it){
                    is Resource.Empty -> { isScroll = false }
                    is Resource.Loading -> { isScroll = false }
                    is Resource.Success -> {
                        // totalPages is stored before the rows, so the next scroll check already
                        // sees the new limit.
                        maxPage = it.value.totalPages
                        count = 0
                        // Only an empty first page shows the empty state; results of null on page
                        // 1 go to the other branch and hide it, and a null later page adds nothing
                        // but still re-enables paging.
                        if (page == 1 && it.value.results?.isEmpty() == true){
                            binding.emptyState.root.visibility = View.VISIBLE
                            adapter.clearArrayList()
                            isScroll = true
                        }else{
                            binding.emptyState.root.visibility = View.GONE
                            if (it.value.results != null) {
                                // The page number is passed so the adapter can tell a first page
                                // from a later one.
                                adapter.setModelArrayList(it.value.results, page)
                            }
                            isScroll = true
                        }
                    }
                    is Resource.Failure -> {

                        // On 401 the token is regenerated and the page is retried only when count
                        // becomes 1; count is reset on each Success, so one retry happens per run
                        // of failures.
                        if (it.errorCode == 401) {
                            // Copied to a local so the null check smart-casts it; a detached
                            // fragment skips regeneration.
                            val context = context
                            when {
                                context != null -> {
                                    context.regenerate(viewmodel,viewLifecycleOwner) { regen ->
                                        count += 1
                                        if (count == 1 && regen == "success") {
                                            getBeatsList(page)
                                        }
                                    }
                                }
                            }
                        }
                        // Paging stays disabled after a failure until a later Success; a later
                        // page that failed otherwise is given back so the next scroll asks again.
                        isScroll = false
                        // Example: page 3 failing with code 500 sets page back to 2 with paging
                        // on, so the next scroll requests page 3 again; a failure on page 1 leaves
                        // paging off.
                        if (it.errorCode != 401 && page > 1) {
                            page -= 1
                            isScroll = true
                        }
                    }
                }
            }
        }


        deleteBeatResponse()
        getIsBlocked()
        return binding.root
    }

    /**
     * When the shared blocked flag turns true the list reloads from page 1, dropping any later
     * pages loaded so far.
     */
    private fun getIsBlocked() {
        sharedViewModel._isBlocked
            .observe(viewLifecycleOwner) {
                if (it) {
                    page = 1
                    getBeatsList(page)
                }
            }
    }

    private fun getRefreshResponse() {
        sharedViewModel._refreshMyBeats
            .observe(viewLifecycleOwner){
            if (it) {
                page = 1
                getBeatsList(page)

            }
        }
    }

    /**
     * Returns nothing; the response arrives through the bgListLiveData collector started in
     * onCreateView.
     */
    internal fun getBeatsList(pages: Int) {
        viewmodel.getBgListResult(pages, userID)

    }

    /**
     * True when the last fully visible row is the last item. Example: 20 items and position 19
     * gives true, 18 gives false; an empty list gives -1 against -1, which is also true.
     */
    fun isLastVisible(): Boolean {
        val layoutManager = binding.beatsList.layoutManager as LinearLayoutManager
        val pos: Int = layoutManager.findLastCompletelyVisibleItemPosition()
        val numItems: Int = binding.beatsList.adapter!!.itemCount
        return pos >= numItems - 1
    }

    /**
     * A false flag stops playback; a true flag loads url as a new media item clipped to end at the
     * source's end, prepares it, and starts as soon as it is ready. Exceptions are printed and not
     * rethrown.
     */
    override fun onBeatsPlaying(playing: Boolean, url: String?, position: Int) {

        try {
            if (!playing) {
                player.stop()
            } else {
                if (!playing && player.isPlaying) {
                    player.stop()
                } else {
                    player.playWhenReady = true
                    val mediaItem = MediaItem.Builder()
                        .setUri(url)
                        .setClipEndPositionMs(C.TIME_END_OF_SOURCE)
                        .setClipRelativeToLiveWindow(false)
                        .setClipRelativeToDefaultPosition(true)
                        .build()
                    player.setMediaItem(mediaItem)
                    player.prepare()

                    // The previous preview's listener is removed first, so listeners do not pile
                    // up on the shared player.
                    readyListener?.let { player.removeListener(it) }
                    val listener = object : Player.Listener {
                        override fun onPlayerStateChanged(
                            playWhenReady: Boolean,
                            playbackState: Int
                        ) {
                            // READY means the audio can play, so the adapter's loading state for
                            // the row is ended.
                            if (playbackState == Player.STATE_READY) {
                                adapter.cancelLoading()
                            }
                        }
                    }
                    readyListener = listener
                    player.addListener(listener)

                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Forwards to the host only when a url is present; the downloading flag is not used here.
     */
    override fun onDownloadAndUse(url: String?, downloading: Boolean?, resultsItems: ResultsItems?) {
        if (url != null) {
            onBeatsDownloadListener.onBeatsDownloadReq(url,resultsItems)
        }
    }

    /**
     * The details dialog receives this fragment as its listener, so its actions come back through
     * the onBeatOptionsListener overrides below.
     */
    override fun moreClicked(list: ResultsItems?, position: Int) {
        activity?.supportFragmentManager?.let {
            BeatDetailsDialogFragment(list,this,position).show(it, "")
        }
    }

    /**
     * The beat travels to BeatJamsFragment both as its id and as Gson JSON; the fragment is added
     * over bottom_viewpager and put on the back stack, so Back returns to this list.
     */
    override fun onBeatClicked(list: ResultsItems?) {
        val fragment = BeatJamsFragment()
        val args = Bundle()
        args.putBoolean("jams", true)
        args.putString("BeatId", list?._id)
        args.putString("beat",Gson().toJson(list))
        fragment.arguments = args
        requireActivity().supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.enter_from_right,
                R.anim.exit_to_left,
                R.anim.enter_from_left,
                R.anim.exit_to_right
            )
            .add(R.id.bottom_viewpager, fragment, "JamFullScreenFragment")
            .addToBackStack(null)
            .commit()
    }

    override fun onIndependentViewClicked(independentViewID: Int, position: Int) {

    }

    override fun onRowClicked(position: Int) {
    }
    /**
     * The touch listener is removed here and added back in onResume, so it is never attached
     * twice.
     */
    override fun onPause() {
        super.onPause()
        binding.beatsList.removeOnItemTouchListener(recyclerInteface)
        if (::player.isInitialized && player.isPlaying) {
            player.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        binding.beatsList.addOnItemTouchListener(recyclerInteface)
        if (::player.isInitialized && !player.isPlaying) {
            player.play()
        }
        // Called on every resume, so this screen resets the host to the light theme after screens
        // that switch it.
        onSetDarkTheme.darktheme(false)

    }

    /**
     * The player is released with the view; the next onCreateView builds a fresh one.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (::player.isInitialized) {
            player.release()
        }
    }

    /**
     * Delete asks for confirmation first; edit opens EditBeatsFragment with the adapter and
     * position so the dialog can reach the row; share opens the store page for this app's package
     * and does not use the row.
     */
    override fun onSwipeOptionClicked(viewID: Int, position: Int) {
        when(viewID){
            R.id.delete -> deleteBeat(position)
            R.id.edit ->{
                val jamDetails = adapter.modelArrayList[position]
                if (jamDetails != null) {
                    activity?.let{
                            editFrag = EditBeatsFragment(jamDetails,this,adapter,position)
                            editFrag.show(it.supportFragmentManager,"")
                        }
                    }
                }
            R.id.share ->{
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${activity?.packageName}")))
            }
        }
    }

    //region deleted beat response
    private fun deleteBeatResponse() {
        // Success removes the row recorded in toDeletePos when the delete was asked for; a 401
        // regenerates the token without repeating the delete; other failures show an error message
        // through successToast.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewmodel.beatdeleteRes.collect {
                when (it) {
                    is Resource.Failure -> {
                        if (it.errorCode == 401) {
                            val context = context
                            when {
                                context != null -> {
                                    context.regenerate(viewmodel,viewLifecycleOwner) {}
                                }
                            }
                        } else {
                            requireContext().successToast("Error in beat delete")
                        }
                    }
                    is Resource.Empty -> {}
                    is Resource.Loading -> {}
                    is Resource.Success -> {
                        adapter.modelArrayList.removeAt(toDeletePos)
                        adapter.notifyItemRemoved(toDeletePos)
                        requireContext().successToast(resources.getString(R.string.beat_deleted))
                    }
                }

            }
        }
    }

    //endregion
    private fun showDeleteDialog() {
        // A full-width dialog on a transparent window; the binding's root replaces the layout set
        // first, and only the primary button sends the delete for toDelete.
        val deletePop = Dialog(requireContext())
        deletePop.setContentView(R.layout.popup_round)
        deletePop.setCancelable(true)
        deletePop.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        deletePop.window?.attributes?.windowAnimations = R.style.Theme_AppCompat_Translucent
        deletePop.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        val binding = PopupRoundBinding.inflate(LayoutInflater.from(requireContext()))
        deletePop.setContentView(binding.root)
        binding.heading ="Are you sure?"
        binding.subtitle = "You are about to delete the beat from your profile"
        binding.primaryButton = "Delete"
        binding.secondaryButton = "Cancel"
        binding.iconimg = R.drawable.ic_delete
        binding.isSecondaryVisible = true
        binding.secondaryBtn.setOnClickListener {
            requireContext().mixpanel("Delete_beat_popup_cance", "Delete_beat_popup")
            deletePop.dismiss()
        }
        binding.primaryBtn.setOnClickListener {
            requireContext().mixpanel("Delete_beat_popup_delete", "Delete_beat_popup")
            viewmodel.deleteBeat(toDelete)
            deletePop.dismiss()
        }

        deletePop.show()
    }



    /**
     * Started through the activity rather than the fragment, so the ADDBEATS result is delivered
     * to the host activity's onActivityResult.
     */
    private fun openBeatWeb() {
        val intent = Intent(requireContext(), CommonActivity::class.java)
        intent.putExtra("jams", false)
        intent.putExtra("LOAD_FRAGMENT", "AddBeatsFragment")
        activity?.let{
            it.startActivityForResult(intent, ADDBEATS)
        }
    }

    /**
     * Only the "beat" type is handled; without storage permission it only asks for it, and the
     * picker is not opened in the same call.
     */
    override fun onClick(type: String?) {
        if (type == "beat") {
            if (CheckStoragePermission(requireContext())) {
                pickImageFromGallery()
            } else {
                RequestStoragePermission(requireActivity())
            }
        }
    }

    private fun pickImageFromGallery() {
        pickImage = 101
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"
        val mimeTypes = arrayOf("image/jpeg", "image/png")
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        resultLauncher.launch(intent)
    }

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment is created; on RESULT_OK the picked Uri, its path and the whole result intent
     * go to editFrag.
     */
    private val resultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = (result.data?.data)!!
                val path = data.path
                when (pickImage) {
                    101 -> {
                        editFrag.onImageSelected(data, path, result.data)
                    }
                }


            }
        }

    /**
     * Opens the same store page as the swipe share option; position does not change the link.
     */
    override fun shareBeat(position: Int) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${activity?.packageName}")))

    }

    /**
     * Same as the swipe edit option; a row with a null item opens nothing.
     */
    override fun editBeat(position: Int) {
            val jamDetails = adapter.modelArrayList[position]
            if (jamDetails != null) {
                activity?.let{
                    editFrag = EditBeatsFragment(jamDetails,this,adapter,position)
                    editFrag.show(it.supportFragmentManager,"")
                }
            }

    }

    /**
     * The id is stored as text, so a missing id becomes "null"; the id and position are saved
     * first because the dialog's button and the delete response read them later.
     */
    override fun deleteBeat(position: Int) {
        val jamDetails = adapter.modelArrayList[position]
        toDelete = jamDetails?._id.toString()
        toDeletePos = position
        showDeleteDialog()

    }

    /**
     * Hands the beat's url and item to the host's download listener.
     */
    override fun downloadAndUse(jamDetails: ResultsItems?) {
        val beatJams = jamDetails?.url
        onBeatsDownloadListener.onBeatsDownloadReq(beatJams!!,jamDetails)
    }

    /**
     * Same navigation as onBeatClicked, reached from the details dialog.
     */
    override fun openBeatDetails(jamDetails: ResultsItems?) {
        val fragment = BeatJamsFragment()
        val args = Bundle()
        args.putBoolean("jams", true)
        args.putString("BeatId", jamDetails?._id)
        args.putString("beat",Gson().toJson(jamDetails))
        fragment.arguments = args
        requireActivity().supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.enter_from_right,
                R.anim.exit_to_left,
                R.anim.enter_from_left,
                R.anim.exit_to_right
            )
            .add(R.id.bottom_viewpager, fragment, "JamFullScreenFragment")
            .addToBackStack(null)
            .commit()
    }

}
