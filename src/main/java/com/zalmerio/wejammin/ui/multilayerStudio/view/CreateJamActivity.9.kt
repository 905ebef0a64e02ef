package com.zalmerio.wejammin.ui.multilayerStudio.view

import android.app.Dialog
import android.os.Handler
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.zalmerio.wejammin.DemoAudioEngine
import com.zalmerio.wejammin.R
import com.zalmerio.wejammin.databinding.ActivityCreateJamBinding
import com.zalmerio.wejammin.mvvm.req.FiltersItem
import com.zalmerio.wejammin.mvvm.req.LayersItem
import com.zalmerio.wejammin.mvvm.req.Metadata
import com.zalmerio.wejammin.mvvm.req.PublishJam
import com.zalmerio.wejammin.mvvm.res.ResultsItems
import com.zalmerio.wejammin.network.local.PrefManager
import com.zalmerio.wejammin.ui.beats.listeners.OnBeatAddListener
import com.zalmerio.wejammin.ui.filtersandtrimpreview.interfaces.OnPresetSelectedListener
import com.zalmerio.wejammin.ui.filtersandtrimpreview.interfaces.OnSeekValueChangeListener
import com.zalmerio.wejammin.ui.filtersandtrimpreview.model.AudioEffectItem
import com.zalmerio.wejammin.ui.multilayerStudio.interfaces.OnBeatsDownloadListener
import com.zalmerio.wejammin.ui.multilayerStudio.interfaces.OnGifSelectListener
import com.zalmerio.wejammin.ui.multilayerStudio.interfaces.OnPublishFragmentRemove
import com.zalmerio.wejammin.ui.multilayerStudio.interfaces.OnTrimSelected
import com.zalmerio.wejammin.ui.multilayerStudio.interfaces.TimeShiftListener
import com.zalmerio.wejammin.ui.multilayerStudio.model.VideoListItem
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlin.math.abs
import kotlin.math.roundToLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class CreateJamActivity : BaseActivity(),
    CoroutineScope, DemoAudioEngine.Listener, OnGifSelectListener,
    OnPresetSelectedListener, OnSeekValueChangeListener, TimeShiftListener, OnPublishFragmentRemove,
    OnTrimSelected, OnBeatAddListener, DemoAudioEngine.RecordingListener,OnBeatsDownloadListener {

    /**
     * Playback stops before handler callbacks are cleared. The isInitialized checks avoid touching
     * lateinit fields that were never set.
     */
    override fun onDestroy() {
        if (isplaying) {
            stopPlayer()
        }
        if (::handler.isInitialized)
            handler.removeCallbacksAndMessages(null)
        // unregisterReceiver throws if the receiver is not registered. Errors are swallowed so
        // that file cleanup and super.onDestroy still run.
        try {
            unregisterReceiver(myReceiver)
            if (::dialog.isInitialized)
                dialog.dismiss()
        } catch (e: Exception) {
        }
        // Unsaved (non-draft) jams leave no files behind
        if (draftId==0&&list.size>0){
            // Only the first item's audio and video files are removed.
            if (File(list[0].path).exists())
                File(list[0].path).delete()
            if (File(list[0].videopath).exists())
                File(list[0].videopath).delete()
            if (File(audioEffectPath).exists())
                File(audioEffectPath).delete()
        }
        super.onDestroy()
    }

    var isplaying = false
    internal lateinit var handler: Handler
    var lastItemPosition = 0
    internal var draftId = 0
    lateinit var dialog: Dialog
    internal var myReceiver: MusicIntentReceiver? = null
    private var isHeadsetMsgDone = false
    internal lateinit var binding: ActivityCreateJamBinding
    lateinit var list: List<VideoListItem>
    private lateinit var audioFunction: DemoAudioEngine
    lateinit var beatsListRes: ResultsItems
    private lateinit var appliedFilters: List<FiltersItem>
    private lateinit var audioEffectPath: String
    private lateinit var beatsFilter: List<FiltersItem>
    private var beatStartTime: Long = 0

    internal fun goToPublish(videoFinalPath: String) {
        lifecycleScope.launch {
            binding.publishLayout.visibility = View.VISIBLE
            val fragment = PublishJamFragment.newInstance(
                videoFinalPath,
                getListToUpload() as ArrayList<PublishJam>,
                draftId
            )
            // The tag must match the lookup in onFragmentRemove. The controls disabled below are
            // re-enabled there.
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
            val tagId = arrayListOf<Any>()
            var value = 0
            list.forEach {
                // Incremented before use, so layer numbers are 1-based. Three items give 1, 2 and
                // 3.
                value++
                if (it.type != "Beats"){
                    layersList.add(
                        LayersItem(startTime = it.totalMs.toInt(), audioId = null, layerNumber = value, filters = appliedFilters, bpm = null)
                    )
                }
                else{
                    // Beat layers carry the beat's id, bpm and filters. Other layers get
                    // appliedFilters and no audioId.
                    layersList.add(
                        LayersItem(startTime = it.totalMs.toInt(), audioId =beatsListRes._id,layerNumber = value,filters = beatsFilter, bpm = beatsListRes.bpm )
                    )
                }
            }
            // The jam length is taken from the last item's totalMs, so this requires a non-empty
            // list.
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
        // A negative trackIndex means "look it up from list[position]". In that case the filter is
        // not re-enabled; only its parameters change.
        val tIndex =
            if (trackIndex < 0) list[position].trackIndex else trackIndex
        if (trackIndex>=0){
            audioFunction.enableFilter(tIndex, bar.categoryId)
        }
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
        // Playback stops whenever the activity leaves the foreground.
        if (isplaying)
            stopPlayer()
    }

    /**
     * A positive shift delays the last layer and a negative one delays the first, so only one side
     * ever carries an offset. For example, -120.4 gives list[0] an offset of 120 and the last
     * layer 0.
     */
    override fun onTimeShifted(value: Float) {
        if (value > 0) {
            list[0].trackOffset = 0
            list[lastItemPosition].trackOffset = value.roundToLong()
        } else {
            list[0].trackOffset = abs(value).roundToLong()
            list[lastItemPosition].trackOffset = 0
        }

        // Offsets must be written to the list before being pushed to the engine. Tracks are
        // re-sorted only after every track has been updated.
        if (lastItemPosition >= 0) {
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
        supportFragmentManager.findFragmentByTag("publishJamFragment")?.let {
            supportFragmentManager.beginTransaction().remove(it).commit()
        }
        binding.publishLayout.visibility = View.GONE
        binding.bottomMenu.isEnabled = true
        binding.studio.isEnabled = true
        binding.fragmentLayout.isEnabled = true

    }

    override fun onTrimSelected(startTime: Long, endTime: Long, audioUrl: String?) {
        // The start time is kept before the old layer 0 is replaced by the newly trimmed beat.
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
        // With a null URL the UI is reset but nothing is downloaded.
        audioUrl?.let {
            lifecycleScope.launch(Dispatchers.IO) {
                    trimSelectedDownload(it, this@CreateJamActivity,startTime)
            }
        }
    }


    internal suspend fun trimApiCall(url:String,files:File,format:String){
        // Result is the HTTP status of the trimmed file download
        when (downloadTrimmedFile(url,files)){
            200 ->{
                // On success the engine is set up with the downloaded file's sample rate. UI work
                // then moves to Main.
                initAudioEngine(audioFunction.getSampleRateWav(files.path),true)
                withContext(Dispatchers.Main){
                    trimApiCallSuccess(files)
                }
            }
            404 ->{
                // The engine is still set up when the file is missing, with a 0.0 sample rate.
                initAudioEngine(0.0,true)
                withContext(Dispatchers.Main){
                    trimApiCallNotFound()
                }
            }
            // A 401 retries the call from Main. Any other status falls through with no action.
            401 ->{
                withContext(Dispatchers.Main){
                    trimApiCallRetry(url,files,format)
                }
            }
        }
    }

}
