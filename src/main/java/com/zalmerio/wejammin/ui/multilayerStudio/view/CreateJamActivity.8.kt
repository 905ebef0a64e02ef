package com.zalmerio.wejammin.ui.multilayerStudio.view

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.pro.engine.AudioProcessing
import com.zalmerio.wejammin.DemoAudioEngine
import com.zalmerio.wejammin.R
import com.zalmerio.wejammin.databinding.ActivityCreateJamBinding
import com.zalmerio.wejammin.mvvm.req.FiltersItem
import com.zalmerio.wejammin.mvvm.res.ResultsItems
import com.zalmerio.wejammin.ui.beats.listeners.OnBeatAddListener
import com.zalmerio.wejammin.ui.filtersandtrimpreview.interfaces.OnPresetSelectedListener
import com.zalmerio.wejammin.ui.filtersandtrimpreview.interfaces.OnSeekValueChangeListener
import com.zalmerio.wejammin.ui.filtersandtrimpreview.model.AudioEffectItem
import com.zalmerio.wejammin.ui.filtersandtrimpreview.ui.AudioTrimmerDialogFragment
import com.zalmerio.wejammin.ui.multilayerStudio.adapter.PresetsAdapter
import com.zalmerio.wejammin.ui.multilayerStudio.interfaces.OnBeatsDownloadListener
import com.zalmerio.wejammin.ui.multilayerStudio.interfaces.OnGifSelectListener
import com.zalmerio.wejammin.ui.multilayerStudio.interfaces.OnPublishFragmentRemove
import com.zalmerio.wejammin.ui.multilayerStudio.interfaces.OnTrimSelected
import com.zalmerio.wejammin.ui.multilayerStudio.interfaces.TimeShiftListener
import com.zalmerio.wejammin.ui.multilayerStudio.model.VideoListItem
import com.zalmerio.wejammin.ui.popup.interfaces.OnCancelListener
import com.zalmerio.wejammin.ui.popup.view.CancelPopup
import com.zalmerio.wejammin.utiils.Utils
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class CreateJamActivity : AppCompatActivity(), DemoAudioEngine.Listener,
    DemoAudioEngine.RecordingListener, OnBeatsDownloadListener, OnGifSelectListener,
    OnPresetSelectedListener, CoroutineScope, OnSeekValueChangeListener,
TimeShiftListener, OnPublishFragmentRemove, OnTrimSelected,
    OnBeatAddListener {
    var audioFragListener: OnAudioRecordListener? = null
    private lateinit var audioTrimmerDialogFragment: AudioTrimmerDialogFragment
    lateinit var binding: ActivityCreateJamBinding
    private var isInitialized = false
    private var lastItemPosition: Int = 0
    var list: MutableList<VideoListItem> = mutableListOf()
    val audioFunction = DemoAudioEngine()
    private var audioEffectPath: String = ""
    var videoFinalPath: String = ""
    var beatsListRes: ResultsItems? = null
    private var appliedFilters = mutableListOf<FiltersItem>()
    var jamLocalId: String = ""

    interface OnAudioRecordListener {
        fun onGifSelected(gifPath: String, mp4Url: String)

        fun onSetup(path: String, list: List<VideoListItem>)

        fun pauseAudio(seekbarPosition: Float)

        fun playAudio(seekbarPosition: Float)

        fun prepareForRecord()

        fun stopRecording()

        fun updatePlaying(toInt: Float)
    }

    fun setSeekbarLength() {
        // Needs a non-empty list with lastItemPosition in range; otherwise the index throws.
        binding.seekbar.setMaxF(list[lastItemPosition].totalMs)
        setProgressToZero()
    }


    // Each track's index is its rank when the tracks are ordered by offset.
    private fun updateTrackPositions() {
        val tempList = mutableListOf<VideoListItem>()
        tempList.addAll(list)
        // Sorting a copy leaves `list` in its own order, so only each track's trackIndex changes.
        tempList.sortWith(Comparator { o1, o2 -> (o1.trackOffset - o2.trackOffset).toInt() })
        for (trackItem in list) {
            trackItem.trackIndex = tempList.indexOf(trackItem)
        }


    }

    override fun onBeatsDownloaded(beatsFilePath: String) {
        // Reading the sample rate and rebuilding the engine stay off the main thread; only the UI
        // step returns to Main afterwards.
        lifecycleScope.launch(Dispatchers.IO) {
            val sR = audioFunction.getSampleRateWav(beatsFilePath)
            initAudioEngine(sR, true)
            withContext(Dispatchers.Main) {
                onBeatsDownloadedOnMain(beatsFilePath)
            }
        }
    }

    override fun onBeatsDownloadReq(url: String, resultsItem: ResultsItems?) {
        if (resultsItem != null) {
            beatsListRes = resultsItem
            // Existing tracks are dropped before the download starts, so the downloaded beats
            // replace them rather than join them.
            list.clear()
            // Deferred until the lifecycle is at least CREATED, so binding and the fragment
            // manager are usable.
            lifecycleScope.launchWhenCreated {
                downloadAndAdd(url, resultsItem)
            }
        }
    }

    override fun showWalkthrough() {
        showVideoOnboarding()
    }

    private fun initAudioEngine(sR: Double, cleanTrack: Boolean) {
        // Cleanup must come before initialize, and isInitialized is set only once both have
        // finished.
        audioFunction.cleanup(cleanTrack)
        audioFunction.initialize(sR)
        isInitialized = true
    }

    private fun downloadAndAdd(url: String, item: ResultsItems) {
        binding.publishLayout.visibility = View.VISIBLE
        audioTrimmerDialogFragment = AudioTrimmerDialogFragment.newInstance(url, item)
        supportFragmentManager.beginTransaction().add(
            R.id.publish_layout, audioTrimmerDialogFragment,
            "AudioTrimmerDialogFragment"
        ).commit()
        // Controls underneath stay disabled while the trimmer overlay sits in publish_layout.
        binding.bottomMenu.isEnabled = false
        binding.studio.isEnabled = false
        binding.record.isEnabled = false
        binding.play.isEnabled = false
        binding.fragmentLayout.isEnabled = false
    }

    fun addBeats(beatsFilePath: String) {
        val color = ContextCompat.getColor(this@CreateJamActivity, R.color.beats)
        getViewModel().videoList(jamLocalId, 0, 0, beatsFilePath, "Beats", color,createFilters(),false)
        getViewModel().jamData("Beats", color)

    }

    private fun openGifFragment() {
        val gifFragment = GifSearchFragment()
        gifFragment.setGifListener(this@CreateJamActivity)
        gifFragment.show(supportFragmentManager, gifFragment.tag)

    }

    override fun onGifSelected(gifPath: String?, mp4Url: String?) {
        if (gifPath != null) {
            // The GIF always attaches to the last track. A null gifPath or an empty list is
            // ignored, and the listener hears of it only when an mp4 URL exists.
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

        // Only one applied filter is kept at a time.
        appliedFilters.clear()
        appliedFilters.add(0, FiltersItem(btn.name, btn.categoryId.toString(), btn.category))
        list[lastItemPosition].selectedFilterIndex = position
        // Matching is case-insensitive. For "custom" the selection index is already saved, but the
        // engine is left untouched.
        when (btn.name?.lowercase(Locale.getDefault())) {
            "none" -> {
                audioFunction.disableAllFilters(trackIndex)
                // The sample voice preview plays only when there is at most one track.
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
        // When checkIfCoreEffect holds, the preset is applied only after the popup's OK.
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
        // Clearing first makes a preset replace the track's filters instead of stacking on them.
        audioFunction.disableAllFilters(trackIndex)
        btn.isSelected = true
        val effects = btn.effects
        if (effects != null) {
            for (i in effects.indices) {
                audioFunction.enableFilter(trackIndex, effects.get(i).categoryId)

                // Only effects that carry both a parameter key and a value get a parameter change.
                val key = effects.get(i).key
                if (key != null) {
                    val value = effects.get(i).value
                    if (value != null) {
                        audioFunction.changeFilterParam(trackIndex,
                            effects.get(i).categoryId,
                            key.toInt(),
                            effects.get(i).effectName,
                            value.toFloat())
                    }
                }
            }
        }

        // Same rule as for "none": the preview plays only with at most one track.
        if (list.size <= 1) {
            audioFunction.playSampleVoice()
        }
    }


    private suspend fun downloadGif(gifPath: String) {
        val processedGifPath = File(Utils().getGifPath(this))
        val isGifDownloaded = downloadFile(gifPath, processedGifPath)
        // The mp4 is built only from a GIF that downloaded successfully, pairing it with the
        // processed audio.
        if (isGifDownloaded) {
            AudioProcessing.createMp4(
                audioEffectPath,
                Utils().getGifPath(this),
                videoFinalPath,
                downloadGifProgress()
            )
        }


    }

    private fun applyFilters() {
        binding.progresslayout.visibility = View.VISIBLE
        // The old processed audio is removed before offline processing writes it again.
        val file = File(audioEffectPath)
        file.delete()
        // Runs in the activity's own CoroutineScope on IO, so processing and muxing stay off the
        // main thread.
        launch(Dispatchers.IO) {
            audioFunction.offlineProcessing(audioEffectPath)
            // For a video recording, the audio is merged into the last track's video. Otherwise
            // that track's videopath is fetched as a GIF and turned into the mp4.
            if (isVideoRecording()) {
                AudioProcessing.mergeWavToMp4(
                    audioEffectPath,
                    list[list.size - 1].videopath,
                    videoFinalPath,
                    applyFiltersProgress()
                )
            }
            else{
                downloadGif(list[list.size - 1].videopath)
            }

        }
    }

}
