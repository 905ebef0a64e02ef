/*
 * Shows the seek-bar video player screen and, each time its view is created, builds a one-time
 * hint around the seek bar layout. The hint's enter animation makes the slide view visible, and
 * dismissing the hint hides it again. On every resume, the fragment calls init on the timeline
 * handler if one has been assigned.
 */
package com.zalmerio.wejammin.ui.studio.seekvideoplayer

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zalmerio.wejammin.databinding.FragmentSeekVideoPlayerBinding
import com.zalmerio.wejammin.ui.studio.main.interfaces.OnVideoPlayPause
import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.FocusShape
import me.toptas.fancyshowcase.listener.AnimationListener
import me.toptas.fancyshowcase.listener.DismissListener

private const val ARG_VIDEO = "video_path"


open class SeekVideoPlayerFragment(private val videoPath: String = "") : Fragment(),
    OnVideoPlayPause {
    /**
     * Assigned in onCreateView; reading it before then throws, since it is lateinit.
     */
    private lateinit var binding: FragmentSeekVideoPlayerBinding
    var timelineHandler: TimelineHandler? = null
    private val mHandler = Handler()
    var count = 2f
    private var mBitmaps = ArrayList<ArrayList<Bitmap>>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentSeekVideoPlayerBinding.inflate(inflater, container, false)

        // The id given to showOnce keys the hint, so the library shows it only the first time for
        // that id.
        val builder = FancyShowCaseView.Builder(requireActivity())
            .focusOn(binding.seekbarLayout)
            .focusShape(FocusShape.ROUNDED_RECTANGLE)
            .title("Drag left and right to forward or rewind the video")
            .showOnce("Seek VideoPlayer")
            .buttonTitle("Okay")
            .titleGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
            .dismissListener(object : DismissListener {
                override fun onDismiss(id: String) {
                    // Hides slide again when the user dismisses the hint, undoing the
                    // enter-animation step.
                    binding.slide.visibility = View.GONE
                }


                override fun onSkipped(id: String) {

                }
            })
            .animationListener(object : AnimationListener {
                override fun onEnterAnimationEnd() {
                    // Slide becomes visible only after the hint's enter animation ends, not when
                    // the hint is built.
                    binding.slide.visibility = View.VISIBLE
                }

                override fun onExitAnimationEnd() {

                }
            })

            .setMargin(400f, 200f)
        val helpMenu = builder.build()
        helpMenu.show()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The ?. call skips init when no handler is set; it runs on every resume, not only the
        // first.
        timelineHandler?.init()
    }


    override fun onVidePaused() {

    }

    override fun onVidePlayed() {

    }
}
