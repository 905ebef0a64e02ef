/*
 * Binds each VideoListItem into an item_audio row showing its type icon, an optional circular
 * video thumbnail and a circular progress ring. Touches on a row become calls on the
 * ProgressListener: every press reports onLongPress, a short press also reports onSingleClick on
 * release, and every release cancels solo. Solo state set through setIsSoloPlaying is read only at
 * bind time to dim every row but the soloed one, so rows must be rebound for a change to show.
 * Changes on each progress ring are sent back with the row's position.
 */
package com.zalmerio.wejammin.ui.multilayerStudio.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zalmerio.wejammin.R
import com.zalmerio.wejammin.databinding.ItemAudioBinding
import com.zalmerio.wejammin.ui.multilayerStudio.interfaces.ProgressListener
import com.zalmerio.wejammin.ui.multilayerStudio.model.VideoListItem
import com.zalmerio.wejammin.ui.multilayerStudio.view.CircularProgressBar
import java.io.File
import java.util.Timer
import java.util.TimerTask
import kotlin.math.abs

class AudiosAdapter(
    var requireContext: Context,
    var progressListener: ProgressListener
) : RecyclerView.Adapter<AudiosAdapter.ViewHolder>() {

    /**
     * Read by each bind. setIsSoloPlaying changes these without notifying, so rows update only
     * when next bound.
     */
    var soloplaying = false
    var soloedIndex: Int = -1


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_audio, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindUI(
            position,
            modelArrayList,
            requireContext,
            progressListener
        )
    }

    override fun getItemCount(): Int {
        return modelArrayList.size
    }

    fun setIsSoloPlaying(soloplaying: Boolean, index: Int) {
        this.soloplaying = soloplaying
        soloedIndex = index
    }

    /**
     * Backing list owned by the adapter; setModelArrayList replaces its contents in place rather
     * than the list itself.
     */
    var modelArrayList = arrayListOf<VideoListItem>()

    @SuppressLint("NotifyDataSetChanged")
    fun setModelArrayList(
        _modelArrayList: List<VideoListItem>?,
    ) {
        modelArrayList.clear()
        // A null argument throws NullPointerException here, after the old items have already been
        // cleared.
        modelArrayList.addAll(_modelArrayList!!)
        notifyDataSetChanged()
    }

    /**
     * Ids equal positions, so they follow slots, not items.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position gets its own view type, so RecyclerView never reuses a holder from one
     * position at another.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Written by the Timer's background thread and read on the main thread at release, hence
         * volatile. It counts 100 ms ticks after the first 700 ms of a press.
         */
        @Volatile
        private var delay = 0
        val binding = ItemAudioBinding.bind(view)
        private lateinit var t:Timer

        @SuppressLint("UseCompatLoadingForDrawables", "ClickableViewAccessibility")
        fun bindUI(
            position: Int,
            list: ArrayList<VideoListItem>,
            requireContext: Context,
            progressListener: ProgressListener
        ) {
            binding.model = list[position]
            // Derives the drawable resource name from the type, e.g. "Lead Vocals" becomes
            // "leadvocals". getIdentifier returns 0 when no such drawable exists.
            val drawableName = list[position].type.lowercase().replace(" ", "")
            val drawableId = requireContext.resources.getIdentifier(
                drawableName,
                "drawable",
                requireContext.packageName
            )
            binding.iconimg = drawableId
            // The absolute duration becomes the progress ring's maximum.
            val total = abs(list[position].totalMs.toFloat())
            // A thumbnail is loaded only when a video path exists; it is shown at half opacity and
            // kept out of Glide's disk cache.
            if (list[position].videopath.isNotEmpty()) {
                binding.image.alpha = 0.5f
                Glide.with(requireContext)
                    .asBitmap()
                    .load(Uri.fromFile(File(list[position].videopath)))
                    .circleCrop()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(binding.image)

            }
            binding.parentLayout.setOnTouchListener { _, event ->
                when (event.action) {

                    MotionEvent.ACTION_DOWN -> {

                        progressListener.onLongPress(position)

                        //start the timer
                        if (::t.isInitialized) t.cancel()
                        delay = 0
                         t = Timer()
                        // First tick at 700 ms, then every 100 ms, so delay stays 0 until the
                        // press has lasted 700 ms.
                        t.scheduleAtFixedRate(object : TimerTask() {
                            override fun run() {
                                delay++
                            }
                        }, 700L, 100L)
                        true
                    }

                    MotionEvent.ACTION_UP -> {

                        // A release before the first tick is a short press. Released at 400 ms,
                        // delay is 0 and onSingleClick fires; released at 950 ms, delay is about 3
                        // and only cancelSolo runs.
                        if (delay < 1) {
                            progressListener.onSingleClick(position)
                            progressListener.cancelSolo()
                            delay = 0
                            t.cancel()
                        } else {
                            progressListener.cancelSolo()
                            delay = 0
                            t.cancel()
                        }
                        true
                    }

                    // A cancelled gesture stops the timer without calling the listener.
                    MotionEvent.ACTION_CANCEL -> {
                        if (::t.isInitialized) t.cancel()
                        delay = 0
                        true
                    }

                    else -> {
                        false
                    }
                }
            }
            // While soloing, every row except soloedIndex shows the soloalpha overlay.
            if (soloplaying) {
                if (soloedIndex != position) binding.soloalpha.visibility = View.VISIBLE
                else binding.soloalpha.visibility = View.GONE
            } else if (!soloplaying) {
                binding.soloalpha.visibility = View.GONE
            }

            val circularProgressBar = binding.progressBar
            circularProgressBar.setIndeterminateMode(false)
            circularProgressBar.progress = list[position].currentProgress
            circularProgressBar.progressMax = total
            circularProgressBar.setProgressBarColor(list[position].backround)
            circularProgressBar.setProgressBarColorDirection(CircularProgressBar.GradientDirection.TOP_TO_BOTTOM)
            // The alpha overlay shows when progress is 0 or has reached the ring's maximum, and
            // hides in between. With a maximum of 5000, progress 2500 hides it and 5000 shows it.
            if (list[position].currentProgress == 0f) {
                binding.alpha.visibility = View.VISIBLE
            } else {
                if (list[position].currentProgress >= binding.progressBar.progressMax) {
                    binding.alpha.visibility = View.VISIBLE
                }

                else {
                    binding.alpha.visibility = View.GONE
                }
            }
            binding.progressBar.progress = list[position].currentProgress
            // Reports each ring change together with the position captured at this bind.
            binding.progressBar.setOnProgressChangeListener { progress ->
                progressListener.onProgress(progress, position)
            }
        }
    }
}
