/*
 * Runs a multi-layer recording studio. A beat is downloaded and trimmed, layers are recorded over
 * it through DemoAudioEngine, and the mix is filtered, offset and rendered for publishing or saved
 * as a Room draft. Every layer lives in `list`; list[0] sets the seekbar range, and
 * lastItemPosition, trackOffset and trackIndex tie each entry to an engine track. Clicks and
 * engine callbacks go to the video page (page 0) through performDatalistner or to the audio page
 * (page 2) through audioFragListener, depending on the selected pager page. Engine and file work
 * runs on IO coroutines and switches back to the main thread for view updates.
 */
package com.zalmerio.wejammin.ui.multilayerStudio.view

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.VisibleForTesting
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.amazonaws.util.IOUtils
import com.giphy.sdk.ui.Giphy
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pro.engine.AudioProcessing
import com.rey.material.util.ThemeUtil
import com.zalmerio.wejammin.BuildConfig
import com.zalmerio.wejammin.DemoAudioEngine
import com.zalmerio.wejammin.R
import com.zalmerio.wejammin.databinding.ActivityCreateJamBinding
import com.zalmerio.wejammin.databinding.PopupRoundBinding
import com.zalmerio.wejammin.mvvm.Viewmodels
import com.zalmerio.wejammin.mvvm.req.FiltersItem
import com.zalmerio.wejammin.mvvm.req.LayersItem
import com.zalmerio.wejammin.mvvm.req.Metadata
import com.zalmerio.wejammin.mvvm.req.PublishJam
import com.zalmerio.wejammin.mvvm.res.AddBeatRes
import com.zalmerio.wejammin.mvvm.res.BeatsListRes
import com.zalmerio.wejammin.mvvm.res.RandomGifResponse
import com.zalmerio.wejammin.mvvm.res.ResultsItems
import com.zalmerio.wejammin.network.local.PrefManager
import com.zalmerio.wejammin.network.local.room.RoomViewmodels
import com.zalmerio.wejammin.network.local.room.draft.DraftData
import com.zalmerio.wejammin.ui.beats.listeners.OnBeatAddListener
import com.zalmerio.wejammin.ui.beats.ui.BeatsDialogFragment
import com.zalmerio.wejammin.ui.filtersandtrimpreview.interfaces.OnPresetSelectedListener
import com.zalmerio.wejammin.ui.filtersandtrimpreview.interfaces.OnSeekValueChangeListener
import com.zalmerio.wejammin.ui.filtersandtrimpreview.model.AudioEffectItem
import com.zalmerio.wejammin.ui.filtersandtrimpreview.model.AudioFilterHeadItem
import com.zalmerio.wejammin.ui.filtersandtrimpreview.ui.AudioTrimmerDialogFragment
import com.zalmerio.wejammin.ui.multilayerStudio.adapter.PresetsAdapter
import com.zalmerio.wejammin.ui.multilayerStudio.adapter.ViewPagerFragmentAdapter
import com.zalmerio.wejammin.ui.multilayerStudio.interfaces.OnBeatsDownloadListener
import com.zalmerio.wejammin.ui.multilayerStudio.interfaces.OnGifSelectListener
import com.zalmerio.wejammin.ui.multilayerStudio.interfaces.OnPublishFragmentRemove
import com.zalmerio.wejammin.ui.multilayerStudio.interfaces.OnTrimSelected
import com.zalmerio.wejammin.ui.multilayerStudio.interfaces.TimeShiftListener
import com.zalmerio.wejammin.ui.multilayerStudio.model.VideoListItem
import com.zalmerio.wejammin.ui.popup.interfaces.OnCancelListener
import com.zalmerio.wejammin.ui.popup.view.CancelPopup
import com.zalmerio.wejammin.utiils.Utils
import com.zalmerio.wejammin.utiils.checkPermission
import com.zalmerio.wejammin.utiils.errorToast
import com.zalmerio.wejammin.utiils.findFragmentAtPosition
import com.zalmerio.wejammin.utiils.mixpanel
import com.zalmerio.wejammin.utiils.widget.CountDownAnimation
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.IOException
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlin.math.abs
import kotlin.math.roundToLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.FocusShape
import me.toptas.fancyshowcase.listener.DismissListener
import me.toptas.fancyshowcase.tooltip.ArrowPosition
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Studio screen that records layers over a beat. It routes engine callbacks to the video fragment
 * on page 0 and the audio fragment on page 2. isVideoRecording() picks video mode, driven through
 * performDatalistner, or audio mode, driven mainly through audioFragListener.
 */
@AndroidEntryPoint(BaseActivity::class)
class CreateJamActivity : Hilt_CreateJamActivity(), DemoAudioEngine.Listener,
    DemoAudioEngine.RecordingListener, OnBeatsDownloadListener, OnGifSelectListener,
    OnPresetSelectedListener,
    CoroutineScope, OnSeekValueChangeListener, TimeShiftListener,
    OnPublishFragmentRemove, OnTrimSelected, OnBeatAddListener {
    /**
     * Video-page callbacks. This is set from the page-0 fragment when that page is selected, on
     * retake and in hidePlayer. Almost every call goes through ?., so a missing listener just
     * skips the video step.
     */
    @VisibleForTesting
    internal var performDatalistner: OnRecordStartListener? = null
    /**
     * Audio-page callbacks, set from the page-2 fragment by the gif tab and by retake. Some paths
     * call it in either mode, for example stopPlayer's pauseAudio and the delayed stopRecording in
     * handleStopRecord.
     */
    internal var audioFragListener: OnAudioRecordListener? = null

    @VisibleForTesting
    internal lateinit var binding: ActivityCreateJamBinding
    private var adapter: ViewPagerFragmentAdapter? = null
    private lateinit var audioTrimmerDialogFragment: AudioTrimmerDialogFragment

    /**
     * Index in list of the layer being recorded or edited. Adding or removing a layer resets it to
     * list.size - 1, so an empty list leaves it at -1; setSeekbarPositionToList checks for that
     * before indexing.
     */
    @VisibleForTesting
    internal var lastItemPosition = 0
    /**
     * Set by startPlayerOnMain and cleared by stopPlayer. pausePlayer reads it to choose between
     * pausing the video page plus the engine and pausing only the audio page.
     */
    var isVideoPlaying = false
    /**
     * Set once the headset dialog has been shown, so onTrimSelected checks headphones only on the
     * first trim.
     */
    var isHeadsetMsgDone = false
    /**
     * Last known headset-plug state. The receiver resets the session only when the broadcast state
     * differs from this value, so repeated broadcasts of the same state do nothing.
     */
    private var isHeadsetConnected = false
    private var beatStartTime: Long = 0
    var startOffsetMsec: Long = 0

    @VisibleForTesting
    internal var isBeatClicked = false
    internal var enableGifs = false
    /**
     * Zero means the jam has not been saved as a draft. A non-zero value makes Save Draft update
     * the existing row instead of inserting one, and stops onDestroy from deleting the layer
     * files.
     */
    internal var draftId: Int = 0
    internal var myReceiver: MusicIntentReceiver? = null
    var list: MutableList<VideoListItem> = ArrayList()
    /**
     * Filled from the beat-adding result in onActivityResult; only its first entry is read.
     */
    var addedBeatlist = ArrayList<AddBeatRes>()
    /**
     * Holds every effect from spEffects.json. Each createFilters call overwrites it.
     */
    var filterlist = ArrayList<AudioEffectItem>()
    /**
     * Duration in ms of the layer being set up. postRecording caps a recorded layer at the beat
     * length.
     */
    var totalMsec = 0f
    /**
     * Playback position in ms. It is divided by 1000 wherever it is handed to the engine, which
     * takes seconds.
     */
    internal var seekbarPosition = 0f
    var audioFunction = DemoAudioEngine()
    /**
     * Assigned by showDialog only, since closeDialog uses a local dialog. onDestroy dismisses it
     * only if it was ever assigned.
     */
    lateinit var dialog: Dialog
    var isplaying = false
    /**
     * True from the end of the countdown until a stop or discard. checkAndPlay treats a tap during
     * this window as a stop request instead of playback.
     */
    private var isRecording = false

    private val GIPHY_API_KEY = BuildConfig.GIHPY_API_KEY
    /**
     * Main-looper handler created in onCreate. It carries the countdown task and the
     * onRecordingStopped UI update, and onDestroy clears its queue.
     */
    internal lateinit var handler: Handler
    /**
     * The studio view model comes from Koin, while the Room view model below comes from the
     * androidx viewModels delegate used with Hilt.
     */
    internal val viewModel: Viewmodels by viewModel()
    private val roomViewModel: RoomViewmodels by viewModels()
    /**
     * Becomes true after the first initAudioEngine call; resetOnHeadset rebuilds the engine only
     * once this is set.
     */
    private var isInitialized = false

    /**
     * Output of the engine's offline render, set in onCreate. applyFilters deletes it before each
     * render, and onDestroy deletes it for unsaved jams.
     */
    private var audioEffectPath: String = ""

    /**
     * Destination of the final mp4, written by mergeWavToMp4 or createMp4 and handed to
     * goToPublish.
     */
    @VisibleForTesting
    internal var videoFinalPath: String = ""

    /**
     * Metadata of the current beat. Its _id and bpm go into the beat layer on publish, it is
     * serialized with drafts, and onDataReceived resets it.
     */
    @VisibleForTesting
    internal var beatsListRes: ResultsItems = ResultsItems()
    /**
     * Holds at most the last preset button clicked, because onBtnClicked clears it first. Every
     * non-beat layer is published with it.
     */
    private var appliedFilters = mutableListOf<FiltersItem>()
    /**
     * Filters sent with the beat layer on publish. Nothing shown adds to it, so beat layers go out
     * with an empty list.
     */
    private var beatsFilter: List<FiltersItem> = ArrayList()
    /**
     * Millisecond timestamp string that tags every layer of this jam. A restored draft overwrites
     * it with the stored layers' id.
     */
    internal var jamLocalId: String = System.currentTimeMillis().toString()

    /**
     * Set in onCreate to the category named Filters and its effect named Clean. preset is the
     * default applied to each new recording and to a restored draft's last layer.
     */
    lateinit var filter: AudioFilterHeadItem
    lateinit var preset: AudioEffectItem
    /**
     * Supplies coroutineContext for this CoroutineScope, so the bare launch in applyFilters runs
     * on it; onDestroy cancels it.
     */
    private val mainScope: CoroutineScope = MainScope()

    /**
     * Page 0 means video mode; any other page, including the gif page 2, is treated as audio mode.
     */
    private fun isVideoRecording(): Boolean {
        return binding.viewPager.currentItem == 0
    }

    /**
     * Permissions requested through requestMultiplePermissions when the record button's
     * checkPermission check fails.
     */
    val highSdklist = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO,
    )

    /**
     * Collects the view model's random gif flow until the lifecycle is destroyed. onCreate starts
     * it only for a new jam, not for a draft.
     */
    private fun getRandomGifCallback() {
        lifecycleScope.launchWhenCreated {
            // observing randomGif callback
            viewModel.randomGif.collect(RandomGifCollector<RandomGifResponse>(this@CreateJamActivity))
        }
    }

    private fun getRandomGif() {
        viewModel.getRandomGifResult()
    }

    fun setDataListener(listener: OnRecordStartListener?) {
        performDatalistner = listener
    }

    fun setAudioFragListener(listener: OnAudioRecordListener?) {
        audioFragListener = listener
    }

    /**
     * Contract for the video page. The activity pushes playback position in ms, the layer list and
     * its own binding, and receives a grantedPermissions call after a successful permission
     * request.
     */
    interface OnRecordStartListener {
        fun playVideo(seekbarPosition: Float)
        fun pauseVideo(seekbarPosition: Float)
        fun seektoPlaying(toInt: Float)
        fun updatePlaying(toInt: Float)
        fun onDataReceived(
            videopath: String,
            path: String,
            activity: CreateJamActivity,
            list: List<VideoListItem>,
            binding: ActivityCreateJamBinding
        )

        fun prepareForRecord()
        fun startRecording()
        fun stopRecording(isDiscard: Boolean)
        fun shareList(list: List<VideoListItem>)
        fun grantedPermissions()
    }

    /**
     * Contract for the audio and gif page. onSetup receives the current layer's audio path and the
     * layer list before playback or recording.
     */
    interface OnAudioRecordListener {
        fun playAudio(seekbarPosition: Float)
        fun pauseAudio(seekbarPosition: Float)
        fun updatePlaying(toInt: Float)
        fun onGifSelected(gifPath: String, mp4Url: String)
        fun prepareForRecord()
        fun stopRecording()
        fun onSetup(path: String, list: List<VideoListItem>)
    }

    /**
     * Registered as a property initializer, because Activity Result launchers must be registered
     * before the activity is started. Success needs every requested permission granted, and the
     * video page is then told so; any denial shows the settings snackbar.
     */
    private val requestMultiplePermissions =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions.entries.none { it.value == false }) {
                performDatalistner?.grantedPermissions()

            } else {
                showSnackbar()
            }
        }

    /**
     * Watches headset plug broadcasts. State 0 is unplugged and 1 is plugged, and either
     * transition resets the session through resetOnHeadset.
     */
    inner class MusicIntentReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            if (intent.action == Intent.ACTION_HEADSET_PLUG) {
                when (intent.getIntExtra("state", -1)) {
                    0 -> {
                        if (isHeadsetConnected) {
                            isHeadsetConnected = false
                            resetOnHeadset()
                        }
                    }
                    1 -> {

                        // On plug the reset runs before the flag is set, so resetOnHeadset and
                        // anything it triggers still see the headset as disconnected.
                        if (!isHeadsetConnected) {
                            resetOnHeadset()
                            isHeadsetConnected = true
                        }
                    }
                    else -> Log.d("TAG", "I have no idea what the headset state is")
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated before any click listener is set up and before setContentView,
        // because almost every step below reads views through it.
        binding = ActivityCreateJamBinding.inflate(LayoutInflater.from(this))

        myReceiver = MusicIntentReceiver()

        val extras = intent.extras

        // Giphy must be configured before the gif picker or the random gif request can be used.
        Giphy.configure(this, GIPHY_API_KEY, false)
        // A restored draft keeps its own gif, so a random gif is requested only for a new jam.
        if (extras?.get("DRAFT_DETAILS") == null) {
            getRandomGifCallback()
            getRandomGif()
        }
        setContentView(binding.root)

        handler = Handler(Looper.getMainLooper())
        adapter = ViewPagerFragmentAdapter(this)

        // Keeps the screen on for the whole studio session, including recording and long renders.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // The engine is set up before anything can play, with this activity as both its engine
        // listener and its record listener.
        audioFunction.setupAudioEngine(this)
        audioFunction.setListener(this)
        audioFunction.setRecordListener(this)

        audioEffectPath = Utils().getPostEffectAudioFilePath(this)
        videoFinalPath = Utils().getOutputVideoPath(this)
        binding.preview = false
        binding.viewPager.adapter = adapter
        // Swiping is disabled, so pages change only through the two tab buttons and the
        // page-dependent listener rules hold.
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
            // The selector slides to x equal to the first tab's width. With item2 160 px wide, it
            // moves to x = 160.
            var x = binding.item2.width
            binding.select.animate().x(x.toFloat()).setDuration(100)
            binding.viewPager.currentItem = 2
            binding.enableGif = true
            enableGifs = true
            // Defers the fragment lookup until the lifecycle is at least CREATED. On the first
            // visit page 2 is not created yet; its AudioFragment then sets itself in onViewCreated.
            lifecycleScope.launchWhenCreated {
                // page 2 hosts the audio fragment
                setAudioFragListener(
                    findFragmentAtPosition(
                        binding.viewPager,
                        supportFragmentManager,
                        2
                    ) as AudioFragment?
                )
            }
            modifyViews("gif")
        }
        binding.imgTimeShift.setOnClickListener {
            mixpanel(this, "CreateJam_Timeshift", "CreateJam")
            openTimeShiftFragment()
        }
        // Stops playback and rewinds before the beat picker opens. IS_STUDIO marks studio use, and
        // the picker reports back through onBeatsDownloadReq.
        binding.beats.setOnClickListener {
            isBeatClicked = true

            mixpanel(this, "CreateJam_beats", "CreateJam")
            stopPlayer()
            binding.seekbar.progressF = 0f
            var fragment = BeatsDialogFragment()

            var bundle = Bundle()
            bundle.putBoolean("IS_STUDIO", true)
            fragment.arguments = bundle
            fragment.onBeatsDownloadListener = this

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
        // When permission is present, the seekbar and the record button are disabled for the take
        // and doThingsforRecord starts the countdown. Otherwise the camera and microphone
        // permissions are requested and nothing is recorded.
        binding.record.setOnClickListener {
            if (checkPermission()) {
                mixpanel(this, "CreateJam_Record", "CreateJam")
                binding.seekbar.isEnabled = false

                doThingsforRecord()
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
            // The comparison with false means an unset (null) preference does not show the
            // tooltip.
            if (PrefManager(this).timeshiftWalkthroughDone == false) {
                showTimeShiftOnboarding()
            }
        }
        binding.voicefx.setOnClickListener {
            mixpanel(this, "CreateJam_Voice_fx", "CreateJam")
            // The effects and mixer sheets read list[lastItemPosition], so they open only when at
            // least one layer exists.
            if (list.size > 0)
                openFilterFragment()
        }
        binding.mixer.setOnClickListener {
            mixpanel(this, "CreateJam_mixer", "CreateJam")
            if (list.size > 0)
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
                // While recording, reaching the end of the seekbar ends the take. With maxF at
                // 30000, a progress of 30000 calls handleStopRecord.
                if (binding.checkRecording == true) {
                    if (getSeekbarPosition() >= binding.seekbar.maxF) {
                        handleStopRecord()
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBarFloat?) {}
            override fun onStopTrackingTouch(seekBar: SeekBarFloat?) {

                mixpanel(this@CreateJamActivity, "CreateJam_seekchange", "CreateJam")
                // The engine takes seconds, so a drag released at 15000 ms sets it to 15.0, and
                // the video page seeks to the same ms value.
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
        // Tapping the preview area toggles play and pause, showing the one-second play or pause
        // icon.
        binding.fragmentLayout.setOnClickListener {
            checkAndPlay(false)
        }
        binding.imgExit.setOnClickListener {
            mixpanel(this, "CreateJam_back", "CreateJam")
            onBackPressed()
        }
        // Retake first rebinds the listener for the current mode, because the page fragment may
        // have been recreated. With list [beat, vocal], deleteCurrentLayer(1) leaves only the
        // beat, which is never removed here. The engine, video page and seekbar are then rewound
        // to the beat's length.
        binding.retake.setOnClickListener {
            mixpanel(this, "CreateJam_retake", "CreateJam")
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
            if (list.size > 1) {
                deleteCurrentLayer(1)
            }
            prepareForRecord()
            audioFunction.currentPosition = 0.0
            performDatalistner?.prepareForRecord()
            setProgressToZero()
            audioFragListener?.playAudio(0f)

            binding.seekbar.setMaxF(list[0].totalMs)
        }
        binding.save.setOnClickListener {
            mixpanel(this, "CreateJam_save", "CreateJam")
            // The engine is stopped before the offline render so playback and rendering do not run
            // at the same time.
            if (isplaying) {
                audioFunction.stop()
            }
            applyFilters()
        }
        // The pager does not save and restore its state, so its page fragments are rebuilt fresh
        // and re-register themselves.
        binding.viewPager.isSaveEnabled = false
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Only page 0 is rebound here; the audio fragment is bound by the gif tab or sets
                // itself when created.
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


        // Launch extras pick the start path: BEATS_NAME downloads a named beat, DRAFT_DETAILS
        // restores a draft, and no extras fetch a random beat. BEATS_DETAILS is read first, so the
        // download gets the passed beat metadata.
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

            // The draft JSON is parsed on the main thread, and the list is filled on IO. Every
            // restored layer gets a fresh effects tree from the assets, and jamLocalId ends up as
            // the last layer's id.
            if (extras.get("DRAFT_DETAILS") != null && extras.get("DRAFT_DETAILS").toString().length > 0) {
                val templist = extras.getString("DRAFT_DETAILS")?.let { fromVideoListIemdataJson(it) }!!
                lifecycleScope.launch(Dispatchers.IO) {
                    list.addAll(templist)
                    list.forEachIndexed { index, _ ->
                        list[index].btns = createFilters()
                        jamLocalId = list[index].jamLocalId
                    }
                    draftId = extras.getInt("DRAFT_ID")
                    beatsListRes = Gson().fromJson(
                        extras.getString("BEATDETAILS"),
                        ResultsItems::class.java
                    )
                    // The engine is rebuilt with cleaned tracks at the sample rate of the first
                    // layer's file before any track is added.
                    initAudioEngine(
                        audioFunction.getSampleRateWav(
                            list[0].path
                        ), true
                    )
                    // The seekbar gets the first layer's length before
                    // onCreateFinishSetupCoroutine runs the rest of the draft setup on the main
                    // thread.
                    withContext(Dispatchers.Main) {
                        binding.seekbar.setMaxF(list[0].totalMs)
                        prepareForRecord()
                        onCreateFinishSetupCoroutine()
                    }
                }
            }

        } else {
            getRandomBeat()
            getRandomBeatResponse()
        }
        // Default filter and preset come from a fresh parse of the asset effects, picking the
        // category named Filters and its effect named Clean.
        filter = createFilters().first { it.name == "Filters" }
        preset = filter.effetsList?.firstOrNull { it.name == "Clean" }!!

        // These collectors and observers are registered at the end of onCreate, after the launch
        // extras have been handled.
        getDraftAddedResult()
        getMixerWalkthroughResponce()
        getVoiceFxWalkthroughResponce()
        getSaveWalkthroughResponce()
        getUpdatedraftResponce()


    }

    fun pauseEffect(state: Int) {
        // Only state 0 pauses, and only while playing.
        if (state == 0) {
            if (isplaying) {
                audioFunction.stop()
            }
        }
    }

    fun previewClicked() {}


    /**
     * Same seek path as releasing the seekbar, without the mixpanel event: the ms position is
     * stored, sent to the engine in seconds and sent to the video page.
     */
    fun seekChange(progress: Float) {
        setSeekbarPosition(progress)
        audioFunction.currentPosition = getSeekbarPosition() / 1000.toDouble()
        performDatalistner?.seektoPlaying(getSeekbarPosition())
    }

    fun pausePlayer(position: Float) {
        // In video mode both the video page and the engine pause, so 4500 ms pauses the engine at
        // 4.5 s. In audio mode only the audio page is told.
        if (isVideoPlaying) {
            performDatalistner?.pauseVideo(position)
            audioFunction.pauseWithTransient(position.toDouble() / 1000)
        } else {
            audioFragListener?.pauseAudio(position)
        }
    }

    fun applyRadiusData(effect: AudioEffectItem) {
        preset = effect
    }

    fun applyFilterData(item: AudioFilterHeadItem) {
        filter = item
    }


    fun grantedPermissions() {
        mixpanel(this, "CreateJam_allow_permission", "CreateJam")
        performDatalistner?.grantedPermissions()
    }

    fun seekToZero() {
        mixpanel(this, "CreateJam_Seek_to_0", "CreateJam")
        audioFunction.currentPosition = 0.toDouble()
    }

    fun removeFragment() {
        binding.publishLayout.visibility = View.GONE
    }

    fun onBeatForTimeshiftRemoved() {}

    fun onDataReceived(fileName: String?, layerId: Int) {
         // The layer id passed in is kept as draftId, and the beat metadata is cleared. The audio
         // page is set up only if it has registered; the video page then gets the final video path
         // and the list.
         draftId = layerId

        beatsListRes = ResultsItems()
        if (audioFragListener != null) {
            audioFragListener?.onSetup(list = list, path = fileName.toString())
        }

        performDatalistner?.onDataReceived(
            list = list,
            videopath = videoFinalPath,
            path = fileName.toString(),
            binding = binding,
            activity = this@CreateJamActivity
        )
    }


    fun onBeatAdded() {
        prepareForRecord()
    }


    @SuppressLint("SetTextI18n")
    fun onGifSelect(path: String?, gifMp4Url: String?) {
        // Null arguments are passed on as the text "null", because toString is called on the
        // nullable values.
        audioFragListener?.onGifSelected(path.toString(), gifMp4Url.toString())

    }

    fun getSeekbarPosition(): Float {
        return seekbarPosition
    }

    fun setSeekbarPosition(seekbarPosition: Float) {
        this.seekbarPosition = seekbarPosition
    }

    /**
     * Stops the take (video through the video page, audio through the engine), then 1000 ms later
     * on the main looper the controls hidden in onRecordingStarted come back, and the seekbar range
     * is reset to layer 0.
     */
    fun handleStopRecord() {
        binding.checkRecording = false
        isRecording = false

        // Video mode stops through the video page with isDiscard false, which keeps the take.
        // Audio mode stops the engine recorder on IO and runs the stop UI work on the main thread.
        if (isVideoRecording()) {
            performDatalistner?.stopRecording(false)
        } else {
            stopAudioRecord()
            lifecycleScope.launch(Dispatchers.IO) {
                withContext(Dispatchers.Main) {
                    handleStopRecordCoroutine()
                }
            }
        }
        Handler(Looper.getMainLooper()).postDelayed({
            audioFragListener?.stopRecording()
            binding.record.isEnabled = true
            binding.voicefx.isVisible = true
            binding.mixer.isVisible = true
            binding.addGif.isVisible = true
            binding.imgTimeShift.isVisible = true
            binding.imgBack.isVisible = true
            binding.seekbar.setMaxF(list[0].totalMs)
        }, 1000)
    }

    /**
     * Engine callback, so the views are changed through runOnUiThread. Every control that could
     * alter the layer set during the take is hidden, and gifs are disabled.
     */
    override fun onRecordingStarted() {

        runOnUiThread {
            binding.voicefx.isVisible = false
            binding.mixer.isVisible = false
            binding.addGif.isVisible = false
            binding.imgTimeShift.isVisible = false
            binding.imgBack.isVisible = false
            binding.checkPLaying = true
            binding.retake.isVisible = false
            binding.save.isVisible = false
            enableGifs = false
            binding.enableGif = false
        }
    }

    override fun onRecordingStopped() {

        // Posted to the main-looper handler because the engine may call back off the main thread.
        // Retake and Save return, and the preview area is hidden.
        handler.post {
            enableGifs = true
            binding.checkPLaying = false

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


    fun OnTimeShiftClick(beatPath: String, isTimeShift: Boolean) {
    }

    fun onActionCallBack(isRisetTimeShift: Boolean) {

    }

    private fun getUpdatedraftResponce() {
        // Collects Room's update result; UpdateDraftResponseCollector handles each emitted row
        // count.
        this.lifecycleScope.launchWhenCreated {
            roomViewModel.updateDraftData.collect(UpdateDraftResponseCollector<Int>(this@CreateJamActivity))

        }
    }

    /**
     * The tooltip is posted so the icon is laid out before its position is measured. The third
     * margin adds the icon's top margin, height and 120 px, so 40 + 96 + 120 gives 256. showOnce
     * keys each tooltip so it appears a single time.
     */
    private fun showTimeShiftOnboarding() {
        val layoutParams= binding!!.imgTimeShift.layoutParams as ConstraintLayout.LayoutParams
        binding!!.imgTimeShift.post{
            FancyShowCaseView.Builder(this)
                .focusOn(binding!!.imgTimeShift)
                .focusShape(FocusShape.CIRCLE)
                .cardGravity("TopRight")
                .arrowType(ArrowPosition.UP)
                .showOnce("imgTimeShift")
                .loadImage(File(filesDir, "create/TimeShift.gif").path)
                .bias(0.96F)
                .backgroundColor(ContextCompat.getColor(this, R.color.transparentcolor))
                .showButton(false)
                .enableTouchOnFocusedView(true)
                .setMargin(0F,
                    ThemeUtil.dpToPx(this, 14).toFloat(),layoutParams.topMargin.toFloat()+layoutParams.height.toFloat()+ 120.toFloat(),0F)
                .title(resources.getString(R.string.label_onboard13))
                .dismissListener( ShowTimeShiftDismissListener())
                .buttonTitle("Okay")
                .build()
                .show()
        }

    }

    private fun getSaveWalkthroughResponce() {
        // The view model decides when the save tooltip is due; only a true value shows it.
        viewModel.showSaveWalkthorugh.observe(this, Observer {
            if (it) {
                showSaveOnboarding()
            }
        })
    }

    private fun getVoiceFxWalkthroughResponce() {
        viewModel.showVoiceFxWalkthorugh.observe(this, Observer {
            if (it) {
                openVoiceFxOnboarding()
            }
        })
    }

    private fun openVoiceFxOnboarding() {
        binding!!.bottomMenu.post {
            FancyShowCaseView.Builder(this)
                .focusOn(binding!!.voicefx)
                .focusShape(FocusShape.CIRCLE)
                .cardGravity("BottomLeft")
                .arrowType(ArrowPosition.DOWN)
                .showOnce("voicefx")
                .loadImage(File(filesDir, "create/VoiceFx.gif").path)
                .bias(0.1F)
                .backgroundColor(ContextCompat.getColor(this, R.color.transparentcolor))
                .showButton(false)
                .enableTouchOnFocusedView(true)
                .setMargin(8F, 0F, 0F,(binding!!.bottomMenu.height+10).toFloat())
                .title(resources.getString(R.string.label_onboard15))
                .dismissListener( OpenVoiceFxOnboardingDismissListener())
                .buttonTitle("Okay")
                .build().show()
        }
    }

    private fun getMixerWalkthroughResponce() {
        viewModel.showMixerWalkthorugh.observe(this, Observer {
            if (it) {
                showMixerOnboarding()
            }
        })
    }

    private fun showMixerOnboarding() {
        // Margins use the bottom menu height plus 10 px, read inside post so the menu is measured
        // first. A 60 px menu gives 70.
        binding!!.bottomMenu.post {
            FancyShowCaseView.Builder(this)
                .focusOn(binding!!.mixer)
                .focusShape(FocusShape.CIRCLE)
                .cardGravity("BottomCenter")
                .arrowType(ArrowPosition.DOWN)
                .showOnce("mixer")
                .loadImage(File(filesDir, "create/Mixer.gif").path)
                .bias(0.5F)
                .backgroundColor(ContextCompat.getColor(this, R.color.transparentcolor))
                .showButton(false)
                .enableTouchOnFocusedView(true)
                .setMargin(0F, 0F, 0F,(binding!!.bottomMenu.height+10).toFloat())
                .title(resources.getString(R.string.label_onboard14))
                .dismissListener( ShowMixerDismissListener())
                .buttonTitle("Okay")
                .build().show()
        }
    }

    private fun showSaveOnboarding() {
        binding!!.bottomMenu.post {
            FancyShowCaseView.Builder(this)
                .focusOn(binding!!.saveChanges)
                .focusShape(FocusShape.CIRCLE)
                .cardGravity("BottomRight")
                .arrowType(ArrowPosition.DOWN)
                .showOnce("saveChanges")
                .loadImage(File(filesDir, "create/Next.gif").path)
                .bias(0.86F)
                .backgroundColor(ContextCompat.getColor(this, R.color.transparentcolor))
                .showButton(false)
                .enableTouchOnFocusedView(true)
                .setMargin(0F, ThemeUtil.dpToPx(this,16).toFloat(), 0F,(binding!!.bottomMenu.height+14).toFloat())
                .title(resources.getString(R.string.label_onboard9))
                .dismissListener( ShowSaveDismissListener())
                .buttonTitle("Okay")
                .build().show()
        }
    }

     internal fun showPlayOnboarding() {
        // The bottom margin stacks the play button's bottom margin and height, the menu height and
        // 15 dp. For example, 16 + 64 + 60 + 15 dp in px.
        val layoutParams= binding!!.play.layoutParams as ConstraintLayout.LayoutParams
        binding!!.bottomMenu.post {
            FancyShowCaseView.Builder(this)
                .focusOn(binding!!.play)
                .focusShape(FocusShape.ROUNDED_RECTANGLE)
                .cardGravity("BottomRight")

                .backgroundColor(ContextCompat.getColor(this, R.color.transparentcolor))
                .arrowType(ArrowPosition.DOWN)
                .showOnce("playplay")
                .loadImage(File(filesDir, "create/PlayButton.gif").path)
                .bias(0.77F)
                .showButton(false)
                .enableTouchOnFocusedView(true)
                .setMargin(
                    0F, 8.toFloat(), 0F,
                    (layoutParams.bottomMargin+layoutParams.height+binding!!.bottomMenu.height + ThemeUtil.dpToPx(this, 15)).toFloat()
                )
                .title(resources.getString(R.string.label_onboard2))
                .dismissListener(ShowPlayDismissListener(this))
                .buttonTitle("Okay")
                .build().show()
        }
    }

    /**
     * This is the third step of the first-run tour; dismissing it by the imgBeats id opens the
     * record tooltip.
     */
    fun showBeatsOnboarding() {
        binding.bottomMenu.post {
            FancyShowCaseView.Builder(this@CreateJamActivity)
                .focusOn(binding.imgBeats)
                .focusShape(FocusShape.CIRCLE)
                .arrowType(ArrowPosition.DOWN)
                .showOnce("imgBeats")
                .cardGravity("BottomRight")
                .backgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.transparentcolor
                    )
                )
                .loadImage(File(filesDir, "create/Beats.gif").path)
                .bias(0.6f)
                .showButton(false)
                .setMargin(
                    0f, 0f, 0f,
                    (binding.bottomMenu.height + 10).toFloat()
                )
                .enableTouchOnFocusedView(true)
                .title(
                    resources.getString(R.string.label_onboard3)
                )
                .dismissListener(object : DismissListener {
                    override fun onDismiss(id: String?) {
                        when (id) {
                            "imgBeats" -> {
                                showRecordOnboarding()
                            }
                        }
                    }

                    override fun onSkipped(id: String?) {
                    }

                }).buttonTitle("Okay")
                .build()
                .show()
        }
    }


    /**
     * Starts the first-run tour, as called from showWalkthrough. Each step's dismiss listener
     * opens the next one by its showOnce id: item1, then item2, then imgBeats, then record. A skip
     * ends the chain.
     */
    fun showVideoOnboarding() {
        val params = binding.switchLayout.layoutParams as ConstraintLayout.LayoutParams
        binding.switchLayout.post {
            FancyShowCaseView.Builder(this)
                .focusOn(binding.item1)
                .focusShape(FocusShape.ROUNDED_RECTANGLE)
                .cardGravity("TopLeft")
                .arrowType(ArrowPosition.UP)
                .showOnce("item1")
                .backgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.transparentcolor
                    )
                )
                .loadImage(File(filesDir, "create/Record.gif").path)
                .bias(0.5f)
                .showButton(true)
                .setMargin(
                    47f, 0f,
                    (params.topMargin + binding.switchLayout.height * 2).toFloat(), 0f
                )
                .enableTouchOnFocusedView(true)
                .title(
                    resources.getString(R.string.label_onboard5)
                )
                .dismissListener(object : DismissListener {
                    override fun onDismiss(id: String?) {
                        // The id is the showOnce key, so only this tooltip's dismissal continues
                        // the tour.
                        when (id) {
                            "item1" -> {
                                showGifOnBoarding()
                            }
                        }
                    }

                    override fun onSkipped(id: String?) {

                    }

                }).buttonTitle("Next")
                .build()
                .show()
        }
    }

    fun showGifOnBoarding() {
        val params = binding.switchLayout.layoutParams as ConstraintLayout.LayoutParams
        binding.switchLayout.post {
            FancyShowCaseView.Builder(this)
                .focusOn(binding.item2)
                .focusShape(FocusShape.ROUNDED_RECTANGLE)
                .cardGravity("TopRight")
                .arrowType(ArrowPosition.UP)
                .showOnce("item2")
                .backgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.transparentcolor
                    )
                )
                .loadImage(File(filesDir, "create/Gifs.gif").path)
                .bias(0.4f)
                .title(
                    resources.getString(R.string.label_onboard6)
                )
                .showButton(true)
                .enableTouchOnFocusedView(true)
                .setMargin(
                    0f, 29f,
                    (params.topMargin + binding.switchLayout.height * 2).toFloat(), 0f
                )
                .dismissListener(object : DismissListener {
                    override fun onDismiss(id: String?) {
                        when (id) {
                            "item2" -> {
                                showBeatsOnboarding()
                            }
                        }
                    }

                    override fun onSkipped(id: String?) {
                    }

                }).buttonTitle("Okay")
                .build()
                .show()
        }
    }


    /**
     * Last step of the tour, so both listener methods are empty. The bottom margin is the record
     * button's bottom margin and height plus 2.5 times the menu height, so 20 + 80 + 2.5 × 60
     * gives 250.
     */
    fun showRecordOnboarding() {
        val params = binding.record.layoutParams as ConstraintLayout.LayoutParams
        binding.bottomMenu.post {
            FancyShowCaseView.Builder(this)
                .focusOn(binding.record)
                .focusShape(FocusShape.CIRCLE)
                .cardGravity("BottomCenter")
                .arrowType(ArrowPosition.DOWN)
                .showOnce("record")
                .loadImage(File(filesDir, "create/RecordButton.gif").path)
                .bias(0.45f)
                .backgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.transparentcolor
                    )
                )
                .showButton(false)
                .setMargin(
                    0f, 0f, 0f,
                    (params.bottomMargin + params.height + binding.bottomMenu.height * 2.5).toFloat()
                )
                .enableTouchOnFocusedView(true)
                .title(
                    resources.getString(R.string.label_onboard8)
                )
                .dismissListener(object : DismissListener {
                    override fun onDismiss(id: String?) {

                    }

                    override fun onSkipped(id: String?) {

                    }

                }).buttonTitle("Okay")
                .build()
                .show()
        }
    }

    /**
     * Runs on the lifecycle scope, so it is cancelled when the activity is destroyed. Tracks are
     * added one at a time in list order, and each track's UI setup runs on the main thread before
     * the next track is added. An empty list adds nothing and never reaches the final setup.
     */
    fun postDraftSetting() {
        lifecycleScope.launch(Dispatchers.IO) {
            for (i in 0 until list.size) {
                lastItemPosition = i
                // Track type 0 is a beat and 1 any other layer, the same mapping postRecording
                // uses.
                var fileType = 0
                totalMsec = list[i].totalMs.toFloat()

                if (list[i].type == "Beats") {
                    fileType = 0
                } else {
                    fileType = 1
                }
                audioFunction.addTrackToPlayer(
                    list.get(i).path,
                    list.get(i).trackOffset,
                    list.get(i).sourceEnd,
                    fileType
                )
                withContext(Dispatchers.Main) {
                    postDraftSettingLayerCoroutine(i)
                }
                // Offsets, sync and presets are applied once, after the last track is in the
                // engine.
                if (i == list.count() - 1) {
                    Log.e("list-size", i.toString())
                    Log.e("list-track", list[i].trackIndex.toString())
                    // The stored sync value is applied as a time shift, which moves either the
                    // last layer or the beat.
                    val sync = PrefManager(this@CreateJamActivity).getSyncValue()
                    // The tracks were added in list order: sorted by offset they match each layer's trackIndex.
                    audioFunction.sortTracks()
                    onTimeShifted(sync)
                    // Each layer gets the effect saved with it (its index among the FX sheet's presets).
                    for (layer in list) {
                        // All categories' effects are flattened, core effects dropped and the rest
                        // sorted by order, highest first, before selectedFilterIndex is applied.
                        // With non-core orders 5, 3 and 1 and an index of 1, the effect with order
                        // 3 is chosen.
                        val saved = layer.btns?.flatMap { it.effetsList.orEmpty() }?.filter { !it.isCore }
                            ?.sortedByDescending { it.order }?.getOrNull(layer.selectedFilterIndex)
                        // A layer whose index has no match gets no preset, except the last layer,
                        // which falls back to the default preset.
                        if (saved != null || layer === list[i]) setPresetFilters(saved ?: preset, layer.trackIndex)
                    }

                    // The final setup runs on the main thread and only after the preset filters
                    // have been set.
                    withContext(Dispatchers.Main) {
                        postDraftSettingControlsCoroutine()
                    }
                }
            }
        }
    }

    /**
     * During a recording, back asks to leave the jam. With a preview showing, it offers retake or
     * draft. Otherwise it closes normally.
     */
    override fun onBackPressed() {
        if(audioFunction.isRecording){
            closeDialog()
        }else{
            if (binding.preview == true) {
                showDialog()
            } else {
                super.onBackPressed()
            }
        }
    }

    private fun doThingsforRecord() {

        // The audio page prepares before the player stops, so the take starts from a rewound
        // seekbar.
        if  (!isVideoRecording()){
            audioFragListener?.prepareForRecord()
        }
        if (isplaying) {
            stopPlayer()
            setProgressToZero()
        }
        // addItem asks the view model for a new Vocal layer. beforeRecord then works on
        // list[lastItemPosition], so it targets that layer only if the observer has already
        // appended it.
        addItem()
        beforeRecord()
        showCountdown()
    }

    private fun checkHeadPhones(){
        // Registering a null receiver for the sticky headset broadcast returns its last intent
        // without subscribing. A missing intent counts as unplugged.
        val intent: Intent? = registerReceiver(null, IntentFilter(Intent.ACTION_HEADSET_PLUG))
        isHeadsetConnected= intent?.getIntExtra("state", 0) == 1
        if (!isHeadsetConnected){
            isHeadsetMsgDone =true
            val headsetDialog= HeadsetDialogFragment()
            // Added with commitAllowingStateLoss, so the dialog can be shown even after state has
            // been saved.
            supportFragmentManager.beginTransaction().add(headsetDialog,"HeadsetDialogFragment").commitAllowingStateLoss()
        }
    }

    private fun closeDialog() {
        val context = this

        val dialog = Dialog(context)
        dialog.setContentView(R.layout.popup_round)
        dialog.setCancelable(true)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.attributes?.windowAnimations = R.style.Theme_AppCompat_Translucent_1
        dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        val binding = PopupRoundBinding.inflate(LayoutInflater.from(context))

        dialog.setContentView(binding.root)
        binding.heading = "Are you sure?"
        binding.subtitle = "The present Jam will be lost! Do you want to go back"
        binding.primaryButton = "Yes"
        binding.secondaryButton = "Close"
        binding.isSecondaryVisible = true
        binding.iconimg = R.drawable.ic_copyright_dialog

        binding.primaryBtn.setOnClickListener {
            mixpanel(context, "CreateJam_retake_dialog_confirm", "CreateJam_retake_dialog")
            dialog.dismiss()
            // Calls the superclass back handler directly, skipping this class's recording and
            // preview checks, so the activity closes.
            super.onBackPressed()
        }

        binding.secondaryBtn.setOnClickListener {
            mixpanel(context, "CreateJam_retake_dialog_close", "CreateJam_retake_dialog")
            dialog.dismiss()
        }


        dialog.show()
    }

    private fun showDialog() {
        val context = this

        // Stored in the field so onDestroy can dismiss it.
        dialog = Dialog(context)
        dialog.setContentView(R.layout.popup_round)
        dialog.setCancelable(true)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.attributes?.windowAnimations = R.style.Theme_AppCompat_Translucent_1
        dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        val binding = PopupRoundBinding.inflate(LayoutInflater.from(context))

        dialog.setContentView(binding.root)
        binding.heading = "Are you sure?"
        binding.subtitle = "The present Jam will be lost! Please confirm if you want to retake?"
        binding.primaryButton = "Retake"
        binding.secondaryButton = "Save Draft"
        binding.thirtBtnButton = "Close"
        binding.isSecondaryVisible = true
        binding.isThirdVisible = true
        binding.iconimg = R.drawable.icon_average_alert

        binding.primaryBtn.setOnClickListener {
            mixpanel(context, "CreateJam_retake_dialog_confirm", "CreateJam_retake_dialog")
            dialog.dismiss()
            // Reuses the retake button's handler, so the dialog's retake resets the take the same
            // way.
            this@CreateJamActivity.binding.retake.performClick()
            this@CreateJamActivity.binding.publishLayout.visibility = View.GONE
        }

        // Save Draft keeps the dialog open. draftId picks an update of the existing row or a new
        // insert.
        binding.secondaryBtn.setOnClickListener {
            mixpanel(context, "CreateJam_retake_dialog_close", "CreateJam_retake_dialog")
            if (draftId != 0) {
                updateDraftData()
            } else {
                saveAsDraft()
            }
        }

        binding.thirtBtn.setOnClickListener {
            mixpanel(context, "CreateJam_retake_dialog_close", "CreateJam_retake_dialog")
            dialog.dismiss()
        }


        dialog.show()
    }

    /**
     * The loop flag only suppresses the one-second pause (or play) icon; the pause itself and
     * stopPlayer always run while playing.
     */
    fun checkAndPlay(loop: Boolean) {
        if (isplaying) {
            mixpanel(this, "CreateJam_pause_jam", "CreateJam")
            audioFragListener?.pauseAudio(0F)

            if (!loop) {
                binding.imgplay.visibility = View.VISIBLE
                binding.imgplay.setImageDrawable(
                    ContextCompat.getDrawable(
                        this, R.drawable.ic_preview_pause
                    )
                )
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.imgplay.visibility = View.GONE
                }, 1000)
            }

            stopPlayer()

        } else if (!isplaying) {
            mixpanel(this, "CreateJam_play_jam", "CreateJam")

            // Launched on IO but switches straight to Main, so the play logic runs on the main
            // thread after the current frame.
            lifecycleScope.launch(Dispatchers.IO) {
                withContext(Dispatchers.Main) {
                    if (!isVideoRecording()) {
                        // A tap during recording stops the take instead of starting playback.
                        if (!isRecording) {
                            if (list.size > 0) {
                                CheckAndPlayHandler(this@CreateJamActivity, loop).play()
                                isplaying = true
                                binding.checkPLaying = true
                            } else {
                                errorToast(this@CreateJamActivity, "Please select beat")
                            }
                        } else {
                            handleStopRecordCoroutine()
                        }
                    } else {
                        if (!isRecording) {
                            if (list.size > 0) {
                                isplaying = true
                                binding.checkPLaying = true
                                // The video page gets the current layer's video and audio paths,
                                // then plays from 0 ms.
                                var src = list.get(lastItemPosition).videopath
                                var path = list.get(lastItemPosition).path
                                performDatalistner?.onDataReceived(
                                    src,
                                    path,
                                    this@CreateJamActivity,
                                    list,
                                    binding
                                )
                                performDatalistner?.playVideo(0F)
                            } else {
                                errorToast(this@CreateJamActivity, "Please select beat")
                            }
                        } else {
                            handleStopRecordCoroutine()
                        }
                    }
                }
            }
        }
    }

    fun stopAudioRecord() {
        // The engine recorder is stopped off the main thread; the caller does not wait for it.
        lifecycleScope.launch(Dispatchers.IO) {
            audioFunction.stopRecord()
        }

    }

    /**
     * Same as handleStopRecord's first half, except the video page gets isDiscard true, so the
     * take is dropped, and no controls are restored.
     */
    private fun discardRecording() {
        binding.checkRecording = false
        isRecording = false
        if (isVideoRecording()) {
            performDatalistner?.stopRecording(true)
        } else {
            lifecycleScope.launch(Dispatchers.IO) {
                audioFunction.stopRecord()
            }
        }
    }

    private fun showCountdown() {
        // After a 250 ms delay, a three-step countdown runs. When it ends, the record controls
        // hide, the current layer's offset is zeroed and isRecording is set. Then video mode
        // starts the camera, while audio mode sets up the audio page and starts the engine
        // recorder.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                val tv = binding.tvTimer
                val animation = CountDownAnimation(tv, 3)
                binding.countdownbg.visibility = View.VISIBLE
                animation.setCountDownListener {
                    binding.countdownbg.visibility = View.GONE
                    recordbutton()
                    setSeekbarPositionToList()
                    isRecording = true
                    if (isVideoRecording()) {
                        if (list.size > 0) {
                            performDatalistner!!.onDataReceived(
                                list.get(lastItemPosition).videopath,
                                list.get(lastItemPosition).path,
                                this@CreateJamActivity,
                                list,
                                binding
                            )
                            performDatalistner?.startRecording()
                        } else {
                            errorToast(this@CreateJamActivity, "Please select beat")
                        }
                    } else {
                        audioFragListener?.onSetup(list.get(lastItemPosition).path, list)
                        recordAudio()
                    }
                    // The stop-record control appears 3 s into the take.
                    handler.postDelayed(
                        CountdownTask(this@CreateJamActivity),
                        3000
                    )
                }
                animation.start()
            },
            250
        )
    }

    fun recordAudio() {
        lifecycleScope.launch(Dispatchers.IO) {
            // Recording starts before the players are started, and both stay off the main thread.
            audioFunction.startRecord()
            // Already on IO, so this switch keeps the same dispatcher and only orders the player
            // start after startRecord returns.
            withContext(Dispatchers.IO) {
                recordAudioStartPlayerCoroutine()
            }
        }
    }

    /**
     * Marks the newest layer as recorded. Video mode adds a preview of that layer's video over the
     * studio; audio mode starts playback instead.
     */
    fun openPlayer() {
        binding.fragmentLayout.visibility = View.VISIBLE
        binding.setPreview(true)
        binding.lastLayerStatus = "Recorded"
        if (isVideoRecording()) {
            val fragment = PreviewFragment.newInstance(list[list.size - 1].videopath)
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_layout, fragment, "PlayerFragment")
                .commitAllowingStateLoss()
        } else {
            checkAndPlay(false)
        }
    }

    fun recordbutton() {
        binding.record.visibility = View.INVISIBLE
        binding.switchLayout.visibility = View.GONE
        binding.bottomMenu.isEnabled = false
    }

    private fun prepareForRecord() {
        binding.record.visibility = View.VISIBLE
        binding.stopRecord.visibility = View.GONE
    }

    /**
     * Clears the offsets of the beat and the current layer and resets gain on every track. The old
     * file at the layer's path is deleted, so the engine records into a fresh file.
     */
    private fun beforeRecord() {
        totalMsec = 0f
        startOffsetMsec = 0L
        list[lastItemPosition].trackOffset = 0L
        list[0].trackOffset = 0
        for (item in list) {
            audioFunction.setDefaultGain(item.trackIndex)
        }
        val path = list[lastItemPosition].path
        if (File(path).exists()) {
            File(path).delete()
        }
        audioFunction.setRecordFile(list[lastItemPosition].path)
    }

    /**
     * Brings back the tabs and the record button after a discarded take; the bottom menu stays
     * disabled.
     */
    fun showAddAndDelete() {
        binding.record.isEnabled = true
        binding.switchLayout.visibility = View.VISIBLE
        binding.bottomMenu.isEnabled = false
    }

    /**
     * Get random beat.
     * @see getRandomBeatResponse
     */
    fun getRandomBeat() {
        viewModel.getBgListResult(1)
    }

    private fun getRandomBeatResponse() {
        // The collector receives both the activity and this coroutine scope, and handles the beat
        // list fetched by getRandomBeat.
        lifecycleScope.launchWhenCreated {
            viewModel.bgListLiveData.collect(RandomBeatResponseCollector<BeatsListRes>(this@CreateJamActivity, this))
        }
    }

    private suspend fun downloadFile(url: String, outputFile: File): Boolean {
        // An existing file is deleted first, so a failed download cannot leave an old file that
        // looks current. The Boolean result comes from DownloadFileTask.
        if (outputFile.exists()) {
            outputFile.delete()
        }
        return withContext(Dispatchers.IO) {
            DownloadFileTask(url, outputFile).run()
        }
    }

    private fun openFilterFragment() {
        // The sheet opens on the current layer's track, preset index and list position. It reports
        // back through onBtnClicked and onSeekChange, and reuses the layer's own effects tree when
        // there is one.
        val filterFrag = FiltersDialogFragment.newInstance("Vocals", list[lastItemPosition].trackIndex, list[lastItemPosition].selectedFilterIndex, lastItemPosition)
        val btns = list[lastItemPosition].btns
        if (btns != null) {
            filterFrag.setFilterList(btns)
        }
        filterFrag.setPresetSelector(this)
        filterFrag.setSeekValueChanger(this)
        filterFrag.show(supportFragmentManager, "filterfrag")
    }

    private fun openMixerFragment() {
        // The mixer gets the layer count and the engine itself, so its changes go straight to the
        // tracks; seek changes come back through onSeekChange.
        val mixerFrag = MixerFragment.newInstance(list.size)
        val btns = list[lastItemPosition].btns
        if (btns != null) {
            mixerFrag.setFilterList(btns)
        }
        mixerFrag.setSeekValueChanger(this)
        mixerFrag.setAudioFunction(audioFunction)
        mixerFrag.show(supportFragmentManager, "mixerfrag")
    }

    private fun openTimeShiftFragment() {
        val timeshiftfrag = TimeShiftFragment()
        timeshiftfrag.setTimeshiftListener(this@CreateJamActivity)
        timeshiftfrag.show(supportFragmentManager, "timeshiftfrag")
    }

    private fun modifyViews(text: String) {
        // On the record tab the record button returns unless the newest layer is already Recorded.
        // The gif tab always shows it and starts the gif list tooltip.
        if (text == "record") {
            binding.bottomMenu.visibility = View.VISIBLE
            if (list.size > 0) {
                if (list[list.size - 1].state != "Recorded") {
                    binding.record.visibility = View.VISIBLE
                    binding.stopRecord.visibility = View.GONE
                }
            } else if (list.size == 0) {
                binding.record.visibility = View.VISIBLE
                binding.stopRecord.visibility = View.GONE
            }
        } else if (text == "gif") {
            binding.bottomMenu.visibility = View.VISIBLE

            binding.record.visibility = View.VISIBLE
            binding.stopRecord.visibility = View.GONE
            showGifListOnboarding()
        }
    }

    fun showGifListOnboarding() {
        binding.bottomMenu.post {
            FancyShowCaseView.Builder(this@CreateJamActivity).focusOn(binding.imgGif)
                .focusShape(FocusShape.CIRCLE).cardGravity("BottomLeft").arrowType(ArrowPosition.DOWN).showOnce("imgGif")
                .backgroundColor(ContextCompat.getColor(this@CreateJamActivity, R.color.transparentcolor))
                .loadImage(File(filesDir, "create/GifList.gif").path).bias(0.1f).enableTouchOnFocusedView(true).showButton(false)
                .enableTouchOnFocusedView(true).setMargin(8f, 0f, 0f, (binding.bottomMenu.height + 10).toFloat())
                .title(resources.getString(R.string.label_onboard7)).dismissListener(ShowGifListDismissListener(this@CreateJamActivity))
                .buttonTitle("Next").build().show()
        }
    }


    /**
     * Delete the currently selected layer.*/
    private fun deleteCurrentLayer(layer: Int) {
        // Playback pauses before the engine track is dropped. The seekbar range is read from
        // list[lastItemPosition] before the removal. Track indices are then recomputed and the
        // engine sorted to match.
        audioFunction.pause()
        audioFunction.removeTrack(layer, list[layer].trackIndex)
        setSeekbarLength()
        list.removeAt(layer)
        binding.listsize = list.size
        lastItemPosition = list.size - 1
        if (list.size > 0) {
            binding.lastLayerStatus = "Deleted"
        }
        updateTrackPositions()
        audioFunction.sortTracks()
    }

    /**
     * Adds each item posted by the ViewModel to the layer list.*/
    private fun observeDataChanges() {
        viewModel.videoListItem.observe(this, Observer { listItem ->
            if (listItem != null) {
                list.add(listItem)
                binding.listsize = list.size
                lastItemPosition = list.size - 1
                // Only a beat triggers setup here: its offset is zeroed and postRecording adds it
                // as engine track type 0. Other layers are just appended.
                if (listItem.type == "Beats") {
                    totalMsec = 0f
                    startOffsetMsec = 0
                    list.get(lastItemPosition).trackOffset = startOffsetMsec
                    postRecording(listItem.type)
                }
            }
        })
    }

    /**
     * Hide the currently viewed player.
     * @see PreviewFragment
     * @see VideoFragment
     * */
    private fun hidePlayer() {
        // The preview fragment is removed only in video mode. The seekbar is rewound, and the
        // page-0 fragment is bound again as the video listener.
        binding.setPreview(false)
        if (isVideoRecording()) {
            val framgment = supportFragmentManager.findFragmentByTag("PlayerFragment")
            if (framgment != null) {
                val transaction = supportFragmentManager.beginTransaction()
                transaction.remove(framgment).commit()
            }
        }
        binding.seekbar.setProgressF(0f)

        binding.fragmentLayout.visibility = View.GONE

        val fragment: Fragment? = findFragmentAtPosition(binding.viewPager, supportFragmentManager, 0)
        setDataListener(fragment as VideoFragment)
    }

    private fun addItem() {
        val color = ContextCompat.getColor(this, R.color.beats)
        // Video mode gets a recording path built from jamLocalId; audio mode stores an empty video
        // path.
        val videopath =
            if (isVideoRecording()) Utils().getRecordVideoFilePath(jamLocalId, this) else ""
        viewModel.videoList(
            jamLocalId, 0L, 0L, Utils().getRecordedAudioPath(this), "Vocal", color,
            createFilters(), false, -1, videopath
        )
        viewModel.jamData("Recorded", color)
    }

    // Loads all effects and groups them under their categories
    private fun createFilters(): ArrayList<AudioFilterHeadItem> {
        // Both asset files are parsed on every call, so each layer gets its own objects. Effects
        // are grouped by name equality, so an effect with category Filters lands in the head item
        // named Filters, and unmatched effects are dropped.
        filterlist = Gson().fromJson(
            Utils().loadJSONFromAsset(this, "spEffects.json"),
            Array<AudioEffectItem>::class.java
        ).toCollection(ArrayList())
        val list = Gson().fromJson(
            Utils().loadJSONFromAsset(this, "effectCategories.json"),
            Array<AudioFilterHeadItem>::class.java
        ).toCollection(ArrayList())
        list.forEach { item ->
            item.effetsList = filterlist.filter { it.category == item.name }.toCollection(ArrayList())
        }
        return list
    }

    fun setSeekbarPositionToList() {
        // Guards the empty-list case, where lastItemPosition is -1.
        if (lastItemPosition >= 0)
            list[lastItemPosition].trackOffset = 0L
    }

    @Throws(IOException::class)
    fun copyToDownloadDirectory(name: String?, source: String) {
        val resolver: ContentResolver = getContentResolver()
        val contentValues = ContentValues()
        contentValues.put(MediaStore.Downloads.DISPLAY_NAME, name)
        // Names containing mp4 are saved as video/mp4 and anything else as audio/flac, under a
        // subfolder of Downloads.
        contentValues.put(
            MediaStore.Downloads.MIME_TYPE, if (name!!.contains("mp4")) "video/mp4" else
                "audio/flac"
        )
        contentValues.put(
            MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + "/ojam"
        )

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val destinationUri =
                resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)!!
            // The source file is read through the app's FileProvider authority and copied into the
            // MediaStore Downloads entry created just above. Both streams are closed by use.
            val destinationOutputStream = resolver.openOutputStream(destinationUri, "w")!!

            val sourceFile = File(source)

            val sourceUri = FileProvider.getUriForFile(
                this, "com.zalmerio.wejammin.provider",
                sourceFile
            )
            destinationOutputStream.use {
                contentResolver.openInputStream(sourceUri)?.use { sourceInputStream ->
                    IOUtils.copy(sourceInputStream, destinationOutputStream)
                }
            }
        } else {
            TODO("VERSION.SDK_INT < Q")
        }
    }

    fun startPlayer(seekbarPosition: Float) {
        if (list.size > 0) {
            // The engine is positioned and started off the main thread, converting ms to seconds,
            // so 12000 becomes 12.0. The UI follows on Main.
            lifecycleScope.launch(Dispatchers.IO) {

                audioFunction.setCurrentPosition(seekbarPosition.toDouble() / 1000)
                audioFunction.play()

                withContext(Dispatchers.Main) {
                    startPlayerOnMain(seekbarPosition)
                }
            }
        }
    }

    private fun startPlayerOnMain(seekbarPosition: Float) {
        isVideoPlaying = true

        // A negative position means the seekbar's own progress is used.
        val playAudios =
            if (seekbarPosition >= 0) seekbarPosition else binding.seekbar.getProgressF()
        StartPlayerTask(this, playAudios).run()
    }

    fun postRecording(type: String = "") {
        // Beats become engine track type 0 and every other layer type 1.
        var trackType: Int = if (type == "Beats") 0 else 1

        lastItemPosition = list.size - 1

        list[lastItemPosition].type = type
        list[lastItemPosition].jamLocalId = jamLocalId

        lifecycleScope.launch(Dispatchers.IO) {
            // The duration is read from the recorded WAV. A non-beat layer longer than the beat is
            // capped, so a 45000 ms take over a 30000 ms beat keeps 30000 as its source end and
            // total.
            totalMsec = audioFunction.getTotalTimeWav(list[lastItemPosition].path)
            if (type != "Beats" && list.size > 1 && totalMsec > list[0].totalMs.toFloat()) {
                totalMsec = list[0].totalMs.toFloat()
            }
            list[lastItemPosition].sourceEnd = (totalMsec).toLong()
            list[lastItemPosition].totalMs = totalMsec.toLong()
            list[lastItemPosition].type = type
            list[lastItemPosition].state = "Recorded"

            audioFunction.addTrackToPlayer(
                list[lastItemPosition].path,
                list[lastItemPosition].trackOffset,
                list[lastItemPosition].sourceEnd.toLong(), trackType
            )

            // A new track's index is its list position until a time shift or removal recomputes it
            // by offset.
            list[lastItemPosition].trackIndex = lastItemPosition
            withContext(Dispatchers.Main) {
                postRecordingLayerCoroutine()
                updateRecordingOnMain()
            }
            // Non-beat layers then get the stored sync shift and the default preset before the
            // post-recording controls appear.
            if (type != "Beats") {
                onTimeShifted(PrefManager(this@CreateJamActivity).getSyncValue())
                setPresetFilters(preset, list[lastItemPosition].trackIndex)
                withContext(Dispatchers.Main) {
                    postRecordingControlsCoroutine()
                }
            }
        }
    }

    private fun updateRecordingOnMain() {
        binding.stopRecord.visibility = View.INVISIBLE
        checkAndPlay(false)
    }

    internal fun setProgressToZero() {
        binding.seekbar.setProgressF(0F)
    }

    internal fun updatePlaying() {
        lifecycleScope.launch {
            val playAudios = binding.seekbar.getProgressF()

            // Reaching the engine duration or the seekbar maximum rewinds to zero and calls
            // checkAndPlay(true). stopPlayer has cleared isplaying, so this restarts playback in a
            // loop without the pause icon.
            if ((playAudios >= audioFunction.durationInMilli) || (playAudios >= binding.seekbar.getMaxF())) {
                stopPlayer()
                setProgressToZero()
                checkAndPlay(true)
            } else
                binding.seekbar.setProgressF((audioFunction.currentPosition).toFloat())

            performDatalistner?.updatePlaying(binding.seekbar.getProgressF())
        }
    }

    internal fun stopPlayer() {
        binding.checkPLaying = false
        isplaying = false
        isVideoPlaying = false
        audioFunction.pause()

        performDatalistner?.pauseVideo(seekbarPosition)
        audioFragListener?.pauseAudio(seekbarPosition)

        // The stop-record button is hidden only when the engine is not recording.
        if (!audioFunction.isRecording)
            binding.stopRecord.visibility = View.INVISIBLE
    }

    fun setSeekbarLength() {
        // Range comes from the current layer's length, and the seekbar is rewound.
        binding.seekbar.setMaxF(list[lastItemPosition].totalMs)
        setProgressToZero()
    }


    // Each track's index is its rank when the tracks are ordered by offset.
    private fun updateTrackPositions() {
        val tempList = mutableListOf<VideoListItem>()
        tempList.addAll(list)
        // The comparator subtracts offsets, so offsets 0, 500 and 200 order as 0, 200, 500 and the
        // tracks get indices 0, 2 and 1.
        tempList.sortWith(Comparator { o1, o2 -> (o1.trackOffset - o2.trackOffset).toInt() })
        for (trackItem in list) {
            trackItem.trackIndex = tempList.indexOf(trackItem)
        }


    }

    override fun onBeatsDownloaded(beatsFilePath: String) {
        lifecycleScope.launch(Dispatchers.IO) {
            // The engine is rebuilt with tracks cleaned at the downloaded beat's sample rate
            // before the beat is added on Main.
            val sR = audioFunction.getSampleRateWav(beatsFilePath)
            initAudioEngine(sR, true)
            withContext(Dispatchers.Main) {
                onBeatsDownloadedCoroutine(beatsFilePath)
            }
        }
    }

    override fun onBeatsDownloadReq(url: String, resultsItem: ResultsItems?) {
        // A null beat is ignored. Otherwise every layer is dropped before the new beat is trimmed.
        if (resultsItem != null) {
            beatsListRes = resultsItem
            list.clear()
            lifecycleScope.launchWhenCreated {
                downloadAndAdd(url, resultsItem)
            }
        }
    }

    override fun showWalkthrough() {
        showVideoOnboarding()
    }

    private fun initAudioEngine(sR: Double, cleanTrack: Boolean) {
        // cleanTrack is passed through to cleanup; headset resets pass false, while new beats and
        // drafts pass true.
        audioFunction.cleanup(cleanTrack)
        audioFunction.initialize(sR)
        isInitialized = true
    }

    private fun downloadAndAdd(url: String, item: ResultsItems) {
        // Opens the trimmer over the studio and disables the controls; onTrimSelected enables them
        // again.
        binding.publishLayout.visibility = View.VISIBLE
        audioTrimmerDialogFragment = AudioTrimmerDialogFragment.newInstance(url, item)
        supportFragmentManager.beginTransaction().add(
            R.id.publish_layout, audioTrimmerDialogFragment,
            "AudioTrimmerDialogFragment"
        ).commit()
        binding.bottomMenu.isEnabled = false
        binding.studio.isEnabled = false
        binding.record.isEnabled = false
        binding.play.isEnabled = false
        binding.fragmentLayout.isEnabled = false
    }

    fun addBeats(beatsFilePath: String) {
        val color = ContextCompat.getColor(this@CreateJamActivity, R.color.beats)
        // The view model posts a Beats layer, which the observer appends and sets up through
        // postRecording.
        viewModel.videoList(jamLocalId, 0, 0, beatsFilePath, "Beats", color,createFilters(),false)
        viewModel.jamData("Beats", color)

    }

    private fun openGifFragment() {
        val gifFragment = GifSearchFragment()
        gifFragment.setGifListener(this@CreateJamActivity)
        gifFragment.show(supportFragmentManager, gifFragment.tag)

    }

    override fun onGifSelected(gifPath: String?, mp4Url: String?) {
        // The gif attaches to the newest layer. The audio page is told only when an mp4 url comes
        // with it, and that url also becomes the layer's video path.
        if (gifPath != null) {
            if (list.size > 0) {
                list[list.size - 1].gifpath = gifPath
                if (mp4Url != null)
                    list[list.size - 1].videopath = mp4Url
                if (mp4Url != null)
                    audioFragListener?.onGifSelected(gifPath, mp4Url)
            }
        }

    }

    override fun onBtnClicked(btn: AudioEffectItem, position: Int, trackIndex: Int) {

        // Only the latest preset is kept for publishing, and its position is saved on the current
        // layer.
        appliedFilters.clear()
        appliedFilters.add(0, FiltersItem(btn.name, btn.categoryId.toString(), btn.category))
        list[lastItemPosition].selectedFilterIndex = position
        // None clears every filter on the track. Custom keeps the saved index and changes nothing.
        // Any other name is applied through the sheet's preset adapter.
        when (btn.name?.lowercase(Locale.getDefault())) {
            "none" -> {
                audioFunction.disableAllFilters(trackIndex)
                // The sample voice plays only when the beat is the sole layer, so the effect can
                // still be heard.
                if (list.size <= 1) {
                    audioFunction.playSampleVoice()
                }
            }
            "custom" -> return
            else -> {
                onPresetClicked(btn, FiltersDialogFragment.filtersAdapter, trackIndex)
            }
        }

    }

    private fun onPresetClicked(btn: AudioEffectItem, presetsAdapter: PresetsAdapter, trackIndex: Int) {
        // If the adapter reports a core effect in use, a confirmation popup appears and the preset
        // it returns is applied on OK; otherwise the preset applies at once.
        if (presetsAdapter.checkIfCoreEffect()) {
            val popup = CancelPopup(this@CreateJamActivity,
                object : OnCancelListener {
                    override fun onCancelOK(item: AudioEffectItem) {
                        setPresetFilters(item, trackIndex)
                    }

                }, btn)
            popup.show(supportFragmentManager, "cancel")
        } else {

            setPresetFilters(btn, trackIndex)
        }
    }

    private fun setPresetFilters(btn: AudioEffectItem, trackIndex: Int) {
        // All filters are cleared first, so presets replace each other instead of stacking.
        audioFunction.disableAllFilters(trackIndex)
        btn.selected = true
        val effects = btn.effects
        if (effects != null) {
            for (i in effects.indices) {
                audioFunction.enableFilter(trackIndex, effects.get(i).categoryId)

                // Only effects that carry both a parameter key and a value get a parameter change.
                val key = effects.get(i).key
                if (key != null) {
                    val value = effects.get(i).value
                    if (value != null) {
                        // Key and value are parsed from text. Key 2 with value 0.5 becomes
                        // changeFilterParam(track, category, 2, name, 0.5f).
                        audioFunction.changeFilterParam(trackIndex,
                            effects.get(i).categoryId,
                            key.toInt(),
                            effects.get(i).effectName,
                            value.toFloat())
                    }
                }
            }
        }

        if (list.size <= 1) {
            audioFunction.playSampleVoice()
        }
    }


    private suspend fun downloadGif(gifPath: String) {
        // The gif is saved to the app's gif path. Only a successful download leads to createMp4,
        // which combines the rendered audio with it into videoFinalPath and reports through the
        // listener.
        val processedGifPath = File(Utils().getGifPath(this))
        val isGifDownloaded = downloadFile(gifPath, processedGifPath)
        if (isGifDownloaded) {
            AudioProcessing.createMp4(
                audioEffectPath,
                Utils().getGifPath(this),
                videoFinalPath,
                GifDownloadProgressListener(this)
            )
        }


    }

    private fun applyFilters() {
        // The progress overlay is shown and the previous render deleted, then the mix is rendered
        // offline on IO through mainScope.
        binding.progresslayout.visibility = View.VISIBLE
        val file = File(audioEffectPath)
        file.delete()
        launch(Dispatchers.IO) {
            audioFunction.offlineProcessing(audioEffectPath)
            // Video mode merges the render into the newest layer's video. Audio mode treats that
            // layer's video path as a gif url and builds the video from it.
            if (isVideoRecording()) {
                AudioProcessing.mergeWavToMp4(
                    audioEffectPath,
                    list[list.size - 1].videopath,
                    videoFinalPath,
                    ApplyFiltersProgressListener(this@CreateJamActivity)
                )
            }
            else{
                downloadGif(list[list.size - 1].videopath)
            }

        }
    }

    override fun onDestroy() {
        // Playback stops and pending handler tasks are cleared before the engine is cleaned, so no
        // queued UI update or callback reaches a torn-down engine.
        if (isplaying) {
            stopPlayer()
        }
        if (::handler.isInitialized)
            handler.removeCallbacksAndMessages(null)
        mainScope.cancel()
        if (audioFunction.isRecording)
            // A recording still running is stopped before cleanup releases the tracks.
            audioFunction.stopRecord()
        audioFunction.cleanup(true)
        if (::dialog.isInitialized)
            dialog.dismiss()
        try {
            unregisterReceiver(myReceiver)
        } catch (e: Exception) {
        }
        // Unsaved (non-draft) jams leave no files behind
        if (draftId==0&&list.size>0){
            if (File(list[0].path).exists())
                File(list[0].path).delete()
            if (File(list[0].videopath).exists())
                File(list[0].videopath).delete()
            if (File(audioEffectPath).exists())
                File(audioEffectPath).delete()
        }
        super.onDestroy()
    }

    internal fun goToPublish(videoFinalPath: String) {
        // The upload list is built on IO and awaited before the publish fragment is added over the
        // studio, which stays disabled until onFragmentRemove.
        lifecycleScope.launch {
            binding.publishLayout.visibility = View.VISIBLE
            val fragment = PublishJamFragment.newInstance(
                videoFinalPath,
                getListToUpload() as ArrayList<PublishJam>,
                draftId
            )
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.publish_layout,
                    fragment,
                    "publishJamFragment"
                )
                .commitAllowingStateLoss()
            binding.bottomMenu.isEnabled = false
            binding.studio.isEnabled = false
            binding.fragmentLayout.isEnabled = false
        }
    }

    private suspend fun getListToUpload(): List<PublishJam> {
        return lifecycleScope.async(Dispatchers.IO) {
            val jamList = arrayListOf<PublishJam>()
            val layersList = arrayListOf<LayersItem>()
            val tagId = arrayListOf<String>()
            var value = 0
            // Layer ids are 1-based positions, so [beat, vocal] gives ids 1 and 2. Durations are
            // truncated to Int.
            list.forEach {
                value++
                if (it.type != "Beats"){
                    layersList.add(
                        LayersItem(duration = it.totalMs.toInt(), beatId = null, id = value, filters = appliedFilters, bpm = null)
                    )
                }
                else{
                    // Beat layers carry the beat's id, bpm and filters. Other layers get
                    // appliedFilters and no beatId.
                    layersList.add(
                        LayersItem(duration = it.totalMs.toInt(), beatId =beatsListRes._id,id = value,filters = beatsFilter, bpm = beatsListRes.bpm )
                    )
                }
            }
            // The jam's duration is the newest layer's length, and the metadata carries the saved
            // jam id.
            jamList.add(
                PublishJam(
                    list[list.size - 1].totalMs.toInt(),
                    Metadata(PrefManager(this@CreateJamActivity).getJamId()),
                    "",
                    layersList,
                    "",
                    tagId,
                    "",
                )
            )
            return@async jamList
        }.await()
    }

    override fun onSeekChange(bar: AudioEffectItem, trackIndex: Int, position: Int) {
        // A negative trackIndex means the caller passes only a list position. The track index is
        // then looked up from the list and the filter is not enabled, only its core parameters
        // updated.
        val tIndex =
            if (trackIndex < 0) list[position].trackIndex else trackIndex
        if (trackIndex>=0){
            audioFunction.enableFilter(tIndex, bar.categoryId)
        }
       // Only core effects carry live parameters; each one is written with its current value.
       if (bar.isCore){
           bar.coreEffects?.forEach {core->
               val value = core.currentVal
               val effectCode = core.effectCode
               audioFunction.changeFilterParam(
                   tIndex,
                   bar.categoryId,
                   effectCode,
                   core.effectName,
                   value
               )
           }
       }
    }

    override fun onPause() {
        super.onPause()
        // Playback stops when the activity leaves the foreground.
        if (isplaying)
            stopPlayer()
    }

    override fun onTimeShifted(value: Float) {
        // A positive shift delays the newest layer: 120.4 sets its offset to 120 and the beat's to
        // 0. A negative shift delays the beat instead: -80 gives the beat 80 and the layer 0.
        if (value > 0) {
            list[0].trackOffset = 0
            list[lastItemPosition].trackOffset = value.roundToLong()
        } else {
            list[0].trackOffset = abs(value).roundToLong()
            list[lastItemPosition].trackOffset = 0
        }

        if (lastItemPosition >= 0) {
            // Every track up to the current layer gets its new offset, then indices are recomputed
            // and the engine is sorted to match.
            for (i in 0..lastItemPosition) {
                audioFunction.updateTrack(list[i].trackIndex,
                    list[i].trackOffset,
                    list[i].sourceEnd
                )
            }
        }
        updateTrackPositions()
        audioFunction.sortTracks()
    }

    override fun onFragmentRemove() {
        // Removes the publish fragment and enables the studio controls again.
        supportFragmentManager.findFragmentByTag("publishJamFragment")?.let {
            supportFragmentManager.beginTransaction().remove(it).commit()
        }
        binding.publishLayout.visibility = View.GONE
        binding.bottomMenu.isEnabled = true
        binding.studio.isEnabled = true
        binding.fragmentLayout.isEnabled = true

    }

    override fun onTrimSelected(startTime: Long, endTime: Long, audioUrl: String?) {
        // The trim start is kept. On the first trim the headset check runs, and any old beat at
        // position 0 is removed before the trimmed one loads.
        beatStartTime = startTime
        if (!isHeadsetMsgDone) {
            checkHeadPhones()
        }
        if (list.size>0){
            deleteCurrentLayer(0)
        }
        binding.apply {
            bottomMenu.isEnabled = true
            studio.isEnabled = true
            record.isEnabled = true
            play.isEnabled = true
            fragmentLayout.isEnabled = true
            publishLayout.visibility = View.GONE
            supportFragmentManager.findFragmentByTag("AudioTrimmerDialogFragment")?.let {
                supportFragmentManager.beginTransaction().remove(it).commit()
            }
            progresslayout.visibility = View.VISIBLE
        }
        // The trimmed file is fetched on IO by onTrimSelectedCoroutine; a null url leaves the
        // progress overlay showing.
        audioUrl?.let {
            lifecycleScope.launch(Dispatchers.IO) {
                    onTrimSelectedCoroutine(it, startTime)
            }
        }
    }


    internal suspend fun trimApiCall(url:String,files:File,format:String){
        // Result is the HTTP status of the trimmed file download
        when (downloadTrimmedFile(url,files)){
            // 200 rebuilds the engine at the file's sample rate and finishes setup. 404 resets the
            // engine and shows an error. 401 starts regeneration. Any other status does nothing.
            200 ->{
                initAudioEngine(audioFunction.getSampleRateWav(files.path),true)
                withContext(Dispatchers.Main){
                    TrimApiCallCompletion(this@CreateJamActivity, files).run()
                }
            }
            404 ->{
                initAudioEngine(0.0,true)
                withContext(Dispatchers.Main){
                    TrimApiCallError(this@CreateJamActivity).showError()
                }
            }
            401 ->{
                withContext(Dispatchers.Main){
                    TrimApiCallRegenerate(this, this@CreateJamActivity, url, files, format).startRegenerate()
                }
            }
        }
    }

    private fun resetOnHeadset() {
        // A take in progress is discarded and its layer dropped while at least one other remains.
        // The studio then returns to the ready-to-record state over the beat.
        binding.progresslayout.visibility = View.VISIBLE
        if (audioFunction.isRecording) {
            discardRecording()
            if (list.size > 1) {
                list.removeAt(list.size - 1)
            }
            binding.listsize = list.size
            lastItemPosition = list.size - 1
            if (list.isNotEmpty()) binding.lastLayerStatus = "Deleted"
            if (isplaying) {
                stopPlayer()
            }
            hidePlayer()
            audioFunction.setCurrentPosition(0.0)
            prepareForRecord()
            setProgressToZero()
            showAddAndDelete()
            audioFragListener?.playAudio(0f)
            binding.seekbar.setMaxF(list[0].totalMs)
        }

        // Tracks are kept, since cleanTrack is false.
        if (isInitialized) {
            // The engine is rebuilt off the main thread at the sample rate of the first layer's
            // file. If the list is empty it is not rebuilt; playback is stopped and the progress
            // overlay hidden.
            lifecycleScope.launch(Dispatchers.IO) {
                if (list.size > 0) {
                    initAudioEngine(
                        audioFunction.getSampleRateWav(
                            list[0].path
                        ), false
                    )
                }
                withContext(Dispatchers.Main) {
                    ResetOnHeadsetTask(this@CreateJamActivity).run()
                }
            }
        }
    }

    // Downloads the file at fileurl into outputFile with the user's token and returns the HTTP
    // status: 200, 401 or 404.
    private suspend fun downloadTrimmedFile(
        fileurl: String,
        outputFile: File
    ): Int {
        if (outputFile.exists()) {
            outputFile.delete()
        }
        // Passed to DownloadTrimmedFileTask as the copy buffer, 4096 bytes.
        val bufferSize = 4096
        return withContext(Dispatchers.IO) {
            DownloadTrimmedFileTask(fileurl, this@CreateJamActivity, outputFile, bufferSize).run()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Either a request code or a result code of 10 is accepted. The first returned beat
        // becomes beatsListRes and is sent to the trimmer.
        if (requestCode == 10
            || resultCode == 10
        ) {
            if (data != null) {
                addedBeatlist =
                    data.getParcelableArrayListExtra<AddBeatRes>("addedBeatResult") as ArrayList<AddBeatRes>
                ResultsItems().apply {
                    this.name = addedBeatlist[0].name
                    this.metadata = addedBeatlist[0].metadata
                    this.duration = addedBeatlist[0].duration
                    this.coverUrl = addedBeatlist[0].coverUrl
                    this.url = addedBeatlist[0].url
                    this._id = addedBeatlist[0].id
                    this.bpm = addedBeatlist[0].bpm
                    this.genre = addedBeatlist[0].genre
                    this.key = addedBeatlist[0].key.toString()
                    this.id = addedBeatlist[0].id
                    this.userId = addedBeatlist[0].userId
                    beatsListRes = this

                    addedBeatlist[0].url?.let { downloadAndAdd(it, beatsListRes!!) }
                }
            }
        }
    }

    private fun updateDraftData() {
        lifecycleScope.launch {
            for (index in list.indices) {
                val layer = list[index]
                // Every layer is rebuilt with its eighth constructor argument set to null and the
                // rest copied, before the list is serialized.
                list[index] = VideoListItem(
                    layer.jamLocalId,
                    layer.trackOffset,
                    layer.sourceEnd,
                    layer.path,
                    layer.type,
                    layer.backround,
                    layer.selectedFilterIndex,
                    null,
                    layer.startProgress,
                    layer.videopath,
                    layer.gifpath,
                    layer.forground,
                    layer.state,
                    layer.totalMs,
                    layer.layer,
                    layer.trackIndex,
                    layer.currentProgress,
                    layer.soloPlaying
                )
            }
            // The existing row keyed by draftId is replaced with the serialized layers, the newest
            // layer's video path and the beat metadata.
            roomViewModel.updateDraftData(
                DraftData(
                    draftId,
                    Gson().toJson(list),
                    list[list.size - 1].videopath,
                    Gson().toJson(beatsListRes)
                )
            )
        }
    }


    private fun saveAsDraft() {
        lifecycleScope.launch {
            for (index in list.indices) {
                val layer = list[index]
                list[index] = VideoListItem(
                    layer.jamLocalId,
                    layer.trackOffset,
                    layer.sourceEnd,
                    layer.path,
                    layer.type,
                    layer.backround,
                    layer.selectedFilterIndex,
                    null,
                    layer.startProgress,
                    layer.videopath,
                    layer.gifpath,
                    layer.forground,
                    layer.state,
                    layer.totalMs,
                    layer.layer,
                    layer.trackIndex,
                    layer.currentProgress,
                    layer.soloPlaying
                )
            }
            // The new row's id is the millisecond clock narrowed to Int, which keeps its low 32
            // bits.
            roomViewModel.insertDraftData(
                DraftData(
                    System.currentTimeMillis().toInt(),
                    Gson().toJson(list),
                    list[list.size - 1].videopath,
                    Gson().toJson(beatsListRes)
                )
            )
        }
    }

    private fun getDraftAddedResult() {
        lifecycleScope.launchWhenCreated {
            // Collection is suspended while the lifecycle is below CREATED.
            roomViewModel.setDraftData.collect(DraftAddedResultCollector<Long>(this@CreateJamActivity))
        }
    }


    fun fromVideoListIemdataJson(json: String): List<VideoListItem> {
        // A TypeToken carries the generic list type through Gson, and null JSON yields an empty
        // list.
        val type = object : TypeToken<ArrayList<VideoListItem>>() {}.type
        return Gson().fromJson<ArrayList<VideoListItem>>(json, type) ?: emptyList()
    }


    fun showSnackbar() {
        val snackbar =
            Snackbar.make(
                binding.root,
                "Enable the permissions from your settings to continue using WeJammin",
                Snackbar.LENGTH_LONG
            )
                .setAction("Enable") {
                    // The Enable action opens this app's settings page so denied permissions can
                    // be granted there.
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        data = Uri.fromParts("package", packageName, null)
                    }
                    startActivity(intent)
                }
        snackbar.show()
    }

    private fun getProperPermission(permissionFlag: Array<String>) {
        requestMultiplePermissions.launch(permissionFlag)
    }

    override val coroutineContext: CoroutineContext
        get() = mainScope.coroutineContext

    /**
     * These listener callbacks are required by the interfaces but do nothing here.
     */
    override fun onBeatsAdd() {}

    override fun filePlaybackFinished() {}

    override fun fileProgress(curSamples: Double) {}

    override fun closeSheet() {}

    override fun onRecordingSamples(amplitude: Double) {

    }

}
