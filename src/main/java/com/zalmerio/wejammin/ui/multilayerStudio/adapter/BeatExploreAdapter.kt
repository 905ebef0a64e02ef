/*
 * Shows beats as cards with a cover, title, artist metadata and a play button, keeping play state
 * in each item's isPLaying flag so that the list itself decides what every row shows. Tapping play
 * updates those flags, rebinds the rows and then reports the new state and the beat's url to
 * onBeatPlayListener. Tapping the card elsewhere goes to onBeatClickedListener instead.
 * pausePlayer lets the host clear the playing flag from outside.
 */
package com.zalmerio.wejammin.ui.multilayerStudio.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalmerio.wejammin.databinding.HomeBeatsItemBinding
import com.zalmerio.wejammin.mvvm.res.ResultsItems
import com.zalmerio.wejammin.ui.beats.listeners.onBeatPlayListener
import com.zalmerio.wejammin.ui.multilayerStudio.interfaces.OnBeatClickListener
import com.zalmerio.wejammin.utiils.loadImageWithPlaceholder

class BeatExploreAdapter(var requireContext : Context, var onBeatPlayListener : onBeatPlayListener, var onBeatClickedListener : OnBeatClickListener) : RecyclerView.Adapter<BeatExploreAdapter.ViewHolder>() {
    var modelArrayList: ArrayList<ResultsItems> = ArrayList()

    class ViewHolder(val binding: HomeBeatsItemBinding) : RecyclerView.ViewHolder(binding.root) {
        var requireContext : Context? = null
        fun bindUI(position: Int, _list: ArrayList<ResultsItems>) {
            binding.title.isSelected = true
            binding.list = _list[position]
            binding.artist = _list[position]?.metadata
            binding.isPLaying = _list[position]?.isPLaying
            _list[position]?.coverUrl?.let { loadImageWithPlaceholder(binding.cover, it) }
        }
    }

    /**
     * Clears the first playing item it finds, rebinds only that row and stops there, relying on
     * the play handler leaving at most one item playing.
     */
    fun pausePlayer() {
        for (i in modelArrayList.indices) {
            if (modelArrayList[i]?.isPLaying == true){
                modelArrayList[i]?.isPLaying = false
                notifyItemChanged(i)
                return
            }
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = HomeBeatsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position makes every row its own view type, so RecyclerView never reuses a
     * holder from one position at another.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindUI(position, modelArrayList)

        holder.binding.root.setOnClickListener {
            onBeatClickedListener.onBeatClicked( position,modelArrayList[position])
        }


        // Toggle the tapped beat and stop every other one
        holder.binding.play.setOnClickListener{
            for (i in modelArrayList.indices) {
                if (i == position) {
                    if (modelArrayList[i] != null){
                        // The !! requires isPLaying to be non-null for any item that is present.
                        modelArrayList[i]?.isPLaying = !modelArrayList[i]?.isPLaying!!
                    }
                } else {
                    if (modelArrayList[i] != null){
                        modelArrayList[i]?.isPLaying = false
                    }
                }
                // Every row is rebound, not only the one or two whose flag changed, so each play
                // icon matches its flag.
                notifyItemChanged(i)
            }
            // The flag is read after the toggle, so tapping a playing row 2 sends false for row 2
            // and tapping an idle row sends true with that row's url.
            onBeatPlayListener.onBeatsPlaying(modelArrayList[position]?.isPLaying!!,modelArrayList[position]?.url, position)
        }
    }

    override fun getItemCount(): Int {
        return modelArrayList.size
    }

    /**
     * Appends to the items already held rather than replacing them, then redraws the whole list.
     */
    fun setModelArrayList(_modelArrayList: List<ResultsItems>) {
        modelArrayList.addAll(_modelArrayList)
        notifyDataSetChanged()
    }
}
