/*
 * Records muted camera video for CreateJamActivity into an OpenGL preview, while the activity
 * records the audio on its own. onViewCreated asks for camera and microphone permission if it is
 * missing, and each onResume builds a fresh preview view and recorder that onPause releases. The
 * activity starts a take through onDataReceived, which stores the output path and item list and
 * begins capture. When recording starts, the activity's audio capture starts too. When the video
 * file is ready, audio capture stops, and unless the take was discarded the activity's
 * postRecording runs.
 */
package com.zalmerio.wejammin.ui.multilayerStudio.view

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

import com.daasuu.camerarecorder.CameraRecordListener
import com.daasuu.camerarecorder.CameraRecorder
import com.daasuu.camerarecorder.CameraRecorderBuilder
import com.daasuu.camerarecorder.LensFacing
import com.zalmerio.wejammin.databinding.ActivityCreateJamBinding
import com.zalmerio.wejammin.databinding.FragmentVideoBinding
import com.zalmerio.wejammin.ui.multilayerStudio.model.VideoListItem
import com.zalmerio.wejammin.ui.studio.recordVideo.widget.SampleGLView
import com.zalmerio.wejammin.utiils.checkPermission
import com.zalmerio.wejammin.utiils.Utils

import java.io.File

class VideoFragment : Fragment(), CreateJamActivity.OnRecordStartListener {
    private var sampleGLView: SampleGLView? = null
    private lateinit var binding: FragmentVideoBinding
    private var cameraRecorder: CameraRecorder? = null
    private var lensFacing = LensFacing.FRONT
    /**
     * The camera size is landscape (1024x576) and the output video is the same pixels swapped to
     * portrait (576x1024).
     */
    private var cameraWidth = 1024
    private var cameraHeight = 576
    private var videoWidth = 576
    private var videoHeight = 1024
    private lateinit var videopath: String
    private var audioPath: String? = null
    /**
     * Set only by stopRecording, so the value lasts until the next stop.
     */
    private var isDiscard: Boolean = false
    private lateinit var activityCreateJam: CreateJamActivity
    private lateinit var list: List<VideoListItem>


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Casting the context fails with ClassCastException if this fragment is attached to any
        // other activity.
        activityCreateJam = context as CreateJamActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentVideoBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (!checkPermission(requireContext()))
            getProperPermission(highSdklist)

    }

    override fun onResume() {
        super.onResume()
        if (checkPermission(requireContext()))
            setUpCamera()
    }

    private fun setUpCameraView() {
        // Activity.runOnUiThread runs the block at once when called on the main thread. So from
        // onResume the new view exists before setUpCamera passes it to the builder.
        activity?.runOnUiThread {
            binding.wrapView.removeAllViews()
            sampleGLView = null
            sampleGLView = SampleGLView(activity)
            binding.wrapView.addView(sampleGLView)
        }
    }

    private fun setUpCamera() {
        setUpCameraView()
        cameraRecorder = CameraRecorderBuilder(activity, sampleGLView)
            .cameraRecordListener(object : CameraRecordListener {
                override fun onGetFlashSupport(flashSupport: Boolean) {}
                // Starts the activity's audio capture at the same moment as the video, so the two
                // tracks begin together.
                override fun onRecordStart() {
                    activityCreateJam.recordAudio()
                    postTimer()
                }

                override fun onError(exception: Exception) {}
                override fun onRecordComplete() {}
                // Audio is stopped only after the video file is finished. isDiscard, which
                // stopRecording sets before stopping, decides whether the take goes on to
                // postRecording.
                override fun onVideoFileReady() {
                    activityCreateJam.stopAudioRecord()
                    if (!isDiscard) {
                        activityCreateJam.postRecording()
                    }
                }

                override fun onCameraThreadFinish() {}
            })
            .videoSize(videoWidth, videoHeight)
            .cameraSize(cameraWidth, cameraHeight)
            .lensFacing(lensFacing)
            .mute(true)
            .build()
    }

    private val highSdklist = arrayOf(
        android.Manifest.permission.CAMERA,
        android.Manifest.permission.RECORD_AUDIO,
    )
    /**
     * This is registered in a property initializer, which runs during construction, as the
     * activity result API requires.
     */
    private val requestMultiplePermissions =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions.entries.any { !it.value }) {
                activityCreateJam.showSnackbar()
            }
        }

    private fun postTimer() {
        // Marks the last item in the list as recorded. An empty list makes the index -1 and
        // throws.
        list[(list.size - 1)].state = "Recorded"
    }

    private fun captureVideo() {
        // Deletes any file already at the output path, and any leftover PCM audio file, before the
        // recorder writes a new video.
        if (File(videopath).exists())
            File(videopath).delete()
        val audiopath = Utils().getPcmPath(activityCreateJam)
        if (File(audiopath).exists()) {
            val audiopath = Utils().getPcmPath(activityCreateJam)
            File(audiopath).delete()
        }
        // Does nothing if the recorder has not been built yet, for example before permission is
        // granted.
        cameraRecorder?.start(videopath)
        postTimer()

    }

    override fun startRecording() {
    }

    private fun onRecordStop() {
        cameraRecorder?.stop()
    }

    override fun onDataReceived(
        videopath: String,
        path: String,
        activityCreateJam: CreateJamActivity,
        list: List<VideoListItem>,
        activityCreateJamBinding: ActivityCreateJamBinding,
    ) {
        if (File(videopath).exists())
            File(videopath).delete()
        this.videopath = videopath
        this.list = list
        this.audioPath = path
        this.activityCreateJam = activityCreateJam
        // The fields must be assigned before captureVideo runs, because captureVideo reads
        // videopath, list and activityCreateJam.
        captureVideo()
    }

    override fun playVideo(seekbarPosition: Float) {}

    override fun pauseVideo(seekbarPosition: Float) {}

    override fun updatePlaying(toInt: Float) {}

    override fun seektoPlaying(toInt: Float) {}

    override fun stopRecording(isDiscard: Boolean) {
        // The flag is set before stopping, so onVideoFileReady, which fires after stop, already
        // sees the caller's choice.
        this.isDiscard = isDiscard
        onRecordStop()
    }

    override fun prepareForRecord() {
        binding.wrapView.visibility = View.VISIBLE
    }

    override fun grantedPermissions() {
        // Lets the activity build the recorder right after permission is granted, without waiting
        // for the next onResume.
        setUpCamera()
    }

    override fun onPause() {
        // Frees the camera when the fragment leaves the foreground. onResume then creates a new
        // view and a new recorder.
        cameraRecorder?.release()
        super.onPause()
    }

    private fun getProperPermission(list: Array<String>) {
        Log.e("getprogreper", "called")
        requestMultiplePermissions.launch(list)

    }

    override fun shareList(list: List<VideoListItem>) {}
}
