/*
 * Shows a chosen GIF as the visual layer of a jam recording hosted by CreateJamActivity, and keeps
 * it in step with that activity's audio controls. onViewCreated registers the fragment as the
 * activity's audio listener. On the first view only, it also loads the trending GIF stored in
 * PrefManager. onGifSelected remembers the GIF and MP4 addresses and starts loading, and the
 * GifCallback methods hide the loader once loading ends either way. When the activity calls
 * onSetup, the remembered addresses are written into the last layer of the list, and the play,
 * pause and stop calls run or freeze the GIF.
 */
package com.zalmerio.wejammin.ui.multilayerStudio.view

import android.content.Context
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.imagepipeline.image.ImageInfo
import com.giphy.sdk.ui.views.GifView
import com.zalmerio.wejammin.databinding.FragmentAudioBinding
import com.zalmerio.wejammin.network.local.PrefManager
import com.zalmerio.wejammin.ui.multilayerStudio.model.VideoListItem
import com.zalmerio.wejammin.utiils.mixpanel

class AudioFragment : Fragment(), CreateJamActivity.OnAudioRecordListener, GifView.GifCallback {
    lateinit var audioPath: String

    // Renamed getter so it does not clash with Fragment.getActivity()
    @get:JvmName("getHostActivity")
    lateinit var activity: AppCompatActivity
    private var list: List<VideoListItem>? = null
    lateinit var binding: FragmentAudioBinding
    /**
     * Cleared after the first onViewCreated, so a recreated view of the same fragment instance
     * does not load the trending GIF over a GIF chosen later.
     */
    private var firstTimeGif = true
    private var gifPath = ""
    private var mp4Url = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = (activity as CreateJamActivity?)
        activity?.setAudioFragListener(this)
        binding.gifViewer.scaleType = ScalingUtils.ScaleType.CENTER_CROP
        if (firstTimeGif) {
            activity?.let {
                onGifSelected(
                    PrefManager(activity).trendingGif!!,
                    PrefManager(activity).trendingGifMp4!!
                )
            }
            firstTimeGif = false
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAudioBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onGifSelected(gifPath: String, mp4Url: String) {
        this.gifPath = gifPath
        this.mp4Url = mp4Url
        // The callback is registered before loadAsset so that this fragment receives the load
        // result.
        binding.gifViewer.setGifCallback(this)
        // The loader stays visible until onImageSet or onFailure hides it.
        binding.loader.visibility = View.VISIBLE
        binding.gifViewer.loadAsset(gifPath)
        mixpanel(requireContext(), "GifList_Gif_Selected", "GifList")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = context as AppCompatActivity
    }


    override fun onSetup(path: String, list: List<VideoListItem>) {
        audioPath = path
        this.list = list
        val activity = (activity as CreateJamActivity)
        activity.setSeekbarPositionToList()
        // Only a list of two or more items gets the GIF written into its last item and playback
        // started; with one item, only the seekbar is synced. For example, with 3 items, index 2
        // takes gifPath and mp4Url.
        if (list.size > 1) {
            list[list.size - 1].gifpath = (gifPath)
            list[list.size - 1].videopath = (mp4Url)
            activity.startPlayer(activity.getSeekbarPosition())
        }
    }

    override fun prepareForRecord() {

    }

    override fun stopRecording() {
        binding.gifViewer.pause()
    }

    override fun playAudio(seekbarPosition: Float) {
        binding.gifViewer.play()

    }

    override fun pauseAudio(seekbarPosition: Float) {
        binding.gifViewer.pause()

    }

    override fun updatePlaying(position: Float) {

    }

    override fun onFailure(throwable: Throwable?) {
        binding.loader.visibility = View.GONE
        Toast.makeText(activity,"Failed to load the gif",Toast.LENGTH_SHORT).show()
    }

    override fun onImageSet(
        imageInfo: ImageInfo?,
        anim: Animatable?,
        loopDuration: Long,
        loopCount: Int
    ) {
        binding.loader.visibility = View.GONE
    }
}
