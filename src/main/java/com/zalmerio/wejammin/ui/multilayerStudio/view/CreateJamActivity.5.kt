package com.zalmerio.wejammin.ui.multilayerStudio.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.zalmerio.wejammin.DemoAudioEngine
import com.zalmerio.wejammin.R
import com.zalmerio.wejammin.databinding.ActivityCreateJamBinding
import com.zalmerio.wejammin.databinding.PopupRoundBinding
import com.zalmerio.wejammin.ui.beats.listeners.OnBeatAddListener
import com.zalmerio.wejammin.ui.filtersandtrimpreview.interfaces.OnPresetSelectedListener
import com.zalmerio.wejammin.ui.filtersandtrimpreview.interfaces.OnSeekValueChangeListener
import com.zalmerio.wejammin.ui.multilayerStudio.interfaces.OnBeatsDownloadListener
import com.zalmerio.wejammin.ui.multilayerStudio.interfaces.OnGifSelectListener
import com.zalmerio.wejammin.ui.multilayerStudio.interfaces.OnPublishFragmentRemove
import com.zalmerio.wejammin.ui.multilayerStudio.interfaces.OnTrimSelected
import com.zalmerio.wejammin.ui.multilayerStudio.interfaces.TimeShiftListener
import com.zalmerio.wejammin.ui.multilayerStudio.model.VideoListItem
import com.zalmerio.wejammin.utiils.errorToast
import com.zalmerio.wejammin.utiils.mixpanel
import com.zalmerio.wejammin.utiils.widget.CountDownAnimation
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Studio screen that records a jam over the beats in list. isVideoRecording() picks video mode,
 * driven through performDatalistner, or audio mode, driven mainly through audioFragListener.
 */
@AndroidEntryPoint
class CreateJamActivity : AppCompatActivity(), DemoAudioEngine.Listener,
    DemoAudioEngine.RecordingListener, OnBeatsDownloadListener, OnGifSelectListener,
    OnPresetSelectedListener, CoroutineScope, OnSeekValueChangeListener,
    TimeShiftListener, OnPublishFragmentRemove, OnTrimSelected, OnBeatAddListener {

    lateinit var binding: ActivityCreateJamBinding

    private var list: MutableList<VideoListItem> = mutableListOf()
    private var isRecording = false
    private var isplaying = false
    /**
     * Index into list of the item whose paths are passed to the listeners.
     */
    private var lastItemPosition = 0
    /**
     * 0 means no draft has been saved for this jam yet.
     */
    private var draftId = 0

    /**
     * Audio-mode callbacks. Seekbar positions are passed as Float, and 0F is used to start or
     * pause from the beginning.
     */
    interface OnAudioRecordListener {
        fun onGifSelected(gifPath: String, mp4Url: String)
        fun onSetup(path: String, list: MutableList<VideoListItem>)
        fun playAudio(seekbarPosition: Float)
        fun pauseAudio(seekbarPosition: Float)
        fun prepareForRecord()
        fun stopRecording()
        fun updatePlaying(toInt: Float)
    }

    /**
     * Video-mode callbacks. stopRecording's isDiscard tells the receiver whether the take is
     * dropped.
     */
    interface OnRecordStartListener {
        fun grantedPermissions()
        fun onDataReceived(
            videopath: String,
            path: String,
            activityCreateJamBinding: CreateJamActivity,
            list: MutableList<VideoListItem>,
            activityCreateJamBinding1: ActivityCreateJamBinding
        )

        fun playVideo(seekbarPosition: Float)
        fun pauseVideo(seekbarPosition: Float)
        fun updatePlaying(toInt: Float)
        fun shareList(list: MutableList<VideoListItem>)
        fun startRecording()
        fun stopRecording(isDiscard: Boolean)
        fun prepareForRecord()
        fun seektoPlaying(toInt: Float)
    }

    var audioFragListener: OnAudioRecordListener? = null
    var performDatalistner: OnRecordStartListener? = null

    private fun closeDialog() {
        val context = this

        val dialog = Dialog(context)
        dialog.setContentView(R.layout.popup_round)
        dialog.setCancelable(true)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.attributes?.windowAnimations = R.style.Theme_AppCompat_Translucent_1
        dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        val binding = PopupRoundBinding.inflate(LayoutInflater.from(context))

        // Replaces the layout set above with the data-bound view, so the heading, texts and icon
        // below apply to what is shown.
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
            // Calls the superclass back behaviour directly, so this class's own back handling is
            // not entered again.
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

        // Unlike closeDialog, this assigns the dialog property rather than a local value.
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
            // Retake goes through the retake button's own click handler, and the publish layout is
            // then hidden.
            this@CreateJamActivity.binding.retake.performClick()
            this@CreateJamActivity.binding.publishLayout.visibility = View.GONE
        }

        binding.secondaryBtn.setOnClickListener {
            mixpanel(context, "CreateJam_retake_dialog_close", "CreateJam_retake_dialog")
            // A non-zero draftId means a draft already exists and is updated rather than saved
            // again. This button does not dismiss the dialog.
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
     * The loop flag only suppresses the one-second pause icon; the pause itself and stopPlayer
     * always run while playing.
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

            // The coroutine moves straight to Main, so every check and listener call below runs on
            // the main thread.
            lifecycleScope.launch(Dispatchers.IO) {
                withContext(Dispatchers.Main) {
                    // Tapping play while recording stops the recording instead of starting
                    // playback, in both audio and video modes.
                    if (!isVideoRecording()) {
                        if (!isRecording) {
                            // With an empty list only a toast is shown, and isplaying stays false
                            // so the next tap tries again.
                            if (list.size > 0) {
                                audioFragListener?.playAudio(0F)
                                isplaying = true
                                binding.checkPlaying = true
                            } else {
                                errorToast(this@CreateJamActivity, "Please select beat")
                            }
                        } else {
                            handleStopRecordOnMain(this@CreateJamActivity)
                        }
                    } else {
                        if (!isRecording) {
                            if (list.size > 0) {
                                isplaying = true
                                binding.checkPlaying = true
                                // lastItemPosition must be a valid index into list here, from 0 to
                                // list.size - 1.
                                var src = list.get(lastItemPosition).videopath
                                var path = list.get(lastItemPosition).path
                                // The audio listener is set up in video mode too, before the video
                                // listener receives the data.
                                this@CreateJamActivity.audioFragListener?.onSetup(
                                    path, list
                                )
                                performDatalistner?.onDataReceived(
                                    src,
                                    path,
                                    this@CreateJamActivity,
                                    list,
                                    binding
                                )
                                // playVideo is called only after onDataReceived has handed over
                                // the paths, list and binding.
                                performDatalistner?.playVideo(0F)
                            } else {
                                errorToast(this@CreateJamActivity, "Please select beat")
                            }
                        } else {
                            handleStopRecordOnMain(this@CreateJamActivity)
                        }
                    }
                }
            }
        }
    }

    fun stopAudioRecord() {
        lifecycleScope.launch(Dispatchers.IO) {
            audioFunction.stopRecord()
        }

    }

    private fun handleStopRecord() {
        binding.checkRecording = false

        if (isVideoRecording()) {
            // false keeps the video take, while discardRecording passes true for the same call.
            performDatalistner?.stopRecording(false)
        } else {
            stopAudioRecord()
            // The UI handling goes to Main in its own coroutine, separate from the IO coroutine
            // that stops the audio recorder.
            lifecycleScope.launch(Dispatchers.IO) {
                withContext(Dispatchers.Main) {
                    handleStopRecordOnMain(this@CreateJamActivity)
                }
            }
        }
    }

    private fun discardRecording() {
        binding.checkRecording = false
        if (isVideoRecording()) {
            performDatalistner?.stopRecording(true)
        } else {
            lifecycleScope.launch(Dispatchers.IO) {
                audioFunction.stopRecord()
            }
        }
    }

    private fun showCountdown() {
        // The countdown overlay appears 250 ms after the call.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                val tv = binding.tvTimer
                val animation = CountDownAnimation(tv, 3)
                binding.countdownbg.visibility = View.VISIBLE
                // Recording starts only when the 3-step countdown finishes and the overlay is
                // hidden.
                animation.setCountDownListener {
                    binding.countdownbg.visibility = View.GONE
                    recordbutton()
                    setSeekbarPositionToList()
                    // isRecording is set before either recorder starts, so a play tap from now on
                    // is treated as a stop.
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
                        // This branch reads list[lastItemPosition] with no size check, so the list
                        // must already hold that index.
                        audioFragListener?.onSetup(list.get(lastItemPosition).path, list)
                        recordAudio()
                    }
                    Timer().schedule(
                        object : TimerTask() {
                            override fun run() {
                            }
                        },
                        3000
                    )
                }
                animation.start()
            },
            250
        )
    }
}
