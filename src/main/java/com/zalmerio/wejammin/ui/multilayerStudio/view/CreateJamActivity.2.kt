package com.zalmerio.wejammin.ui.multilayerStudio.view

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.giphy.sdk.ui.Giphy
import com.google.gson.Gson
import com.zalmerio.wejammin.BuildConfig
import com.zalmerio.wejammin.DemoAudioEngine
import com.zalmerio.wejammin.databinding.ActivityCreateJamBinding
import com.zalmerio.wejammin.mvvm.res.ResultsItems
import com.zalmerio.wejammin.network.local.PrefManager
import com.zalmerio.wejammin.ui.beats.listeners.OnBeatAddListener
import com.zalmerio.wejammin.ui.beats.ui.BeatsDialogFragment
import com.zalmerio.wejammin.ui.filtersandtrimpreview.interfaces.OnPresetSelectedListener
import com.zalmerio.wejammin.ui.filtersandtrimpreview.interfaces.OnSeekValueChangeListener
import com.zalmerio.wejammin.ui.filtersandtrimpreview.model.AudioEffectItem
import com.zalmerio.wejammin.ui.filtersandtrimpreview.model.AudioFilterHeadItem
import com.zalmerio.wejammin.ui.multilayerStudio.adapter.ViewPagerFragmentAdapter
import com.zalmerio.wejammin.ui.multilayerStudio.interfaces.OnBeatsDownloadListener
import com.zalmerio.wejammin.ui.multilayerStudio.interfaces.OnGifSelectListener
import com.zalmerio.wejammin.ui.multilayerStudio.interfaces.OnPublishFragmentRemove
import com.zalmerio.wejammin.ui.multilayerStudio.interfaces.OnTrimSelected
import com.zalmerio.wejammin.ui.multilayerStudio.interfaces.TimeShiftListener
import com.zalmerio.wejammin.ui.multilayerStudio.model.VideoListItem
import com.zalmerio.wejammin.utiils.checkPermission
import com.zalmerio.wejammin.utiils.findFragmentAtPosition
import com.zalmerio.wejammin.utiils.mixpanel
import com.zalmerio.wejammin.utiils.Utils
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Studio screen that records layers over a beat. It routes engine callbacks to the video fragment
 * on page 0 and the audio fragment on page 2.
 */
@AndroidEntryPoint
class CreateJamActivity : Hilt_CreateJamActivity(), DemoAudioEngine.Listener,
    DemoAudioEngine.RecordingListener, OnBeatsDownloadListener, OnGifSelectListener,
    OnPresetSelectedListener, CoroutineScope, OnSeekValueChangeListener,
    TimeShiftListener, OnPublishFragmentRemove,
    OnBeatAddListener, OnTrimSelected {
    /**
     * The key comes from BuildConfig and is passed to Giphy.configure in onCreate.
     */
    private val GIPHY_API_KEY = BuildConfig.GIHPY_API_KEY

    private var isplaying: Boolean = false
    private var isVideoPlaying: Boolean = false

    lateinit var binding: ActivityCreateJamBinding
    lateinit var handler: Handler

    private lateinit var adapter: ViewPagerFragmentAdapter

    private val list: MutableList<VideoListItem> = ArrayList()

    private var seekbarPosition = 0f

    private val audioFunction: DemoAudioEngine = DemoAudioEngine()

    private lateinit var audioEffectPath: String

    lateinit var videoFinalPath: String

    lateinit var myReceiver: MusicIntentReceiver

    var audioFragListener: OnAudioRecordListener? = null
    var performDatalistner: OnRecordStartListener? = null

    var enableGifs: Boolean = false
    var jamLocalId: String? = null
    var beatsListRes: ResultsItems? = null
    var isBeatClicked = false

    var draftId = 0

    private val highSdklist = arrayOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateJamBinding.inflate(LayoutInflater.from(this))

        myReceiver = MusicIntentReceiver()

        val extras = intent.extras

        Giphy.configure(this, GIPHY_API_KEY, false)
        // Random GIFs are fetched only for a new jam, not when a draft is restored.
        if (extras?.get("DRAFT_DETAILS") == null) {
            getRandomGifCallback()
            getRandomGif()
        }
        setContentView(binding.root)

        handler = Handler(Looper.getMainLooper())
        adapter = ViewPagerFragmentAdapter(this)

        // Keeps the screen on for the whole studio session, including long recordings.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        audioFunction.setupAudioEngine(this)
        audioFunction.setListener(this)
        audioFunction.setRecordListener(this)

        audioEffectPath = Utils().getPostEffectAudioFilePath(this)
        videoFinalPath = Utils().getOutputVideoPath(this)
        binding.preview = false
        binding.viewPager.adapter = adapter
        // Swiping is off, so pages change only through the item1 and item2 tab clicks.
        binding.viewPager.isUserInputEnabled = false
        observeDataChanges()
        binding.item1.setOnClickListener {
            mixpanel(this, "CreateJam_Record_tab", "CreateJam")
            binding.select.animate().x(0f).setDuration(100)
            binding.viewPager.currentItem = 0
            binding.enableGif = false
            enableGifs = false
            modifyViews("record")
        }
        binding.item2.setOnClickListener {
            mixpanel(this, "CreateJam_Gif_tab", "CreateJam")
            var x = binding.item2.width
            // The indicator slides by one tab width. With item2 120 px wide, it moves to x = 120.
            binding.select.animate().x(x.toFloat()).setDuration(100)
            binding.viewPager.currentItem = 2
            binding.enableGif = true
            enableGifs = true
            // Defers the fragment lookup until the lifecycle is at least CREATED. The cast
            // requires page 2 to hold an AudioFragment.
            lifecycleScope.launchWhenCreated {
                // page 2 hosts the audio fragment
                setAudioFragListener(
                    findFragmentAtPosition(
                        binding.viewPager,
                        supportFragmentManager,
                        2
                    ) as AudioFragment
                )
            }
            modifyViews("gif")
        }
        binding.imgTimeShift.setOnClickListener {
            mixpanel(this, "CreateJam_Timeshift", "CreateJam")
            openTimeShiftFragment()
        }
        binding.beats.setOnClickListener {
            isBeatClicked = true

            mixpanel(this, "CreateJam_beats", "CreateJam")
            stopPlayer()
            binding.seekbar.progressF = 0f
            var fragment = BeatsDialogFragment()

            var bundle = Bundle()
            bundle.putBoolean("IS_STUDIO", true)
            fragment.arguments = bundle
            fragment.setOnBeatsDownloadListener(this)

            fragment.show(supportFragmentManager, "")
        }
        binding.addGif.setOnClickListener {
            mixpanel(this, "CreateJam_Add_Gif", "CreateJam")
            openGifFragment()
        }
        binding.imgBack.setOnClickListener {
            mixpanel(this, "CreateJam_back_after_record", "CreateJam")
            showDialog()
        }
        binding.record.setOnClickListener {
            if (checkPermission()) {
                mixpanel(this, "CreateJam_Record", "CreateJam")
                binding.seekbar.isEnabled = false

                doThingsforRecord()
                // The record button stays disabled until handleStopRecord or onRecordingStopped
                // enables it again.
                it.isEnabled = false
                isplaying = false
                isVideoPlaying = false
                binding.checkRecording = true
            } else {
                getProperPermission(highSdklist)
            }
        }
        binding.stopRecord.setOnClickListener {
            mixpanel(this, "CreateJam_Stop_Record", "CreateJam")
            binding.seekbar.isEnabled = true

            handleStopRecord()
            // The time-shift onboarding appears after each stop until the walkthrough flag is set.
            if (PrefManager(this).timeshiftWalkthroughDone == false) {
                showTimeShiftOnboarding()
            }
        }
        binding.voicefx.setOnClickListener {
            mixpanel(this, "CreateJam_Voice_fx", "CreateJam")
            // Voice FX and the mixer open only when at least one layer exists.
            if (getList().size > 0)
                openFilterFragment()
        }
        binding.mixer.setOnClickListener {
            mixpanel(this, "CreateJam_mixer", "CreateJam")
            if (getList().size > 0)
                openMixerFragment()
        }
        binding.seekbar.setOnSeekBarChangeListener(object :
            SeekBarFloat.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBarFloat?,
                progress: Float,
                fromUser: Boolean
            ) {
                setSeekbarPosition(progress)
                if (binding.checkRecording == true) {
                    // Recording stops by itself once progress reaches the seekbar maximum, which
                    // is the first layer's totalMs.
                    if (getSeekbarPosition() >= binding.seekbar.maxF) {
                        handleStopRecord()
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBarFloat?) {}
            override fun onStopTrackingTouch(seekBar: SeekBarFloat?) {

                mixpanel(this@CreateJamActivity, "CreateJam_seekchange", "CreateJam")
                // Seekbar positions are in milliseconds and the engine position is in seconds, so
                // 2500f becomes 2.5.
                audioFunction.currentPosition = getSeekbarPosition() / 1000.toDouble()
                performDatalistner?.seektoPlaying(getSeekbarPosition())
            }

        })
        binding.play.setOnClickListener {
            mixpanel(this, "CreateJam_play_beat", "CreateJam")
            startPlayer(seekbarPosition)
        }
        binding.stopBeat.setOnClickListener {
            mixpanel(this, "CreateJam_stop_beat", "CreateJam")
            stopPlayer()
            binding.seekbar.progressF = 0f
        }
        binding.fragmentLayout.setOnClickListener {
            checkAndPlay(false)
        }
        binding.imgExit.setOnClickListener {
            mixpanel(this, "CreateJam_back", "CreateJam")
            onBackPressed()
        }
        binding.retake.setOnClickListener {
            mixpanel(this, "CreateJam_retake", "CreateJam")
            // Rebinds the listener of whichever fragment owns the current recording, video on page
            // 0 or audio on page 2. Later calls then reach the right fragment.
            if (isVideoRecording()) {
                setDataListener(
                    findFragmentAtPosition(
                        binding.viewPager,
                        supportFragmentManager,
                        0
                    ) as VideoFragment
                )
            } else {
                setAudioFragListener(
                    findFragmentAtPosition(
                        binding.viewPager,
                        supportFragmentManager,
                        2
                    ) as AudioFragment
                )
            }
            if (isplaying) {
                stopPlayer()
            }
            hidePlayer()
            // Only layer 1 is discarded on retake. Layer 0 holds the beat, and its totalMs sets
            // the seekbar range.
            if (getList().size > 1) {
                deleteCurrentLayer(1)
            }
            prepareForRecord()
            audioFunction.currentPosition = 0.0
            performDatalistner?.prepareForRecord()
            setProgressToZero()
            audioFragListener?.playAudio(0f)

            // The seekbar range goes back to the length of layer 0 for the new take.
            binding.seekbar.setMaxF(getList()[0].totalMs)
        }
        binding.save.setOnClickListener {
            mixpanel(this, "CreateJam_save", "CreateJam")
            if (isplaying) {
                // Playback is stopped before filters are applied to the output.
                audioFunction.stop()
            }
            applyFilters()
        }
        // ViewPager2 does not restore its own state, so fragments are recreated and listeners are
        // rebound through the page callback and tab clicks.
        binding.viewPager.isSaveEnabled = false
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Only page 0 is bound here. Page 2 is bound in the gif tab click.
                if (position == 0) {
                    setDataListener(
                        findFragmentAtPosition(
                            binding.viewPager,
                            supportFragmentManager,
                            position
                        ) as VideoFragment
                    )
                }
                super.onPageSelected(position)
            }
        })


        if (extras != null) {
            if (extras.get("BEATS_DETAILS") != null) {
                beatsListRes = extras.get("BEATS_DETAILS") as ResultsItems
            }
            if (extras.get("BEATS_NAME") != null) {
                lifecycleScope.launchWhenCreated {
                    downloadAndAdd(
                        extras.getString("BEATS_NAME").toString(),
                        beatsListRes
                    )
                }
            }

            // The draft path fills the list on the IO dispatcher and switches to Main for the
            // seekbar and prepareForRecord. Every restored layer gets fresh filter buttons.
            // jamLocalId ends up with the last layer's value.
            if (extras.get("DRAFT_DETAILS") != null && extras.get("DRAFT_DETAILS").toString().length > 0) {
                val templist = extras.getString("DRAFT_DETAILS")?.let { fromVideoListIemdataJson(it) }!!
                lifecycleScope.launch(Dispatchers.IO) {
                    getList().addAll(templist)
                    getList().forEachIndexed { index, _ ->
                        getList()[index].btns = createFilters()
                        jamLocalId = getList()[index].jamLocalId
                    }
                    // Bundle.getInt returns 0 when DRAFT_ID is absent.
                    draftId = extras.getInt("DRAFT_ID")
                    beatsListRes = Gson().fromJson(
                        extras.getString("BEATDETAILS"),
                        ResultsItems::class.java
                    )
                    initAudioEngine(
                        audioFunction.getSampleRateWav(
                            getList()[0].path
                        ), true
                    )
                    withContext(Dispatchers.Main) {
                        binding.seekbar.setMaxF(getList()[0].totalMs)
                        prepareForRecord()
                    }
                }
            }

        } else {
            // With no extras, the jam starts from a random beat.
            getRandomBeat()
            getRandomBeatResponse()
        }
        // Defaults to the "Filters" head and its "Clean" preset. first throws if createFilters has
        // no head named "Filters".
        setFilter(createFilters().first { it.name == "Filters" })
        setPreset(getFilter().effetsList?.firstOrNull { it.name == "Clean" }!!)

        getDraftAddedResult()
        getMixerWalkthroughResponce()
        getVoiceFxWalkthroughResponce()
        getSaveWalkthroughResponce()
        getUpdatedraftResponce()


    }

    /**
     * State 0 stops the engine, but only if something is playing.
     */
    override fun pauseEffect(state: Int) {
        if (state == 0) {
            if (isplaying) {
                audioFunction.stop()
            }
        }
    }

    override fun previewClicked() {}


    override fun seekChange(progress: Float) {
        setSeekbarPosition(progress)
        audioFunction.currentPosition = getSeekbarPosition() / 1000.toDouble()
        performDatalistner?.seektoPlaying(getSeekbarPosition())
    }

    /**
     * Does nothing when there are no layers.
     */
    override fun startPlayer(position: Float) {
        if (getList().size > 0) {
            binding.later = false
            binding.stop = true
            binding.play = false
            binding.isPlaying = true
            if (isVideoPlaying) {
                performDatalistner?.playVideo(position)
                // Video mode plays the layer at index 1, so the list needs at least two layers
                // here. The start offset is passed as whole milliseconds, so 1234.7f becomes 1234.
                audioFunction.startPlayerwithTransient(
                    getList()[1].path,
                    position.toInt()
                )
                audioFunction.currentPosition = position.toDouble() / 1000
            } else {
                audioFragListener?.playAudio(position)
            }
        }
    }

    override fun pausePlayer(position: Float) {
        if (isVideoPlaying) {
            performDatalistner?.pauseVideo(position)
            // Converts milliseconds to seconds before pausing, the same as in startPlayer. For
            // example, 800f becomes 0.8.
            audioFunction.pauseWithTransient(position.toDouble() / 1000)
        } else {
            audioFragListener?.pauseAudio(position)
        }
    }

    override fun applyRadiusData(effect: AudioEffectItem) {
        setPreset(effect)
    }

    override fun applyFilterData(item: AudioFilterHeadItem) {
        setFilter(item)
    }


    override fun grantedPermissions() {
        mixpanel(this, "CreateJam_allow_permission", "CreateJam")
        performDatalistner?.grantedPermissions()
    }

    override fun seekToZero() {
        mixpanel(this, "CreateJam_Seek_to_0", "CreateJam")
        audioFunction.currentPosition = 0.toDouble()
    }

    /**
     * Spins until the downloaded file exists, because getSampleRateWav reads it on the next line.
     */
    override fun onBeatsDownloaded(path: String?) {
        applyBeatData(binding, isVideoPlaying)
        while (true) {
            if (File(path).exists()) {
                break
            }
        }
        initAudioEngine(audioFunction.getSampleRateWav(path),false)
        // Records "0" as the beat id when no beat details are held.
        getList()[0].dbBeatsId = if (beatsListRes != null) beatsListRes?.id.toString() else "0"

        updateBeat(path.toString())

        prepareForRecord()
    }

    override fun removeFragment() {
        binding.frameCover.visibility = View.GONE
    }

    override fun onBeatForTimeshiftRemoved() {}

    /**
     * The incoming layerId becomes the draft id, and any chosen beat details are dropped.
     */
    override fun onDataReceived(fileName: String?, layerId: Int) {
         draftId = layerId

        beatsListRes = null
        if (audioFragListener != null) {
            audioFragListener?.onSetup(list = getList(), path = fileName)
        }

        performDatalistner?.onDataReceived(
            list = getList(),
            videopath = videoFinalPath,
            path = fileName,
            binding = binding,
            activity = this@CreateJamActivity
        )
    }


    override fun onBeatAdded() {
        prepareForRecord()
    }


    @SuppressLint("SetTextI18n")
    override fun onGifSelect(path: String?, gifMp4Url: String?) {
        audioFragListener?.onGifSelected(path.toString(), gifMp4Url.toString())

    }

    fun getSeekbarPosition(): Float {
        return seekbarPosition
    }

    fun setSeekbarPosition(seekbarPosition: Float) {
        this.seekbarPosition = seekbarPosition
    }

    fun resetOnHeadset() {
    }


    /**
     * The ACTION_HEADSET_PLUG "state" extra is 0 for unplugged and 1 for plugged. -1 marks a
     * missing extra. The flag changes only on a real transition, so repeated broadcasts are
     * ignored.
     */
    inner class MusicIntentReceiver : BroadcastReceiver() {
        override fun onReceive(ctx: Context?, intent: Intent) {
            if (intent.action == Intent.ACTION_HEADSET_PLUG) {
                when (intent.getIntExtra("state", -1)) {
                    0 -> {
                        if (isHeadsetConnected) {
                            isHeadsetConnected = false
                            resetOnHeadset()

                        }
                    }
                    1 -> if (!isHeadsetConnected) {
                        resetOnHeadset()
                        isHeadsetConnected = true
                    }
                    else -> Log.d("TAG", "I have no idea what the headset state is")
                }
            }
        }
    }

    /**
     * Runs 1000 ms later on the main looper. Both listeners are stopped first, then the controls
     * hidden in onRecordingStarted come back, and the seekbar range is reset to layer 0.
     */
    fun handleStopRecord() {
        Handler(Looper.getMainLooper()).postDelayed({
            performDatalistner?.stopRecording(false)
            audioFragListener?.stopRecording()
            binding.record.isEnabled = true
            binding.checkRecording = false
            binding.voicefx.isVisible = true
            binding.mixer.isVisible = true
            binding.addGif.isVisible = true
            binding.imgTimeShift.isVisible = true
            binding.imgBack.isVisible = true
            binding.seekbar.setMaxF(getList()[0].totalMs)
        }, 1000)
    }

    override fun onRecordingStarted() {

        // Views must be touched on the UI thread. runOnUiThread runs the block at once if the call
        // is already there.
        runOnUiThread {
            binding.voicefx.isVisible = false
            binding.mixer.isVisible = false
            binding.addGif.isVisible = false
            binding.imgTimeShift.isVisible = false
            binding.imgBack.isVisible = false
            binding.later = false
            binding.stop = true
            binding.play = false
            binding.isPlaying = true
            binding.retake.isVisible = false
            binding.save.isVisible = false
            enableGifs = false
            binding.enableGif = false
        }
    }

    override fun onRecordingStopped() {

        // Posting always queues the block on the main looper, even when called from the main
        // thread.
        handler.post {
            enableGifs = true
            binding.later = true
            binding.stop = false
            binding.play = true
            binding.isPlaying = false

            binding.record.isEnabled = true
            binding.checkRecording = false
            binding.retake.isVisible = true
            binding.save.isVisible = true
            binding.fragmentLayout.isVisible = false

        }
    }

    override fun onRecordingError(message: String?) {

    }

    override fun onEngineError(message: String?) {

    }


    override fun OnTimeShiftClick(beatPath: String, isTimeShift: Boolean) {
    }

    override fun onActionCallBack(isRisetTimeShift: Boolean) {

    }


    /**
     * Calls from the activity to the audio page. Positions are in milliseconds.
     */
    interface OnAudioRecordListener {
        fun playAudio(seekbarPosition: Float)
        fun pauseAudio(seekbarPosition: Float)
        fun prepareForRecord()
        fun updatePlaying(seekbarPosition: Float)
        fun onGifSelected(gifPath: String, mp4Url: String)

        fun stopRecording()
        fun onSetup(path: String?, list: List<VideoListItem>)
    }

    /**
     * Calls from the activity to the video page. Positions are in milliseconds.
     */
    interface OnRecordStartListener {
         fun startRecording()
         fun stopRecording(isDiscard: Boolean)
         fun onDataReceived(
             videopath: String,
             path: String?,
             activity: CreateJamActivity,
             list: List<VideoListItem?>,
             binding: ActivityCreateJamBinding
         )

         fun pauseVideo(position: Float)
         fun playVideo(position: Float)
         fun prepareForRecord()
         fun updatePlaying(seekbarPosition: Float)

         fun seektoPlaying(seekbarPosition: Float)
         fun shareList(list: MutableList<VideoListItem>)
         fun grantedPermissions()
    }
}
