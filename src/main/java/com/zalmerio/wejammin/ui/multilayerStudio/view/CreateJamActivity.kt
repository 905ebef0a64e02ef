package com.zalmerio.wejammin.ui.multilayerStudio.view

import android.Manifest
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.lifecycleScope
import com.zalmerio.wejammin.DemoAudioEngine
import com.zalmerio.wejammin.databinding.ActivityCreateJamBinding
import com.zalmerio.wejammin.mvvm.Viewmodels
import com.zalmerio.wejammin.mvvm.req.FiltersItem
import com.zalmerio.wejammin.mvvm.res.AddBeatRes
import com.zalmerio.wejammin.mvvm.res.ResultsItems
import com.zalmerio.wejammin.network.local.room.RoomViewmodels
import com.zalmerio.wejammin.ui.beats.listeners.OnBeatAddListener
import com.zalmerio.wejammin.ui.filtersandtrimpreview.interfaces.OnPresetSelectedListener
import com.zalmerio.wejammin.ui.filtersandtrimpreview.interfaces.OnSeekValueChangeListener
import com.zalmerio.wejammin.ui.filtersandtrimpreview.model.AudioEffectItem
import com.zalmerio.wejammin.ui.filtersandtrimpreview.model.AudioFilterHeadItem
import com.zalmerio.wejammin.ui.filtersandtrimpreview.ui.AudioTrimmerDialogFragment
import com.zalmerio.wejammin.ui.multilayerStudio.adapter.ViewPagerFragmentAdapter
import com.zalmerio.wejammin.ui.multilayerStudio.interfaces.OnBeatsDownloadListener
import com.zalmerio.wejammin.ui.multilayerStudio.interfaces.OnGifSelectListener
import com.zalmerio.wejammin.ui.multilayerStudio.interfaces.OnPublishFragmentRemove
import com.zalmerio.wejammin.ui.multilayerStudio.interfaces.OnTrimSelected
import com.zalmerio.wejammin.ui.multilayerStudio.interfaces.TimeShiftListener
import com.zalmerio.wejammin.ui.multilayerStudio.model.VideoListItem
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import org.koin.androidx.viewmodel.ext.android.viewModel

// This part covers the activity's stored state and property accessors, the
// permission result launcher, the headset broadcast receiver, and the loading
// of random GIFs. It uses these members, declared in other parts:
//   private fun resetOnHeadset()
//   fun showSnackbar()
@AndroidEntryPoint
class CreateJamActivity : BaseActivity(), DemoAudioEngine.Listener,
    DemoAudioEngine.RecordingListener, OnBeatsDownloadListener, OnGifSelectListener,
    OnPresetSelectedListener,
    CoroutineScope by MainScope(), OnSeekValueChangeListener, TimeShiftListener,
    OnPublishFragmentRemove, OnTrimSelected, OnBeatAddListener {
    @VisibleForTesting
    internal var performDatalistner: OnRecordStartListener? = null
    internal var audioFragListener: OnAudioRecordListener? = null

    @VisibleForTesting
    internal lateinit var binding: ActivityCreateJamBinding
    private var adapter: ViewPagerFragmentAdapter? = null
    private var audioTrimmerDialogFragment: AudioTrimmerDialogFragment? = null

    @VisibleForTesting
    internal var lastItemPosition = 0
    var isVideoPlaying = false
    var isHeadsetMsgDone = false
    private var isHeadsetConnected = false
    private var beatStartTime: Long = 0
    var startOffsetMsec: Long = 0

    @VisibleForTesting
    internal var isBeatClicked = false
    internal var enableGifs = false
    internal var draftId: Int = 0
    internal var myReceiver: MusicIntentReceiver? = null
    var list: List<VideoListItem> = ArrayList()
    var addedBeatlist = ArrayList<AddBeatRes>()
    var filterlist = ArrayList<AudioEffectItem>()
    var totalMsec = 0f
    var seekbarPosition = 0f
    var audioFunction = DemoAudioEngine()
    lateinit var dialog: Dialog
    var isplaying = false
    private var isRecording = false
    private val GIPHY_API_KEY = "YOUR_GIPHY_API_KEY"
    internal var handler: Handler? = null
    private val viewModel: Viewmodels by viewModel()
    private val roomViewModel: RoomViewmodels by viewModels()
    private var isInitialized = false

    private var audioEffectPath: String = ""

    @VisibleForTesting
    internal var videoFinalPath: String = ""

    @VisibleForTesting
    internal var beatsListRes: ResultsItems = ResultsItems()
    private var appliedFilters: List<FiltersItem> = ArrayList()
    private var beatsFilter: List<FiltersItem> = ArrayList()
    /**
     * Defaults to the creation time in milliseconds, as a string.
     */
    internal var jamLocalId: String = System.currentTimeMillis().toString()

    lateinit var filter: AudioFilterHeadItem
    lateinit var preset: AudioEffectItem

    private fun isVideoRecording(): Boolean {
        // Page 0 of the pager is the video recording page; any other page counts as audio.
        return binding.viewPager.currentItem == 0
    }

    /**
     * Runtime permissions requested together through requestMultiplePermissions.
     */
    val highSdklist = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO,
    )

    private fun getRandomGifCallback() {
        // Collection runs only while the activity is at least CREATED and stops with the lifecycle
        // scope. Results are handed to a collector that holds this activity.
        lifecycleScope.launchWhenCreated {
            // observing randomGif callback
            viewModel.getRandomGif().collect(RandomGifCollector(this@CreateJamActivity))
        }
    }

    private fun getRandomGif() {
        // Only triggers the request; results arrive through the flow collected in
        // getRandomGifCallback.
        viewModel.getRandomGifResult()
    }

    fun setDataListener(listener: OnRecordStartListener?) {
        performDatalistner = listener
    }

    fun setAudioFragListener(listener: OnAudioRecordListener?) {
        audioFragListener = listener
    }

    /**
     * Callbacks the activity sends to the video side; calls are skipped while performDatalistner
     * is null.
     */
    interface OnRecordStartListener {
        fun playVideo(seekbarPosition: Float)
        fun pauseVideo(seekbarPosition: Float)
        fun seektoPlaying(toInt: Float)
        fun updatePlaying(toInt: Float)
        fun onDataReceived(
            videopath: String,
            path: String,
            activityCreateJamBinding: CreateJamActivity,
            list: List<VideoListItem>,
            activityCreateJamBinding1: ActivityCreateJamBinding
        )

        fun prepareForRecord()
        fun startRecording()
        fun stopRecording(isDiscard: Boolean)
        fun shareList(list: List<VideoListItem>)
        fun grantedPermissions()
    }

    /**
     * Audio-side counterpart of OnRecordStartListener, reached through audioFragListener.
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

    private val requestMultiplePermissions =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions.entries.none { it.value == false }) {
                // With no data listener set, a grant is silently dropped.
                performDatalistner?.grantedPermissions()

            } else {
                showSnackbar()
            }
        }

    /**
     * Inner class, so it reads and writes the activity's headset flag directly.
     */
    inner class MusicIntentReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            if (intent.action == Intent.ACTION_HEADSET_PLUG) {
                // The "state" extra of ACTION_HEADSET_PLUG is 0 when unplugged and 1 when plugged;
                // if the extra is missing, the -1 default falls to the else branch and only logs.
                when (intent.getIntExtra("state", -1)) {
                    0 -> {
                        // Only a real change of state resets, so a repeated broadcast with the
                        // same state does nothing. Because the flag starts false, an unplugged
                        // state arriving first is ignored.
                        if (isHeadsetConnected) {
                            isHeadsetConnected = false
                            resetOnHeadset()
                        }
                    }
                    1 -> {

                        if (!isHeadsetConnected) {
                            // The reset runs before the flag turns true, so resetOnHeadset still
                            // sees the headset as disconnected here, the same as in the unplug
                            // branch.
                            resetOnHeadset()
                            isHeadsetConnected = true
                        }
                    }
                    else -> Log.d("TAG", "I have no idea what the headset state is")
                }
            }
        }
    }
}
