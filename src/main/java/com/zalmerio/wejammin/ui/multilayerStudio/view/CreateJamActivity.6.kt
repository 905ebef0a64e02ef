package com.zalmerio.wejammin.ui.multilayerStudio.view

import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.zalmerio.wejammin.DemoAudioEngine
import com.zalmerio.wejammin.R
import com.zalmerio.wejammin.databinding.ActivityCreateJamBinding
import com.zalmerio.wejammin.ui.beats.listeners.OnBeatAddListener
import com.zalmerio.wejammin.ui.filtersandtrimpreview.interfaces.OnPresetSelectedListener
import com.zalmerio.wejammin.ui.filtersandtrimpreview.interfaces.OnSeekValueChangeListener
import com.zalmerio.wejammin.ui.multilayerStudio.interfaces.OnBeatsDownloadListener
import com.zalmerio.wejammin.ui.multilayerStudio.interfaces.OnGifSelectListener
import com.zalmerio.wejammin.ui.multilayerStudio.interfaces.OnPublishFragmentRemove
import com.zalmerio.wejammin.ui.multilayerStudio.interfaces.OnTrimSelected
import com.zalmerio.wejammin.ui.multilayerStudio.interfaces.TimeShiftListener
import com.zalmerio.wejammin.ui.multilayerStudio.model.VideoListItem
import com.zalmerio.wejammin.utiils.findFragmentAtPosition
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.FocusShape
import me.toptas.fancyshowcase.tooltip.ArrowPosition

@AndroidEntryPoint
class CreateJamActivity : DrawerActivity(), DemoAudioEngine.Listener,
    DemoAudioEngine.RecordingListener, OnBeatsDownloadListener,
    OnGifSelectListener, OnPresetSelectedListener, CoroutineScope,
    OnSeekValueChangeListener,TimeShiftListener,OnPublishFragmentRemove,OnTrimSelected,OnBeatAddListener {
    var lastItemPosition = 0
    private var totalMsec = 0f
    private var startOffsetMsec: Long = 0
    private var audioFunction: DemoAudioEngine = DemoAudioEngine()
    lateinit var binding: ActivityCreateJamBinding
    private var list: MutableList<VideoListItem> = ArrayList()

    interface OnRecordStartListener {
        fun grantedPermissions()

        fun onDataReceived(
            videopath: String,
            path: String,
            activity: CreateJamActivity,
            list: List<VideoListItem>,
            binding: ActivityCreateJamBinding
        )

        fun pauseVideo(seekbarPosition: Float)

        fun playVideo(seekbarPosition: Float)

        fun prepareForRecord()

        fun seektoPlaying(toInt: Float)

        fun shareList(list: List<VideoListItem>)

        fun startRecording()

        fun stopRecording(isDiscard: Boolean)

        fun updatePlaying(toInt: Float)
    }

    fun recordAudio() {
        lifecycleScope.launch(Dispatchers.IO) {
            // Recording starts before recordAudioWork runs, and both stay off the main thread.
            getAudioFunction().startRecord()
            withContext(Dispatchers.IO) {
                recordAudioWork(this@CreateJamActivity)
            }
        }
    }

    fun openPlayer() {
        binding.fragmentLayout.visibility = View.VISIBLE
        binding.setPreview(true)
        binding.lastLayerStatus = "Recorded"
        if (isVideoRecording()) {
            // The preview always plays the newest layer's video, so the list must not be empty
            // here.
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

    private fun beforeRecord() {
        // Every new recording starts at offset zero. The list must be non-empty and
        // lastItemPosition valid, or the indexing below throws.
        totalMsec = 0f
        startOffsetMsec = 0L
        list[lastItemPosition].trackOffset = 0L
        list[0].trackOffset = 0
        for (item in list) {
            audioFunction.setDefaultGain(item.trackIndex)
        }
        val path = list[lastItemPosition].path
        // Any earlier take at this path is deleted before the engine is given the path, so the new
        // recording does not start from an old file.
        if (File(path).exists()) {
            File(path).delete()
        }
        audioFunction.setRecordFile(list[lastItemPosition].path)
    }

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
        getViewModel().getBgListResult(1)
    }

    private fun getRandomBeatResponse() {
        // Collection starts once the activity is at least CREATED and stops when it is destroyed.
        lifecycleScope.launchWhenCreated {
            getViewModel().getBgListLiveData().collect(createBeatCollector(this@CreateJamActivity, this))
        }
    }

    private suspend fun downloadFile(url: String, outputFile: File): Boolean {
        // The old file is deleted first, so a failed download never leaves the previous copy
        // looking like a fresh one.
        if (outputFile.exists()) {
            outputFile.delete()
        }
        // The transfer is blocking I/O, so it runs on the IO dispatcher and keeps the main thread
        // free.
        return withContext(Dispatchers.IO) {
            downloadFileInBackground(url, outputFile)
        }
    }

    private fun openFilterFragment() {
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
        if (text == "record") {
            binding.bottomMenu.visibility = View.VISIBLE
            if (list.size > 0) {
                // Record is offered again only when the newest layer has not been recorded yet. An
                // empty list always offers it.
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
        // This is posted so bottomMenu has been laid out and its height, used in the margin below,
        // is known.
        binding.bottomMenu.post {
            // With showOnce("imgGif") the library shows this tip only once for that id.
            FancyShowCaseView.Builder(this@CreateJamActivity).focusOn(binding.imgGif)
                .focusShape(FocusShape.CIRCLE).cardGravity("BottomLeft").arrowType(ArrowPosition.DOWN).showOnce("imgGif")
                .backgroundColor(ContextCompat.getColor(this@CreateJamActivity, R.color.transparentcolor))
                .loadImage("/data/user/0/com.zalmerio.wejammin/files/create/GifList.gif").bias(0.1f).enableTouchOnFocusedView(true).showButton(false)
                .enableTouchOnFocusedView(true).setMargin(8f, 0f, 0f, binding.bottomMenu.height + 10)
                .title(resources.getString(R.string.label_onboard7)).dismissListener(gifListDismissListener(this@CreateJamActivity))
                .buttonTitle("Next").build().show()
        }
    }


    /**
     * Delete the currently selected layer.*/
    private fun deleteCurrentLayer(layer: Int) {
        // The engine is paused before its track is removed, so playback never runs over a track
        // that is being taken out.
        audioFunction.pause()
        audioFunction.removeTrack(lastItemPosition, list[lastItemPosition].trackIndex)
        setSeekbarLength()
        list.removeAt(layer)
        binding.listsize = list.size
        // After removal this points at the new last layer, so deleting the only layer leaves it at
        // -1 and any later list[lastItemPosition] access needs a non-empty list first.
        lastItemPosition = list.size - 1
        if (list.size > 0) {
            binding.lastLayerStatus = "Deleted"
        }
        updateTrackPositions()
        // Sorting runs only after the positions are renumbered, so the engine sees the new order.
        audioFunction.sortTracks()
    }

    /**
     * Adds each item posted by the ViewModel to the layer list.*/
    private fun observeDataChanges() {
        val datapassed = getViewModel().getVideoListItem()
        // The observer is tied to this activity's lifecycle. Null items are skipped, and each
        // other item becomes the new last layer.
        datapassed.observe(this, Observer { listItem ->
            if (listItem != null) {
                getList().add(listItem)
                binding.listsize = getList().size
                lastItemPosition = getList().size - 1
                // A beats layer starts at offset zero and goes straight to postRecording.
                if (listItem.type == "Beats") {
                    setTotalMsec(0f)
                    setStartOffsetMsec(0)
                    getList().get(lastItemPosition).trackOffset = getStartOffsetMsec()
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
        binding.setPreview(false)
        if (isVideoRecording()) {
            val framgment = supportFragmentManager.findFragmentByTag("PlayerFragment")
            if (framgment != null) {
                val transaction = supportFragmentManager.beginTransaction()
                transaction.remove(framgment).commit()
            }
        }
        // The seekbar returns to the start each time the player closes.
        binding.seekbar.setProgressF(0f)

        binding.fragmentLayout.visibility = View.GONE
        val view = binding.viewPager

        val fragment: Fragment? = findFragmentAtPosition(view, supportFragmentManager, 0)
        // Page 0 of the pager must hold a VideoFragment, or this cast throws.
        setDataListener(fragment as VideoFragment)
    }
}
