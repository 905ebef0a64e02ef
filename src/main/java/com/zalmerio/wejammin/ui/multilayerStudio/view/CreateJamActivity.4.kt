package com.zalmerio.wejammin.ui.multilayerStudio.view

import android.content.Intent
import android.content.IntentFilter
import android.util.Log
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.zalmerio.wejammin.DemoAudioEngine
import com.zalmerio.wejammin.R
import com.zalmerio.wejammin.databinding.ActivityCreateJamBinding
import com.zalmerio.wejammin.network.local.PrefManager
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.FocusShape
import me.toptas.fancyshowcase.listener.DismissListener
import me.toptas.fancyshowcase.tooltip.ArrowPosition

/**
 * The delegated scope uses the IO dispatcher, so launch calls made directly on this activity run
 * off the main thread.
 */
@AndroidEntryPoint
class CreateJamActivity : BaseActivity(),
    DemoAudioEngine.Listener,
    DemoAudioEngine.RecordingListener,
    OnBeatsDownloadListener,
    OnGifSelectListener, OnPresetSelectedListener,
    CoroutineScope by CoroutineScope(Dispatchers.IO),
    OnSeekValueChangeListener,
    TimeShiftListener,
    OnPublishFragmentRemove,
    OnTrimSelected,
    OnBeatAddListener {

    /**
     * Callbacks the activity uses to drive the attached fragment's playback, recording and GIF
     * selection.
     */
    interface OnAudioRecordListener{
        fun updatePlaying(toInt: Float)
        fun prepareForRecord()
        fun onSetup( path:String,list:List<VideoListItem>)
        fun onGifSelected(gifPath: String,mp4Url: String)
        fun pauseAudio(seekbarPosition: Float)
        fun playAudio(seekbarPosition: Float)
        fun stopRecording()
    }
    private var isHeadsetConnected: Boolean = false
    private var isHeadsetMsgDone: Boolean = false
    private var isplaying:Boolean = false
    lateinit var binding: ActivityCreateJamBinding
    private lateinit var audioFunction: DemoAudioEngine
    var audioFragListener: OnAudioRecordListener? = null
    var lastItemPosition = 0

    fun showBeatsOnboarding() {
        // The bottom margin is the menu height plus 10. For example, a 100 px menu gives 110.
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
                .loadImage("/data/user/0/com.zalmerio.wejammin/files/create/Beats.gif")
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
                    // The id is the showOnce key. Changing either string breaks the chain.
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
     * Start of the onboarding chain: item1, then item2, then imgBeats, then record. Each step runs
     * only after the previous one is dismissed with a matching showOnce id.
     */
    fun showVideoOnboarding() {
        val params = binding.switchLayout.layoutParams as ConstraintLayout.LayoutParams
        // Posting defers the build until layout, so the heights used in setMargin are measured.
        // Example: a topMargin of 20 and a height of 50 give a top margin of 20 + 50 × 2 = 120.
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
                .loadImage("/data/user/0/com.zalmerio.wejammin/files/create/Record.gif")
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
                .loadImage("/data/user/0/com.zalmerio.wejammin/files/create/Gifs.gif")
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
     * The bottom margin is bottomMargin + height + 2.5 × menu height. Example: 16 + 64 + 2.5 × 100
     * = 330. This is the last step, so its dismiss handlers do nothing.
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
                .loadImage("/data/user/0/com.zalmerio.wejammin/files/create/RecordButton.gif")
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
     * the next track is added. An empty list adds nothing and never reaches finishDraftSetup.
     */
    fun postDraftSetting() {
        lifecycleScope.launch(Dispatchers.IO) {
            for (i in 0 until list.size) {
                lastItemPosition = i
                var fileType = 0
                // The total length is set again for every item, so the last item's value is the
                // one that stays.
                setTotalMsec(list[i].totalMs)

                // Only the exact string "Beats" gives type 0. Every other value, including a
                // different case, gives type 1.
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
                    trackSettingsFor(i)
                }
                // Sync offset, presets and finishing are applied once, after the last track has
                // been added, so they cover the whole draft.
                if (i == list.count() - 1) {
                    Log.e("list-size", i.toString())
                    Log.e("list-track", list[i].trackIndex.toString())
                    val sync = PrefManager(this@CreateJamActivity).getSyncValue()
                    onTimeShifted(sync)
                    setPresetFilters(
                        preset,
                        list[i].trackIndex
                    )

                    // finishDraftSetup runs on the main thread and only after the preset filters
                    // have been set.
                    withContext(Dispatchers.Main) {
                        finishDraftSetup()
                    }
                }
            }
        }
    }

    /**
     * While recording, back opens the close dialog. In preview it opens the other dialog. Only
     * otherwise does it perform the default back action.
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

    /**
     * Order matters: playback stops and progress resets before the new item is added, and the
     * countdown starts last.
     */
    private fun doThingsforRecord() {

        // The listener is told to prepare only when the recording is not video.
        if  (!isVideoRecording()){
            audioFragListener?.prepareForRecord()
        }
        if (isplaying) {
            stopPlayer()
            setProgressToZero()
        }
        addItem()
        beforeRecord()
        showCountdown()
    }

    private fun checkHeadPhones(){
        // Passing a null receiver only reads the last sticky headset broadcast; nothing is
        // registered, so there is nothing to unregister. If there is no such broadcast, the result
        // is null and counts as not connected.
        val intent: Intent? = registerReceiver(null, IntentFilter(Intent.ACTION_HEADSET_PLUG))
        // A "state" of 1 means plugged in. A missing extra defaults to 0.
        isHeadsetConnected= intent?.getIntExtra("state", 0) == 1
        if (!isHeadsetConnected){
            isHeadsetMsgDone =true
            val pausefr= HeadsetDialogFragment()
            // commitAllowingStateLoss lets this run after state is saved, but then the dialog may
            // not come back when the activity is restored.
            supportFragmentManager.beginTransaction().add(pausefr,"HeadsetDialogFragment").commitAllowingStateLoss()
        }
    }

}
