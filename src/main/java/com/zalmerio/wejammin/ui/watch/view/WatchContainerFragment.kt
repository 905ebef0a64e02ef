/*
 * Shows one jam as a page of a swipeable watch feed: its video, cover, beat, filter and jammer
 * details, plus taps for play and pause, claps, comments, profile, beat jams and an options panel.
 * newInstance puts the ResultsItem in the arguments Bundle but sets the pager, adapter and
 * position straight into fields; onViewCreated reads the item back, binds the views, builds the
 * VideoPlayer and starts collecting clap results. Claps pile up in tempLikes, and each tap
 * restarts a short countdown whose finish sends the batch through viewmodels.clapTheJam; the
 * server's total then replaces maxLikes. The player is released in onStop, rebuilt in onStart and
 * played again in onResume.
 */
package com.zalmerio.wejammin.ui.watch.view

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.exoplayer2.Player
import com.google.gson.Gson
import com.zalmerio.wejammin.R
import com.zalmerio.wejammin.databinding.FragmentWatchContainerBinding
import com.zalmerio.wejammin.mvvm.Resource
import com.zalmerio.wejammin.mvvm.Viewmodels
import com.zalmerio.wejammin.mvvm.req.Claps
import com.zalmerio.wejammin.network.local.PrefManager
import com.zalmerio.wejammin.ui.beats.ui.BeatJamsFragment
import com.zalmerio.wejammin.ui.comments.listeners.OnCommentCount
import com.zalmerio.wejammin.ui.comments.ui.CommentsDialogFragment
import com.zalmerio.wejammin.ui.profile.view.OnProfileLoadListener
import com.zalmerio.wejammin.ui.profile.view.ProfileFragment
import com.zalmerio.wejammin.ui.videoPlayer.VideoPlayer
import com.zalmerio.wejammin.ui.watch.adapter.WatchPagerAdapter
import com.zalmerio.wejammin.ui.watch.data.ResultsItem
import com.zalmerio.wejammin.utiils.clapfab.ClapFAB
import com.zalmerio.wejammin.utiils.loadImageCircle
import com.zalmerio.wejammin.utiils.loadImageWithPlaceholder
import com.zalmerio.wejammin.utiils.mixpanel
import com.zalmerio.wejammin.utiils.regenerate
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class WatchContainerFragment : Fragment(), VideoPlayer.OnProgressUpdateListener, OnProfileLoadListener,
    OnCommentCount {
    /**
     * Inflated in onCreateView; every listener and player callback reaches the views through it.
     */
    internal lateinit var binding: FragmentWatchContainerBinding
    /**
     * Null until onViewCreated reads it from the arguments, so the click handlers built earlier in
     * onCreateView read it only when tapped.
     */
    internal var watchDataModel: ResultsItem? = null

    var videoPlayer: VideoPlayer? = null

    private var cnttimer: CountDownTimer? = null

    /**
     * Set true by the timer's onTick and false in onFinish; a new clap cancels the old timer only
     * while this is true.
     */
    var isRunning= false

    private var mActivity: AppCompatActivity? = null

    /**
     * These three are plain fields set by newInstance, not saved in the Bundle, so a page the
     * system recreates starts without them.
     */
    private var watchviewpager: ViewPager2? = null
    private lateinit var watch_PagerAdapter: WatchPagerAdapter
    var deletePosiotion = 0

    /**
     * Counts 401 retries since the last successful clap response.
     */
    var count = 0

    /**
     * Claps made since the last batch was sent; added to maxLikes when checking the 50 cap.
     */
    internal var tempLikes = 0
    /**
     * Size of the last batch sent, kept so a 401 retry can send the same number again.
     */
    private var sentLikes = 0
    internal val viewmodels: Viewmodels by viewModel()
    /**
     * Server's clap total for this jam. It starts at 0, which makes onViewCreated send a zero-like
     * request to learn the real total.
     */
    internal var maxLikes: Int? = 0
    /**
     * Filled from PrefManager in onCreateView and sent as the userId of every clap.
     */
    internal var usersId: String = ""

    companion object {
        @JvmStatic
        fun newInstance(
            watchData: ResultsItem,
            viewpager: ViewPager2,
            watchPagerAdapter: WatchPagerAdapter,
            position: Int
        ) = WatchContainerFragment().apply {
            arguments = Bundle().apply {
                // Only the item survives recreation through the Bundle; the lines after it just
                // assign fields on the new fragment.
                putParcelable(KEY_STORY_DATA, watchData)
                watchviewpager = viewpager
                watch_PagerAdapter = watchPagerAdapter
                deletePosiotion = position

            }
        }
    }



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentWatchContainerBinding.inflate(inflater, container, false)

        usersId = PrefManager(requireContext()).getId().toString()

        // A tap anywhere toggles playback. The icon shows the state just entered (play icon after
        // pausing) and hides again one second later.
        binding.rootView.setOnClickListener {
            binding.imgplay.visibility = View.VISIBLE
            if (videoPlayer?.isPlaying == true) {
                requireContext().mixpanel("Watch_pause","Watch" )
                binding.imgplay.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),  R.drawable.ic_preview_play))
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.imgplay.visibility = View.GONE
                }, 1000)
                videoPlayer?.pause()
            } else {
                requireContext().mixpanel("Watch_play","Watch" )

                videoPlayer?.play()

                binding.imgplay.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),  R.drawable.ic_preview_pause))

                Handler(Looper.getMainLooper()).postDelayed({
                    binding.imgplay.visibility = View.GONE
                }, 1000)

            }
        }


        binding.imgComments.setOnClickListener{
            // The dialog gets this fragment as its OnCommentCount, so commentCount below updates
            // tvComments while it is open.
            val commentsDialogFragment = CommentsDialogFragment(this)
            val fragmentManager: FragmentManager = requireActivity().supportFragmentManager
            val bundle = Bundle()

            // The "UserID" key carries the jam's id, not a user id.
            bundle.putString("UserID", watchDataModel?.id)
            commentsDialogFragment.setArguments(bundle)
            commentsDialogFragment.show(fragmentManager, "")
        }

        binding.tvBeatName.setOnClickListener{
            requireContext().mixpanel("Watch_beat_details" , "Watch")

            val fragment = BeatJamsFragment()
            val bundle = Bundle()
            bundle.putBoolean("jams", true)
            // The beat screen gets the first layer's beatId and the whole item serialized with
            // Gson.
            bundle.putString("BeatId",watchDataModel?.layers?.get(0)?.beatId)
            bundle.putString("beat",Gson().toJson(watchDataModel))

            fragment.arguments = bundle

            // Replaces the bottom_viewpager container in the activity and adds it to the back
            // stack, so Back returns to this page.
            requireActivity().supportFragmentManager
                .beginTransaction()
                .setCustomAnimations(R.anim.enter_from_right,R.anim.exit_to_left,R.anim.enter_from_left,R.anim. exit_to_right)
                .replace(R.id.bottom_viewpager,fragment,"JamFullScreenFragment")
                .addToBackStack(null)
                .commit()
        }


        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be an AppCompatActivity, or this cast throws.
        mActivity = context as AppCompatActivity
    }

    /**
     * Gives a 50 ms buzz on each clap: API 31 and up go through VibratorManager's default
     * vibrator, older versions through the Vibrator service.
     */
    fun vibratePhone() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager =
                requireActivity().getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            val vibrator = vibratorManager.defaultVibrator
            vibrator.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            (context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(50)
        }
    }


    /**
     * Reports the jam's id and jammer's userName to the activity-scoped Viewmodels, then opens
     * JamOptionsFragment with the item, its position and the pager adapter.
     */
    private fun openOptionsPanel() {

        // Nothing happens until onViewCreated has loaded the item.
        watchDataModel?.let {
            watchDataModel?.id?.let { id ->
                val sharedViewmodels: Viewmodels by sharedViewModel()
                // Report _id and Name of user whose jam is reported
                watchDataModel?.jammer?.userName?.let { userName ->
                    sharedViewmodels.reportId(id, userName)
                }
            }
            // A page the system made again (a rotation) got no fields from newInstance: it finds
            // its pager's adapter, and its place in it, through the screen that holds the pager.
            if (!::watch_PagerAdapter.isInitialized) {
                watch_PagerAdapter = parentFragment?.view?.findViewById<ViewPager2>(R.id.watchViewpager)?.adapter as WatchPagerAdapter
                // indexOf gives -1 if the adapter's list no longer holds an equal item.
                deletePosiotion = watch_PagerAdapter.dataList.indexOf(watchDataModel)
            }
            val jamOptionsFragment = JamOptionsFragment()
            jamOptionsFragment.deletePosiotion = deletePosiotion
            jamOptionsFragment.jamDetails = watchDataModel!!
            jamOptionsFragment.watch_PagerAdapter = watch_PagerAdapter
            jamOptionsFragment.show(parentFragmentManager, jamOptionsFragment.tag)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each later step reads the item from here; with no arguments every ?. chain below skips
        // its work.
        watchDataModel = arguments?.getParcelable(KEY_STORY_DATA)
        binding.list = watchDataModel
        binding.jammerList = watchDataModel?.jammer
        // Only the first beatDetails entry is bound.
        watchDataModel?.beatDetails?.let {
            if (it.isNotEmpty())
                binding.beatDetails = it[0]
        }
       binding.tvComments.text = watchDataModel?.comments.toString()


        watchDataModel?.layers?.let {
            it[it.lastIndex]?.filters?.let { filters ->
                if (filters.isNotEmpty())
                    // The label shows the name of the last filter on the last layer.
                    binding.filters = filters[filters.lastIndex]?.name
            }
        }

        // maxLikes is still 0 here on a fresh page, so a clap of 0 likes goes out; its Success
        // answer in getLikesResult sets maxLikes and the clap counter.
        if ( maxLikes == 0){
            watchDataModel?.id?.let {
                val job = Claps()
                job.likes = 0
                job.userId =usersId
                viewmodels.clapTheJam(it, job)
            }
        }

        binding.imgMoreMenu.setOnClickListener {
            requireContext().mixpanel("Watch_jam_options","Watch")

            openOptionsPanel()
        }

        watchDataModel?.coverUrl?.let {
            binding.thumbnail.loadImageWithPlaceholder(it)
        }

        watchDataModel?.jammer?.avatar?.let {
            binding.imgProfile.loadImageCircle(it)
        }

        watchDataModel?.beatDetails?.let {
            if(it.isNotEmpty()) {
                watchDataModel?.beatDetails?.get(0)?.coverImage?.let { it1 ->
                    binding.beatsCover.loadImageCircle(
                        it1
                    )
                }
            }
        }

        binding.userProfile.setOnClickListener {
            pause()

            requireContext().mixpanel("Watch_user_profile" , "Watch")

            val userId = watchDataModel?.userId

            userId?.let{
                val profileFragment = ProfileFragment()
                val fragmentManager: FragmentManager = requireActivity().supportFragmentManager
                val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
                fragmentTransaction.setCustomAnimations(R.anim.enter_from_right,R.anim.exit_to_left,R.anim.enter_from_left,R.anim. exit_to_right)

                val bundle = Bundle()
                bundle.putString("userId", userId)
                profileFragment.arguments = bundle

                fragmentTransaction.replace(R.id.bottom_viewpager, profileFragment).addToBackStack(null)
                fragmentTransaction.commit()
            }

        }

        binding.imgClap.setClapListener(object : ClapFAB.OnClapListener {
            override fun onFabClapped(clapFab: ClapFAB, count: Int, isMaxReached: Boolean) {

                // Each user may add up to 50 claps in total, counted as server total plus unsent
                // claps. Example: maxLikes 48, tempLikes 1 gives 49, so the tap counts and
                // tempLikes becomes 2; the next tap gives 50 and only vibrates.
                if (maxLikes!! + tempLikes < 50) {
                    watchDataModel?.likes = watchDataModel?.likes?.plus(1)
                    binding.list = watchDataModel
                    tempLikes += 1
                    vibratePhone()

                } else {
                    vibratePhone()
                }

                if (cnttimer != null && isRunning) {
                    cnttimer?.cancel()
                }

                // Runs 300 ms with 50 ms ticks, so onFinish comes 300 ms after the last tap that
                // restarted it and the whole burst goes out as one request.
                cnttimer = object : CountDownTimer(300, 50) {
                    override fun onTick(millisUntilFinished: Long) {
                        isRunning = true
                    }

                    override fun onFinish() {
                        isRunning = false
                        // tempLikes is cleared before the request starts, so taps made while it
                        // runs begin a new batch; sentLikes keeps this batch for a 401 retry.
                        val likesToSend = tempLikes
                        tempLikes = 0
                        sentLikes = likesToSend

                        GlobalScope.launch {

                            // Checked again here since a Success may have raised maxLikes while
                            // the timer ran.
                            if (maxLikes!! < 50) {
                                viewmodels.clapTheJam(watchDataModel?.id!!, Claps().apply {
                                    likes = likesToSend
                                    userId = usersId
                                })
                            }
                        }
                    }

                }
                cnttimer?.start()


            }

            override fun onFabClappedCompleted(clapFab: ClapFAB, count: Int, isMaxReached: Boolean) {

            }
        })

        if (!watchDataModel?.url.isNullOrEmpty()) {
            val url = Uri.parse(watchDataModel?.url)
            initPlayer(url)
        }

        videoPlayer?.setUpdateListener(this)

        getLikesResult()
    }

    private fun getLikesResult(){

        // Collects on the view's lifecycle, so collection stops when the view is destroyed and
        // restarts with a new view.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewmodels.clapTheJams.collect { isLogin ->
                when (isLogin) {
                    is Resource.Failure -> {
                        if (isLogin.errorCode ==401 ) {
                            // On 401 the token is regenerated; the callback gets the result string
                            // and resends sentLikes once.
                            context?.regenerate(viewmodels, viewLifecycleOwner) {
                                // count is reset on Success, so a clap is retried at most once
                                // after each success, and only if token regeneration reports
                                // "success".
                                count++
                                if (count == 1 && it == "success") {
                                    viewmodels.clapTheJam(watchDataModel?.id!!, Claps().apply {
                                        likes = sentLikes
                                        userId = usersId
                                    })
                                }
                            }

                        }
                    }
                    Resource.Loading -> {

                    }
                    is Resource.Success -> {
                        // Success resets the retry counter so the next 401 may retry again.
                        count = 0
                        // The server total replaces maxLikes. tempLikes was already cleared when
                        // the burst was sent, so claps made since then are kept.
                        maxLikes=isLogin.value.likes
                        // The clap button shows the server's total, not the local tally.
                        binding.imgClap.clapCount = maxLikes!!
                    }
                    Resource.Empty -> {

                    }

                }

            }
        }
    }




    /**
     * Makes a new VideoPlayer each time; onViewCreated and onStart (after onStop has cleared it)
     * both call this.
     */
    private fun initPlayer(url: Uri) {
        videoPlayer = VideoPlayer(requireActivity())
        binding.video.player = videoPlayer?.getPlayer()
        videoPlayer?.initMediaSource(requireContext(), url)
    }

    private fun pause() {
        // Deferred through the view's lifecycle scope, so the pause runs only while the view
        // lifecycle is at least CREATED.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            videoPlayer?.pause()
        }
    }

    override fun onPause() {
        super.onPause()
        pause()

    }

    /**
     * The player is released and set to null, which is how onStart knows to build a fresh one.
     */
    override fun onStop() {
        super.onStop()
        videoPlayer?.stop()
        videoPlayer?.release()
        videoPlayer = null
    }

    override fun onStart() {
        super.onStart()
        // On the first start the player already exists from onViewCreated, so this only runs after
        // an onStop.
        if (videoPlayer == null) {
            if (!watchDataModel?.url.isNullOrEmpty()) {
                val url = Uri.parse(watchDataModel?.url)
                initPlayer(url)
            }
            videoPlayer?.setUpdateListener(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Starts or resumes playback whenever the page reaches RESUMED and the player is not
        // already playing.
        if (videoPlayer != null && videoPlayer?.isPlaying == false) {
            videoPlayer?.play()
        }
    }

    override fun onPlayerStateChanged(playbackState: Int) {
        when (playbackState) {
            Player.STATE_IDLE -> {
                binding.progressBar.visibility = View.GONE
            }
            Player.STATE_BUFFERING -> {
                binding.progressBar.visibility = View.VISIBLE
            }
            // The cover thumbnail stays over the video until the first frame is ready.
            Player.STATE_READY -> {
                binding.thumbnail.visibility = View.GONE
                binding.progressBar.visibility = View.GONE
            }
            Player.STATE_ENDED -> {
                // Loops the video by playing again and seeking back to the start.
                videoPlayer?.play()
                videoPlayer?.seekTo(0)
            }
        }

    }

    override fun onProfileLoaded(name: String) {

    }

    override fun onProgressUpdate(currentPosition: Long, duration: Long, bufferedPosition: Long) {

    }

    override fun onFirstTimeUpdate(duration: Long, currentPosition: Long) {

    }

    /**
     * Called by CommentsDialogFragment to show the new comment total.
     */
    override fun commentCount(count: Int) {
        binding.tvComments.text = count.toString()
    }


}


/**
 * Bundle key for the ResultsItem written in newInstance and read in onViewCreated.
 */
private const val KEY_STORY_DATA = "KEY_STORY_DATA"
