/*
 * Previews one video file in the multilayer studio. The file path comes from the fragment
 * arguments, and a VideoPlayer is built from it. The file is opened once off the main thread to
 * check that it exists, and then the muted player is attached to the view and the host activity is
 * asked to start playback. CreateJamActivity then drives the fragment through the listener
 * callbacks, which seek the player to a seekbar position. The fragment saves the position in
 * onPause and restores it in onResume. The fragment must be hosted by CreateJamActivity, because
 * it casts its activity to that type.
 */
package com.zalmerio.wejammin.ui.multilayerStudio.view

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.zalmerio.wejammin.databinding.ActivityCreateJamBinding
import com.zalmerio.wejammin.databinding.FragmentPreviewBinding
import com.zalmerio.wejammin.ui.multilayerStudio.model.VideoListItem
import com.zalmerio.wejammin.ui.videoPlayer.VideoPlayer
import com.zalmerio.wejammin.utiils.customtoast
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PreviewFragment : Fragment(),CreateJamActivity.OnRecordStartListener,VideoPlayer.OnProgressUpdateListener {
    var videoPlayer: VideoPlayer?=null
    lateinit var binding: FragmentPreviewBinding
private var path:String=""
    /**
     * Position captured in onPause and restored in onResume; it starts at 0, so the first onResume
     * seeks to the beginning.
     */
    private var mLastPosition: Long? = 0
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding=FragmentPreviewBinding.inflate(inflater,container,false)

        arguments?.let {
            // A missing argument becomes the text "null", so opening that file fails and the catch
            // block shows the error message.
            path= it.getString("ARG_PARAM1").toString()
        }

        initialize(path)
        return binding.root
    }

    /**
     * Registers this fragment with the activity so the activity's record and seek callbacks reach
     * it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as CreateJamActivity?)?.setDataListener(this)
    }



    private fun initialize(
        path:String
    ) {
        val uri = Uri.fromFile(File(path))
        initPlayer(uri)
    }



    private fun initPlayer(uri: Uri) {

        val activity = activity as CreateJamActivity
        videoPlayer = VideoPlayer(activity).apply {
            setUpdateListener(this@PreviewFragment)

        }
        // Runs on IO and is tied to the view lifecycle, so the work is cancelled if the view is
        // destroyed first.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            try {
                // Only checks that the file can be opened; the stream itself is not read
                val stream = activity.contentResolver.openInputStream(uri)
                if (stream != null) {
                    stream.close()
                    withContext(Dispatchers.Main) {
                        // The media source is set before the player is attached to the view.
                        videoPlayer!!.initMediaSource(requireContext(), uri)
                        videoPlayer?.mute()
                        binding.studioPlayer.player = videoPlayer!!.getPlayer()
                        activity.runOnUiThread {
                            // Playback is started by the activity, 100 ms after setup, rather than
                            // by this fragment.
                            Handler(Looper.getMainLooper()).postDelayed({
                                activity.checkAndPlay(loop = false)
                            }, 100)

                        }
                    }
                } else withContext(Dispatchers.Main) {
                    customtoast(requireContext(),"Video doesn't exist.",false)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    // A null exception message is shown as the text "null".
                    customtoast(requireContext(),e.message.toString(),false)
                }
            }
        }
    }


    private fun play(seekbarPosition: Float) {

            videoPlayer?.play()
            // The seekbar value is truncated to a Long, so 1500.9 seeks to 1500.
            videoPlayer?.seekTo(seekbarPosition.toLong())

    }


    private fun pause(seekbarPosition: Float) {

        videoPlayer?.pause()
        videoPlayer?.seekTo(seekbarPosition.toLong())
    }


    override fun playVideo(seekbarPosition: Float) {
        // Does nothing while already playing, so repeated calls do not re-seek a running video.
        if (videoPlayer != null && !videoPlayer!!.isPlaying())
            play(seekbarPosition)
    }

    override fun pauseVideo(seekbarPosition: Float) {
        // Always pauses and seeks, even if playback is already paused.
        pause(seekbarPosition)
    }



    companion object {
        @JvmStatic
        fun newInstance(
            path:String
        ) = PreviewFragment().apply {
            // Stored under the same key that onCreateView reads.
            arguments = Bundle().apply {
                putString("ARG_PARAM1", path)
            }
        }


    }

    /**
     * Unlike playVideo, this always seeks and plays, even during playback.
     */
    override fun seektoPlaying(toInt: Float) {
        play(toInt)
    }

    override fun grantedPermissions() {

    }

    override fun onDataReceived(
        videopath: String,
        path: String,
        activity: CreateJamActivity,
        list: List<VideoListItem>,
        binding: ActivityCreateJamBinding
    ) {

    }



    override fun onResume() {
        super.onResume()

        videoPlayer?.let {
            videoPlayer!!.seekTo(mLastPosition!!)
        }
    }

    override fun onPause() {

        super.onPause()
        videoPlayer?.let {
            videoPlayer?.pause()
            // Saved so onResume returns to the same frame.
            mLastPosition = videoPlayer?.currentTime()

        }
    }

    override fun updatePlaying(toInt: Float) {

    }

    override fun prepareForRecord() {

    }

    override fun startRecording() {

    }

    override fun stopRecording(isDiscard: Boolean) {

    }

    override fun shareList(list: List<VideoListItem>) {

    }

    override fun onPlayerStateChanged(playbackState: Int) {

    }

    override fun onProgressUpdate(currentPosition: Long, duration: Long, bufferedPosition: Long) {

    }

    override fun onFirstTimeUpdate(duration: Long, currentPosition: Long) {

    }


}
