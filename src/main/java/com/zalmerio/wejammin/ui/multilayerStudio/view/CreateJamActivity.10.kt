package com.zalmerio.wejammin.ui.multilayerStudio.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.net.Uri
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalmerio.wejammin.DemoAudioEngine
import com.zalmerio.wejammin.databinding.ActivityCreateJamBinding
import com.zalmerio.wejammin.mvvm.res.AddBeatRes
import com.zalmerio.wejammin.mvvm.res.ResultsItems
import com.zalmerio.wejammin.network.local.room.draft.DraftData
import com.zalmerio.wejammin.ui.beats.listeners.OnBeatAddListener
import com.zalmerio.wejammin.ui.filtersandtrimpreview.interfaces.OnPresetSelectedListener
import com.zalmerio.wejammin.ui.filtersandtrimpreview.interfaces.OnSeekValueChangeListener
import com.zalmerio.wejammin.ui.multilayerStudio.interfaces.OnBeatsDownloadListener
import com.zalmerio.wejammin.ui.multilayerStudio.interfaces.OnGifSelectListener
import com.zalmerio.wejammin.ui.multilayerStudio.interfaces.OnPublishFragmentRemove
import com.zalmerio.wejammin.ui.multilayerStudio.interfaces.OnTrimSelected
import com.zalmerio.wejammin.ui.multilayerStudio.interfaces.TimeShiftListener
import com.zalmerio.wejammin.ui.multilayerStudio.model.VideoListItem
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class CreateJamActivity : BaseActivity(), DemoAudioEngine.Listener,
    DemoAudioEngine.RecordingListener, OnBeatsDownloadListener, OnGifSelectListener,
    OnPresetSelectedListener, CoroutineScope, OnSeekValueChangeListener,
    TimeShiftListener, OnPublishFragmentRemove, OnTrimSelected, OnBeatAddListener {
    lateinit var binding: ActivityCreateJamBinding
    var beatsListRes: ResultsItems? = null
    private var addedBeatlist: ArrayList<AddBeatRes> = arrayListOf()
    private val mainScope: CoroutineScope = MainScope()
    private lateinit var audioFunction: DemoAudioEngine
    private lateinit var list: MutableList<VideoListItem>
    private lateinit var requestMultiplePermissions: ActivityResultLauncher<Array<String>>
    private var isplaying: Boolean = false
    private var isHeadsetConnected = false
    private var isInitialized = false
    private var isRecording = false

    private fun resetOnHeadset() {
        binding.progresslayout.visibility = View.VISIBLE
        if (audioFunction.isRecording) {
            discardRecording()
            // The first layer is never removed. A take that was in progress is dropped only when
            // it sits on top of at least one other layer.
            if (list.size > 1) {
                list.removeAt(list.size - 1)
            }
            binding.listsize = list.size
            // This becomes -1 when the list is empty.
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
            // This expects the list to still hold at least one item after the removal above.
            binding.seekbar.setMaxF(list[0].totalMs)
        }

        if (isInitialized) {
            // The engine is rebuilt off the main thread at the sample rate of the first layer's
            // file. If the list is empty it is not rebuilt, and only the progress overlay is
            // hidden.
            lifecycleScope.launch(Dispatchers.IO) {
                if (list.size > 0) {
                    initAudioEngine(
                        audioFunction.getSampleRateWav(
                            list[0].path
                        ), false
                    )
                }
                withContext(Dispatchers.Main) {
                    binding.progresslayout.visibility = View.GONE
                }
            }
        }
    }

    // Downloads the file at fileurl into outputFile and returns the number of bytes written.
    private suspend fun downloadTrimmedFile(
        fileurl: String,
        outputFile: File
    ): Int {
        // The old file is removed first so a previous download's bytes never remain.
        if (outputFile.exists()) {
            outputFile.delete()
        }
        val bufferSize = 4096
        return withContext(Dispatchers.IO) {
            val connection = URL(fileurl).openConnection() as HttpURLConnection
            try {
                connection.connect()
                var downloaded = 0
                connection.inputStream.use { input ->
                    FileOutputStream(outputFile).use { output ->
                        val buffer = ByteArray(bufferSize)
                        var read = input.read(buffer)
                        // Each read fills at most 4096 bytes. A 10000-byte body could arrive as
                        // 4096 + 4096 + 1808, returning 10000.
                        while (read != -1) {
                            output.write(buffer, 0, read)
                            downloaded += read
                            read = input.read(buffer)
                        }
                    }
                }
                downloaded
            } finally {
                // The connection is closed even when connecting or copying throws. The exception
                // still reaches the caller.
                connection.disconnect()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Either code equal to 10 is accepted. Only the first returned beat is used, and it
        // becomes beatsListRes before its file is fetched.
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

                    // The download starts only when the beat has a url.
                    addedBeatlist[0].url?.let { downloadAndAdd(it, beatsListRes!!) }
                }
            }
        }
    }

    private fun updateDraftData() {
        lifecycleScope.launch {
            for (draftData in list.indices) {
                val beat = list[draftData]
                // Each item is rebuilt with its eighth constructor argument set to null before it
                // is serialized. This replaces the items in the live list too, not just in the
                // saved copy.
                list[draftData] = VideoListItem(
                    beat.jamLocalId,
                    beat.trackOffset,
                    beat.sourceEnd,
                    beat.path,
                    beat.type,
                    beat.backround,
                    beat.selectedFilterIndex,
                    null,
                    beat.startProgress,
                    beat.videopath,
                    beat.gifpath,
                    beat.forground,
                    beat.state,
                    beat.totalMs,
                    beat.layer,
                    beat.trackIndex,
                    beat.currentProgress,
                    beat.soloPlaying
                )
            }
            // This reuses draftId, so the stored draft is updated instead of a new one being
            // added.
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
            for (draftData in list.indices) {
                val beat = list[draftData]
                list[draftData] = VideoListItem(
                    beat.jamLocalId,
                    beat.trackOffset,
                    beat.sourceEnd,
                    beat.path,
                    beat.type,
                    beat.backround,
                    beat.selectedFilterIndex,
                    null,
                    beat.startProgress,
                    beat.videopath,
                    beat.gifpath,
                    beat.forground,
                    beat.state,
                    beat.totalMs,
                    beat.layer,
                    beat.trackIndex,
                    beat.currentProgress,
                    beat.soloPlaying
                )
            }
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
            // Emitted values are collected and ignored. Collection is suspended while the
            // lifecycle is below CREATED.
            roomViewModel.setDraftData.collect { }
        }
    }


    fun fromVideoListIemdataJson(json: String): List<VideoListItem> {
        // The TypeToken keeps the element type that erasure would lose, so Gson builds
        // VideoListItem objects rather than maps.
        val type = object : TypeToken<ArrayList<VideoListItem>>() {}.type
        // When Gson yields null, an empty list is returned instead.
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
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        // The "package" scheme with this app's name opens its own details page in
                        // system settings.
                        data = Uri.fromParts("package", packageName, null)
                    }
                    startActivity(intent)
                }
        snackbar.show()
    }

    private fun getProperPermission(permissionFlag: Array<String>) {
        requestMultiplePermissions.launch(permissionFlag)
    }

    /**
     * Coroutines launched on the activity itself run on MainScope's main-thread dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = mainScope.coroutineContext

    interface OnAudioRecordListener {
        fun stopRecording()
        fun playAudio(seekbarPosition: Float)
        fun pauseAudio(seekbarPosition: Float)
        fun onSetup(path: String, list: List<VideoListItem>)
        fun updatePlaying(toInt: Float)
        fun onGifSelected(gifPath: String, mp4Url: String)
        fun prepareForRecord()
    }

    interface OnRecordStartListener {
        fun shareList(list: List<VideoListItem>)
        fun startRecording()
        fun seektoPlaying(toInt: Float)
        fun updatePlaying(toInt: Float)
        fun grantedPermissions()
        fun stopRecording(isDiscard: Boolean)
        fun prepareForRecord()
        fun playVideo(seekbarPosition: Float)
        fun pauseVideo(seekbarPosition: Float)
        fun onDataReceived(
            videopath: String,
            path: String,
            activity: CreateJamActivity,
            list: List<VideoListItem>,
            binding: ActivityCreateJamBinding
        )
    }

    var draftId: Int = 0
    var lastItemPosition: Int = 0

    var audioFragListener: OnAudioRecordListener? = null

    override fun onBeatsAdd() {}

    inner class MusicIntentReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            when (intent.action) {
                // A missing "state" extra reads as -1 and falls to the else branch.
                AudioManager.ACTION_HEADSET_PLUG -> when (intent.getIntExtra("state", -1)) {
                    0 -> {
                        /*
                         * State 0: the headset was unplugged
                         */
                        if (isHeadsetConnected) {
                            isHeadsetConnected = false
                            resetOnHeadset()
                        }
                    }
                    1 -> {
                        /*
                         * State 1: the headset was plugged in
                         */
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

    override fun filePlaybackFinished() {}

    override fun fileProgress(curSamples: Double) {}

    override fun closeSheet() {}

    override fun onRecordingSamples(amplitude: Double) {

    }

}
