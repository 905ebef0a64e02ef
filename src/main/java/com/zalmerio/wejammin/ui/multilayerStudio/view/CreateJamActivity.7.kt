package com.zalmerio.wejammin.ui.multilayerStudio.view

import android.content.ContentResolver
import android.content.ContentValues
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import com.amazonaws.util.IOUtils
import com.google.gson.Gson
import com.zalmerio.wejammin.DemoAudioEngine
import com.zalmerio.wejammin.R
import com.zalmerio.wejammin.databinding.ActivityCreateJamBinding
import com.zalmerio.wejammin.network.local.PrefManager
import com.zalmerio.wejammin.ui.beats.listeners.OnBeatAddListener
import com.zalmerio.wejammin.ui.filtersandtrimpreview.interfaces.OnPresetSelectedListener
import com.zalmerio.wejammin.ui.filtersandtrimpreview.interfaces.OnSeekValueChangeListener
import com.zalmerio.wejammin.ui.filtersandtrimpreview.model.AudioEffectItem
import com.zalmerio.wejammin.ui.filtersandtrimpreview.model.AudioFilterHeadItem
import com.zalmerio.wejammin.ui.multilayerStudio.interfaces.OnBeatsDownloadListener
import com.zalmerio.wejammin.ui.multilayerStudio.interfaces.OnGifSelectListener
import com.zalmerio.wejammin.ui.multilayerStudio.interfaces.OnPublishFragmentRemove
import com.zalmerio.wejammin.ui.multilayerStudio.interfaces.OnTrimSelected
import com.zalmerio.wejammin.ui.multilayerStudio.interfaces.TimeShiftListener
import com.zalmerio.wejammin.ui.multilayerStudio.model.VideoListItem
import com.zalmerio.wejammin.utiils.Utils
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class CreateJamActivity : AppCompatActivity(),
    OnBeatsDownloadListener, OnGifSelectListener, OnPresetSelectedListener, OnSeekValueChangeListener,
    TimeShiftListener, OnPublishFragmentRemove, OnTrimSelected, OnBeatAddListener, DemoAudioEngine.Listener , CoroutineScope by CoroutineScope(Dispatchers.Main),DemoAudioEngine.RecordingListener{

    lateinit var binding: ActivityCreateJamBinding
    var jamLocalId: String? = null

    var lastItemPosition = 0

    private lateinit var audioFunction: DemoAudioEngine

    private var isplaying = false
    private var isVideoPlaying = false

    private var seekbarPosition = 0F

    var audioFragListener: OnAudioRecordListener? = null
    var performDatalistner: OnRecordStartListener? = null

    private lateinit var list: List<VideoListItem>
    private lateinit var filterlist: ArrayList<AudioEffectItem>

    interface OnRecordStartListener {
        fun stopRecording(isDiscard: Boolean)
        fun prepareForRecord()
        fun startRecording()
        fun onDataReceived(videopath: String, path: String, activity: CreateJamActivity,list: List<VideoListItem>,binding:ActivityCreateJamBinding)
        fun playVideo(seekbarPosition: Float)
        fun pauseVideo(seekbarPosition: Float)
        fun seektoPlaying(value: Float)
        fun grantedPermissions()
        fun updatePlaying(value: Float)
        fun shareList(list: List<VideoListItem>)
    }

    interface OnAudioRecordListener {
        fun onSetup(path: String, list:List<VideoListItem>)
        fun playAudio(seekbarPosition: Float)
        fun stopRecording()
        fun pauseAudio(seekbarPosition: Float)
        fun prepareForRecord()
        fun updatePlaying(value: Float)
        fun onGifSelected(gifPath: String,mp4Url: String)
    }

    private fun addItem() {
        val color = ContextCompat.getColor(this, R.color.beats)
        // The video path is only filled in while video is being recorded; audio-only items get an
        // empty string.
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
        // This also replaces the filterlist field with a fresh copy on every call.
        filterlist = Gson().fromJson(
            Utils().loadJSONFromAsset(this, "spEffects.json"),
            Array<AudioEffectItem>::class.java
        ).toCollection(ArrayList())
        val list = Gson().fromJson(
            Utils().loadJSONFromAsset(this, "effectCategories.json"),
            Array<AudioFilterHeadItem>::class.java
        ).toCollection(ArrayList())
        // Effects are grouped by an exact match of their category to a head item's name. Effects
        // whose category matches no head item end up in no group.
        list.forEach { item ->
            item.effetsList = filterlist.filter { it.category == item.name }.toCollection(ArrayList())
        }
        return list
    }

    fun setSeekbarPositionToList() {
        // Guards against the -1 that postRecording leaves when the list is empty.
        if (lastItemPosition >= 0)
            list[lastItemPosition].trackOffset = 0L
    }

    @Throws(IOException::class)
    fun copyToDownloadDirectory(name: String?, source: String) {
        val resolver: ContentResolver = getContentResolver()
        val contentValues = ContentValues()
        contentValues.put(MediaStore.Downloads.DISPLAY_NAME, name)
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
            val destinationOutputStream = resolver.openOutputStream(destinationUri, "w")!!

            val sourceFile = File(source)

            // FileProvider throws IllegalArgumentException if the file is outside the paths
            // configured for this authority.
            val sourceUri = FileProvider.getUriForFile(
                this, "com.zalmerio.wejammin.provider",
                sourceFile
            )
            val sourceInputStream = contentResolver.openInputStream(sourceUri)
            sourceInputStream?.let {
                IOUtils.copy(sourceInputStream, destinationOutputStream)
                sourceInputStream.close()
            }
            destinationOutputStream.close()
        } else {
            TODO("VERSION.SDK_INT < Q")
        }
    }

    fun startPlayer(seekbarPosition: Float) {
        // Engine calls run off the main thread; view and listener updates are switched back to
        // Main afterwards.
        lifecycleScope.launch(Dispatchers.IO) {

            // The seekbar works in milliseconds and the engine takes seconds, so 2500 ms becomes
            // 2.5.
            audioFunction.setCurrentPosition(seekbarPosition.toDouble() / 1000)
            audioFunction.play()

            withContext(Dispatchers.Main) {
                startPlayerOnMain(seekbarPosition)
            }
        }
    }

    private fun startPlayerOnMain(seekbarPosition: Float) {
        binding.checkPLaying = true
        isplaying = true
        isVideoPlaying = true

        // A negative position means resume from the seekbar's current progress.
        val playAudios =
            if (seekbarPosition >= 0) seekbarPosition else binding.seekbar.getProgressF()
        performDatalistner?.playVideo(playAudios)
        audioFragListener?.playAudio(playAudios)
    }

    fun postRecording(type: String = "") {
        // The engine track type is 0 for "Beats" and 1 for everything else, including the empty
        // default.
        var trackType: Int = if (type == "Beats") 0 else 1

        // The newest recording is taken to be the last list item. On an empty list this sets -1,
        // and the indexing below throws.
        lastItemPosition = list.size - 1

        list[lastItemPosition].type = type
        list[lastItemPosition].jamLocalId = jamLocalId

        lifecycleScope.launch(Dispatchers.IO) {
            totalMsec = audioFunction.getTotalTimeWav(list[lastItemPosition].path)
            // A non-Beats recording may not run past the first track: if the first track is 30000
            // ms and the recording 32000 ms, both sourceEnd and totalMs become 30000.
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

            // trackIndex matches the item's list position, and setPresetFilters below uses it to
            // address the engine track.
            list[lastItemPosition].trackIndex = lastItemPosition
            withContext(Dispatchers.Main) {
                updateRecordingOnMain()
            }
            // Sync shift, preset and filters apply only to recordings other than "Beats", and only
            // after the track has been added to the player.
            if (type != "Beats") {
                onTimeShifted(PrefManager(this@CreateJamActivity).getSyncValue())
                setPresetFilters(preset, list[lastItemPosition].trackIndex)
                withContext(Dispatchers.Main) {
                    applyRecordingFilters()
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

            // Reaching either the engine duration or the seekbar maximum stops playback and
            // rewinds to 0 before checkAndPlay(true).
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

        // The stop-record control is left visible while the engine is still recording.
        if (!audioFunction.isRecording)
            binding.stopRecord.visibility = View.INVISIBLE
    }
}
