/*
 * Builds the home screen: a greeting, a horizontal list of explore beats, fixed tip cards, an
 * update banner and a search entry. onCreateView wires the views, registers the studio result
 * launcher and starts the greeting, beat list and update-check requests. Beat list results reach
 * the fragment through a flow collected in setExploreSection, while greetings arrive through
 * LiveData. The adapter calls back into the play, click and download listeners implemented here. A
 * single ExoPlayer lives from onViewCreated to onDestroyView and plays previews. Both network
 * paths react to a 401 by regenerating the token and then fetching again.
 */
package com.zalmerio.wejammin.ui.multilayerStudio.view

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.gson.Gson
import com.zalmerio.audioapp.mvvm.HomeCard
import com.zalmerio.wejammin.R
import com.zalmerio.wejammin.databinding.FragmentHomeBinding
import com.zalmerio.wejammin.mvvm.Resource
import com.zalmerio.wejammin.mvvm.Viewmodels
import com.zalmerio.wejammin.mvvm.res.BeatsListRes
import com.zalmerio.wejammin.mvvm.res.ResultsItems
import com.zalmerio.wejammin.ui.beats.listeners.onBeatPlayListener
import com.zalmerio.wejammin.ui.beats.ui.BeatJamsFragment
import com.zalmerio.wejammin.ui.beats.ui.BeatsDialogFragment
import com.zalmerio.wejammin.ui.beats.ui.FindBeatsFragment
import com.zalmerio.wejammin.ui.multilayerStudio.adapter.BeatExploreAdapter
import com.zalmerio.wejammin.ui.multilayerStudio.adapter.HomePageCardAdapter
import com.zalmerio.wejammin.ui.multilayerStudio.interfaces.OnBeatClickListener
import com.zalmerio.wejammin.ui.multilayerStudio.interfaces.OnBeatsDownloadListener
import com.zalmerio.wejammin.ui.permission.view.PermissionActivity
import com.zalmerio.wejammin.utiils.checkPermission
import com.zalmerio.wejammin.utiils.mixpanel
import com.zalmerio.wejammin.utiils.regenerate

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Acts as the explore adapter's play and click listener and as the download listener of the beats
 * dialog, so taps in either place are handled by the methods below.
 */
class HomeFragment : Fragment(), onBeatPlayListener, OnBeatClickListener,
    OnBeatsDownloadListener {
    private lateinit var binding: FragmentHomeBinding
    private lateinit var mActivity: AppCompatActivity
    private val viewModel: Viewmodels by viewModel()
    lateinit var player: SimpleExoPlayer
    private lateinit var homeAdapter: HomePageCardAdapter
    var topAdapter: BeatExploreAdapter? = null
    var count: Int = 0
    /**
     * Result code that the studio activity returns when a jam was made; it is matched together
     * with code 2 in the launcher callback.
     */
    private var JAM_CREATED = 23
    lateinit var studioLauncher: ActivityResultLauncher<Intent>
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host is not an AppCompatActivity; mActivity is
        // later used to reach the ActivityManager.
        mActivity = context as AppCompatActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        // Both CreateJamActivity and PermissionActivity are started through this launcher, so
        // their results all arrive in this callback.
        studioLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        )
        { activityResult ->
            if (activityResult.resultCode == JAM_CREATED || activityResult.resultCode == 2) {
                // Passes the result on to the host activity as code 2, whichever of the two
                // accepted codes came back, together with the returned data.
                activity?.setResult(2, activityResult.data)
                val activityManager =
                    mActivity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                // Finish the host activity unless the task is topped by the bottom navigation screen
                for (task in activityManager.appTasks) {
                    val baseActivity =
                        task.taskInfo.topActivity
                    if (baseActivity?.className.toString() != "com.zalmerio.wejammin.ui.studio.main.view.BottomNavigationActivity") {
                        activity?.finish()
                    }
                }
            }
        }
        (activity as? AppCompatActivity)?.supportActionBar?.title = ""
        homeAdapter = HomePageCardAdapter(requireContext())
        binding.homeCardsList.adapter = homeAdapter
        // Draws the banner label underlined through HTML, since a plain text view has no underline
        // attribute.
        binding.updateNow.text = HtmlCompat.fromHtml("<u>UPDATE NOW</u>", HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.updateNow.setOnClickListener {
            mixpanel(requireContext(),"HomeScreen_updatenow","HomeScreen")
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + requireActivity().packageName)
                )
            )
        }
        // Starts the beat list request before setExploreSection begins collecting its flow.
        getBeatsList()
        getGreetings()
        checkUpdate()
        setExploreSection()
        setHomeCards()
        // The spinner is hidden at once instead of waiting for the data; a refresh also builds a
        // new explore adapter, which drops the list until the new result arrives.
        binding.swipeToRefresh.setOnRefreshListener {
            getBeatsList()
            setExploreSection()
            binding.swipeToRefresh.isRefreshing = false
        }
        binding.search.setOnClickListener {
            // Opens search in the bottom_viewpager container and adds it to the back stack, so
            // Back returns to the home screen.
            var fragment: Fragment? = null
            fragment = FindBeatsFragment()
            val ft: FragmentTransaction =
                requireActivity().supportFragmentManager.beginTransaction()
            ft.setCustomAnimations(
                R.anim.enter_from_right,
                R.anim.exit_to_left,
                R.anim.enter_from_left,
                R.anim.exit_to_right
            )
            ft.replace(R.id.bottom_viewpager, fragment)
            ft.addToBackStack(null)
            ft.commit()
        }
        return binding.root
    }


    fun getGreetings() {
        // The observer is tied to viewLifecycleOwner, so it is removed when the view goes away. A
        // new one is added each time the view is built.
        viewModel.greetingsLiveData.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            when (it) {
                is Resource.Failure -> {
                    if (it.errorCode == 401) {
                        // The count is reset on Success, so only the first 401 after a success
                        // retries after a successful regeneration. A 401 on the retry regenerates
                        // the token without refetching greetings.
                        count++
                        context?.let { it1 ->
                            regenerate(it1, viewModel, viewLifecycleOwner, combine = { regen ->
                                if (count == 1 && regen == "success")
                                    viewModel.greetingResult()
                            })
                        }
                    }

                }
                Resource.Loading -> {

                }
                is Resource.Success -> {
                    count = 0
                    // The check looks at title, but subtitle is what gets rendered, as HTML.
                    if (it.value.title.isNotEmpty()) binding.greetings.text = HtmlCompat.fromHtml(it.value.subtitle, HtmlCompat.FROM_HTML_MODE_LEGACY)
                }
                Resource.Empty -> {

                }
            }
        })
        // Runs after the observer is attached, so the result of this request is handled above.
        viewModel.greetingResult()

    }

    private var exploreJob: Job? = null
    private fun setExploreSection() {
        topAdapter = BeatExploreAdapter(requireContext(), this, this)
        binding.explore.beatList.adapter = topAdapter
        // The collector is bound to the view lifecycle, so it is cancelled when the view is
        // destroyed.
        // A refresh replaces the adapter: the previous collector stops so each result is shown once.
        exploreJob?.cancel()
        exploreJob = viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.bgListLiveData.collect(object : FlowCollector<Resource<BeatsListRes>> {
                override suspend fun emit(value: Resource<BeatsListRes>) {

                    when (value) {
                        is Resource.Failure -> {
                            // Unlike greetings there is no counter here: each 401 regenerates the
                            // token and asks for the list again once regeneration calls back.
                            if (value.errorCode == 401) {
                                context?.let { it1 ->
                                    regenerate(it1, viewModel, viewLifecycleOwner, combine = {
                                        getBeatsList()
                                    })
                                }
                            }
                        }
                        Resource.Loading -> {

                        }
                        is Resource.Success -> {
                            // A null results field leaves whatever the adapter already shows.
                            value.value.results?.let { results ->
                                topAdapter?.setModelArrayList(results)
                            }
                        }
                        Resource.Empty -> {

                        }
                    }
                }
            })
        }
        // The dialog is opened in non-studio mode and reports downloads back to this fragment, so
        // choosing a beat there goes through onBeatsDownloadReq.
        binding.explore.viewAll.setOnClickListener {
            mixpanel(requireContext(),"HomeScreen_explore","HomeScreen")
            val fragment = BeatsDialogFragment()
            val bundle = Bundle()
            bundle.putBoolean("IS_STUDIO", false)
            fragment.arguments = bundle
            fragment.onBeatsDownloadListener = this
            fragment.show(requireActivity().supportFragmentManager, "")
        }

    }

    fun getBeatsList() {
        // Only starts the request; the response comes back through bgListLiveData, which is
        // collected in setExploreSection.
        viewModel.getBgListResult(1)
    }

    private fun setHomeCards() {
        val cardsList = ArrayList<HomeCard>()
        val cardOne = HomeCard(
            title = "Submit your music",
            description = "Join all the creators already earning on BeatStudio.",
            icon = "ic_submit",
            button = "KNOW MORE",
            link = "https://www.beatstudio.example",
            type = "link"
        )
        val cardTwo = HomeCard(
            title = "Plugin your wired earphones",
            description = "Using the mic of earphones enhances the clarity of sound captured in the App.",
            icon = "ic_earphone",
            button = "",
            link = "",
            type = "none"
        )
        val cardThree = HomeCard(
            title = "Get Featured on our Instagram page",
            description = "<font color=#86959E>Follow us on Instagram, Post all your Jams with </font> <font color=#5386E4>#beatstudio </font><font color=#647689>,we feature the best Jams on the page :)</font>",
            icon = "ic_instagram",
            button = "Follow Now",
            link = "https://www.instagram.com/beatstudio",
            type = "link"
        )
        // The adapter receives the earphone card first and then the Instagram card, and shows them
        // in that order.
        cardsList.add(cardTwo)
        cardsList.add(cardThree)
        homeAdapter.setModelArrayList(cardsList)
    }

    private fun checkUpdate() {
        val appUpdateManager = AppUpdateManagerFactory.create(requireActivity())
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        // The banner is shown only when an update is available and a flexible update is allowed.
        // With no failure listener, a failed check leaves the banner as the layout set it.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability()
                == UpdateAvailability.UPDATE_AVAILABLE
            ) {
                if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                    binding.update.visibility = View.VISIBLE
                }
            }
        }
    }


    /**
     * A false playing flag stops the player. Otherwise the URL is loaded as a new media item and
     * playback starts once it is prepared. The position argument is not read.
     */
    override fun onBeatsPlaying(playing: Boolean, url: String?, position: Int) {
        try {
            if (!playing)
                player.stop()
            else {
                if (!playing && player.isPlaying)
                    player.stop()
                else {
                    // Setting playWhenReady before prepare makes playback begin as soon as the
                    // item is buffered.
                    player.playWhenReady = true
                    // C.TIME_END_OF_SOURCE is the end-of-source value, so the clip is not cut
                    // short. The MIME type is fixed to WAV whatever the URL points to.
                    val item =
                        MediaItem.Builder().setUri(url).setMimeType("audio/wav")
                            .setClipEndPositionMs(C.TIME_END_OF_SOURCE)
                            .setClipRelativeToLiveWindow(false)
                            .setClipRelativeToDefaultPosition(true).build()
                    player.setMediaItem(item)
                    player.prepare()
                }
            }
        } catch (e: Exception) {

        }
    }

    override fun onBeatsDownloaded(beatsFilePath: String) {

    }

    override fun onDownloadAndUse(
        url: String?,
        downloading: Boolean?,
        resultsItems: ResultsItems?
    ) {
    }

    override fun onPause() {
        super.onPause()
        // The isInitialized guard covers a pause that comes before the view was created.
        if (::player.isInitialized) {
            if (player.isPlaying) {
                player.pause()
                // Lets the adapter reset its playing state so its controls match the paused
                // player.
                topAdapter?.pausePlayer()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A new player is built for each view and released in onDestroyView, so each view has its
        // own player.
        player = SimpleExoPlayer.Builder(requireContext()).build()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing here, and not in onDestroy, keeps the player's lifetime matched to the view
        // that drives it.
        if (::player.isInitialized) {
            player.release()
        }
    }

    override fun onBeatClicked(position: Int?, beatDetails: ResultsItems?) {
        val fragment: Fragment = BeatJamsFragment()
        val bundle = Bundle()
        bundle.putBoolean("jams", true)
        // The target fragment gets the beat both as its id and as a Gson JSON string of the whole
        // item.
        bundle.putString("BeatId", beatDetails?._id)
        bundle.putString("beat", Gson().toJson(beatDetails))
        fragment.arguments = bundle
        val ft = requireActivity().supportFragmentManager.beginTransaction()
        ft.setCustomAnimations(
            R.anim.enter_from_right,
            R.anim.exit_to_left,
            R.anim.enter_from_left,
            R.anim.exit_to_right
        )
        // The tag lets other code find this fragment in the manager; the back stack entry brings
        // the home screen back on Back.
        ft.replace(
            R.id.bottom_viewpager,
            fragment,
            "JamFullScreenFragment"
        )
        ft.addToBackStack(null)
        ft.commit()
    }

    override fun moreClicked(list: ResultsItems?, position: Int) {

    }

    override fun closeSheet() {
    }

    override fun onBeatsDownloadReq(url: String, resultsItem: ResultsItems?) {
        // With permission granted the studio opens directly; otherwise PermissionActivity gets the
        // same three extras. Either activity reports back through studioLauncher.
        if (checkPermission(requireContext())) {
            val intent = Intent(requireContext(), CreateJamActivity::class.java)
            intent.putExtra("BEATS_NAME", url)
            intent.putExtra("BEATS_DETAILS", resultsItem)
            intent.putExtra("FROM_BEAT_JAM", true)
            studioLauncher.launch(intent)
        } else {
            val intent = Intent(requireContext(), PermissionActivity::class.java)
            intent.putExtra("BEATS_NAME", url)
            intent.putExtra("BEATS_DETAILS", resultsItem)
            intent.putExtra("FROM_BEAT_JAM", true)
            studioLauncher.launch(intent)
        }
    }

    override fun showWalkthrough() {

    }

    override fun onBeatClicked(list: ResultsItems?) {

    }
}
