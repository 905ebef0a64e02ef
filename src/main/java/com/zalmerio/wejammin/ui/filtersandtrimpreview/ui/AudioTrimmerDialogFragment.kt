/*
 * Previews a beat and lets the user pick a one-minute window of it to hand back to the host
 * activity. The beat arrives in the arguments as a URL and a Gson-serialized ResultsItems.
 * onCreateView builds an ExoPlayer, a placeholder waveform and the sliding window, then starts
 * playback from zero. Each play run has its own CountDownTimer, which moves the slider thumb every
 * 100 ms and starts again from startTime when the minute ends. The shared flags isPaused,
 * isCancelled and isRunning let clicks, seeks and lifecycle calls stop that timer. Seeking sets
 * startTime, and the record button reports startTime to startTime plus 60000 ms through
 * OnTrimSelected.
 */
package com.zalmerio.wejammin.ui.filtersandtrimpreview.ui

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.util.MimeTypes
import com.google.gson.Gson
import com.zalmerio.wejammin.R
import com.zalmerio.wejammin.databinding.FragmentAudioTrimmerDialogBinding
import com.zalmerio.wejammin.mvvm.res.ResultsItems
import com.zalmerio.wejammin.ui.multilayerStudio.interfaces.OnTrimSelected
import com.zalmerio.wejammin.utiils.loadImage
import com.zalmerio.wejammin.utiils.milliSecondsToMinute
import com.zalmerio.wejammin.utiils.audio.AudioPlayerView
import com.zalmerio.wejammin.utiils.audio.SlidingSeekbar
import com.zalmerio.wejammin.utiils.audio.WaveFormData

/**
 * A simple [Fragment] subclass.
 * Use the [AudioTrimmerDialogFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class AudioTrimmerDialogFragment : Fragment(), AudioPlayerView.Callback, SlidingSeekbar.Listener {

    /**
     * Never set to true in this class, so every call that passes it to playAudio asks for a pause
     * while the player is playing.
     */
    private var isPlaying: Boolean = false
    /**
     * True once the current timer has ticked and false after it finishes; it is checked before a
     * timer is replaced, so only a live one is cancelled.
     */
    var isRunning: Boolean = false
    private var cnttimer: CountDownTimer? = null
    // Added once to each player built in onCreateView, so restarts do not pile up listeners.
    private val playerListener = object : Player.Listener {
        override fun onPlayerStateChanged(
            playWhenReady: Boolean,
            playbackState: Int
        ) {
            // Only buffering and ready change the spinner; other states leave it as it is.
            when (playbackState) {
                // Player State Buffering
                Player.STATE_BUFFERING -> {
                    binding.progressBar.visibility = View.VISIBLE
                }

                // Player State Ready
                Player.STATE_READY -> {
                    binding.progressBar.visibility = View.GONE
                }
            }
        }
    }
    /**
     * Remaining milliseconds of the play run, captured at pause and used as the new timer length
     * on resume; pausing 20 s into a run leaves about 40000.
     */
    internal var resumeFromMillis: Long = 0
    /**
     * Player position to seek to on resume; onSeek also sets it.
     */
    internal var playingPosition: Long = 0
    /**
     * Tells a timer that is still ticking to cancel itself on its next tick.
     */
    internal var isCancelled = false
    internal var isPaused = false
    lateinit var player: SimpleExoPlayer
    lateinit var shortArray: ShortArray
    lateinit var waveFormData: WaveFormData
    lateinit var binding: FragmentAudioTrimmerDialogBinding

    /**
     * Start of the selected window in ms; onSeek clamps it so it is never negative.
     */
    internal var startTime: Long = 0
    lateinit var url: String
    lateinit var list: ResultsItems
    private lateinit var onTrimSelected: OnTrimSelected

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement OnTrimSelected, or this cast throws ClassCastException.
        onTrimSelected = context as OnTrimSelected
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        binding = FragmentAudioTrimmerDialogBinding.inflate(inflater, container, false)

        // The fragment must be created with newInstance: url and list are lateinit, and
        // list.duration is asserted non-null below.
        arguments?.let {
            url = it.getString(ARG_URL).toString()
            list = Gson().fromJson(it.getString(ARG_BEAT), ResultsItems::class.java)
        }

        //play audio
        if (::player.isInitialized) player.release()
        // A player from an earlier view is released just above, so each view keeps a single player
        // with playerListener attached.
        player = SimpleExoPlayer.Builder(requireContext()).build()
        player.addListener(playerListener)
        binding.waveFormViewPlay.setCallback(this)
        binding.slidingWindowView.setListener(this)
        binding.slidingWindowView.setIsSeekable(false)
        binding.btnRecord.setIsEnabled(true)
        binding.beatname = list.name
        binding.nameDuration = list.metadata?.artist + " | " + list.duration?.let { milliSecondsToMinute(it.toLong()) } + " Min"
        list.coverUrl?.let { loadImage(binding.ivThumbnail, it) }

        binding.back.setOnClickListener(){
            requireActivity().onBackPressed()
        }

        val duration = list.duration!!
        val durationInSec: Float = duration / 1000F
        // Holds 10000 entries per second of the track: a 30000 ms beat gives 30.0 s and an array
        // of 300000, filled with one constant rather than decoded audio.
        shortArray = ShortArray((10000 * durationInSec).toInt())
        for (i in 0 until shortArray.size - 1) shortArray[i] = 3000

        waveFormData =
                WaveFormData(10000, 1, shortArray, durationInSec * 1000)

        binding.waveFormViewPlay.data = waveFormData

        //set thumb image to seekbar
        binding.slidingWindowView.setSliderBarRes(R.drawable.ic_slider)

        binding.ivThumbnail.setOnClickListener() {
            // Pauses if the player is playing; otherwise plays from playingPosition, for the
            // remaining time after a pause or else a full minute.
            playAudio(isPlaying, playingPosition, if (isPaused) resumeFromMillis else 60 * 1000L)
        }

        binding.btnRecord.button.isEnabled = true
        binding.btnRecord.button.setOnClickListener() {
            player.stop()
            isPlaying = false
            // Reports the chosen window as startTime and startTime + 60000 ms, together with the
            // beat's own url.
            onTrimSelected.onTrimSelected(startTime, startTime +  60 * 1000L,list.url)
        }

        playAudio(false, 0, 60 * 1000L)

        return binding.root
    }

    //play preview
    internal fun playAudio(isPlaying: Boolean, start: Long, duration: Long) {
        // There are two branches: a pause when asked not to play while the player is playing, or
        // else a fresh start that reloads the media, seeks and runs a timer for duration ms. The
        // step is read once here, so each tick moves the thumb by percentPerMs * 100, the share of
        // 100 ms.
        val percentPerMs = binding.waveFormViewPlay.percentPerMs
        if (!isPlaying && player.isPlaying) {
            // The timer sees isPaused on its next tick and records where to resume.
            isPaused = true
            isCancelled = false
            player.pause()
            binding.isPLaying = false
        } else {

            isPaused = false
            isCancelled = false
            binding.isPLaying = true

            player.playWhenReady = true

            val mediaItem = MediaItem.Builder()
                .setUri(url)
                .setMimeType(MimeTypes.AUDIO_WAV)
                .setClipEndPositionMs(C.TIME_END_OF_SOURCE)
                .setClipRelativeToLiveWindow(false)
                .setClipRelativeToDefaultPosition(true)
                .build()
            player.setMediaItem(mediaItem)

            // The media is set and prepared again on every start, so playback always loads before
            // the seek to start.
            player.prepare()
            player.seekTo(start)

            // Only one timer may drive the thumb, so the old one is cancelled before it is
            // replaced.
            if (cnttimer != null && isRunning)
                cnttimer!!.cancel()
            cnttimer =
                object : CountDownTimer(duration, 100) {
                    override fun onTick(millisUntilFinished: Long) {
                        isRunning = true

                        // Pause and cancel are acted on here rather than where the flags are set,
                        // so the timer stops within 100 ms of a flag change.
                        if (isPaused) {
                            resumeFromMillis = millisUntilFinished
                            playingPosition = player.currentPosition
                            this.cancel()
                        } else if (isCancelled) {
                            this.cancel()
                        } else {
                            binding.slidingWindowView.setThumbPosition(binding.slidingWindowView.getCurrentPosition() + percentPerMs * 100)
                        }
                    }

                    // At the end of the window the preview loops: stopping the player makes
                    // playAudio take its start branch, which clears isCancelled again and replays
                    // from startTime.
                    override fun onFinish() {
                        isRunning = false
                        player.stop()
                        binding.slidingWindowView.setThumbPosition(0F)
                        isPaused = false
                        isCancelled = true
                        playAudio(false, startTime, 60 * 1000L)
                    }
                }
            cnttimer!!.start()
        }
    }

    companion object {
        private const val ARG_URL = "ARG_PARAM1"
        private const val ARG_BEAT = "ARG_PARAM2"

        @JvmStatic
        fun newInstance(videoFinalPath: String, list: ResultsItems) =
            AudioTrimmerDialogFragment().apply {
                // The beat travels as JSON and is read back with Gson in onCreateView.
                arguments = Bundle().apply {
                    putString(ARG_URL, videoFinalPath)
                    putString(ARG_BEAT, Gson().toJson(list))
                }
            }
    }

    override fun onSeekStart() {}

    override fun onSeeking(pos: Long) {
    }

    override fun onSeek(pos: Long) {
        // Stops the current run, restarts a full minute from the seek position and makes it the
        // window start; a negative pos is clamped to 0 for startTime only.
        isCancelled = true
        playingPosition = pos
        if (cnttimer != null && isRunning) cnttimer!!.cancel()
        player.stop()
        binding.slidingWindowView.setThumbPosition(0F)
        playAudio(false, pos, 60 * 1000L)
        startTime = if (pos <= 0) 0 else pos
    }

    override fun onProgressEnd(percentage: Float) {}

    override fun onProgressStart() {}

    override fun onDestroy() {
        super.onDestroy()
        // The timer is cancelled before the player is released, so no later tick or finish uses
        // the released player.
        cnttimer!!.cancel()
        player.stop()
        player.release()
    }

    override fun onPause() {
        super.onPause()
        // With isPlaying false, this call pauses playback and the timer stores where to resume.
        if (player.isPlaying) {
            playAudio(
                isPlaying, playingPosition,
                60 * 1000L)
        }
    }

    override fun onDragProgressBar(percentage: Float): Boolean {
        return true
    }

    override fun onPlayPause() {
    }
}
