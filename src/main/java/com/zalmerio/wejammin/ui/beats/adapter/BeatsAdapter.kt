/*
 * Lists beats whose playing and downloading flags are stored on the ResultsItems in
 * modelArrayList. Click handlers change those flags, call notifyItemChanged so rows rebind from
 * the list, and report to onBeatPlayListener. setModelArrayList appends pages and restarts on page
 * 1. Edit and delete controls show only when userId equals myId.
 */
package com.zalmerio.wejammin.ui.beats.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalmerio.wejammin.databinding.ItemBeatsBinding
import com.zalmerio.wejammin.mvvm.res.ResultsItems
import com.zalmerio.wejammin.ui.beats.listeners.onBeatPlayListener
import com.zalmerio.wejammin.utiils.loadReducedImage
import com.zalmerio.wejammin.utiils.milliSecondsToMinute

/**
 * Both default to empty. A non-empty userId turns on the dark theme, and equal ids reveal edit and
 * delete.
 */
class BeatsAdapter(
    private var onBeatPlayListener: onBeatPlayListener,
    var userId: String = "",
    var myId: String = ""
) : RecyclerView.Adapter<BeatsAdapter.ViewHolder>() {
    var modelArrayList: ArrayList<ResultsItems?> = ArrayList()


    /**
     * Click lambdas index _list again when clicked, so they act on whatever item sits at that
     * index then.
     */
    class ViewHolder(val binding: ItemBeatsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindUI(
            position: Int,
            _list: ArrayList<ResultsItems?>,
            userId: String,
            myId: String,
            listener: onBeatPlayListener
        ) {
            binding.list = _list[position]
            binding.artist = _list[position]?.metadata
            binding.isPLaying = _list[position]?.isPLaying
            binding.isDownloading = _list[position]?.isDownloading
            _list[position]?.coverUrl?.let {
                binding.ivIcon.loadReducedImage(image = it)
            }
            binding.minutes =
                binding.list?.duration?.let { milliSecondsToMinute(it.toLong()) }
            // Only ever sets darkTheme to true, and nothing here sets it back to false.
            if (userId.isNotEmpty())
                binding.darkTheme = true
            binding.moreMenu.setOnClickListener {
                listener.moreClicked(_list[position], position)
            }
            binding.root.setOnClickListener {
                listener.onBeatClicked(_list[position])
            }

            if (userId != myId) {
                binding.delete.visibility = View.GONE
                binding.edit.visibility = View.GONE
            } else {
                binding.delete.visibility = View.VISIBLE
                binding.edit.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemBeatsBinding.inflate(
                LayoutInflater.from(
                    parent.context,
                ), parent, false
            )
        )
    }

    /**
     * Clears isDownloading on every item and sends one change notification per index.
     */
    fun cancelLoading() {
        modelArrayList.forEachIndexed { index, resultsItems ->
            resultsItems?.isDownloading = false
            notifyItemChanged(index)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindUI(position, modelArrayList, userId, myId, onBeatPlayListener)
        holder.binding.apply {
            // Trace: tapping row 2 while row 0 plays stops row 0, sets row 2 playing and flips row
            // 2's isDownloading. Tapping row 2 again stops it, and cancelLoading clears every
            // download flag.
            imageCard.setOnClickListener {
                // Toggle the tapped beat and stop every other one
                modelArrayList.forEachIndexed { index, resultsItems ->
                    if (index == position)
                        // !! throws if the item or its isPLaying is null.
                        modelArrayList[index]?.isPLaying =
                            !(modelArrayList[index]?.isPLaying!!)
                    else {
                        modelArrayList[index]?.isPLaying = false
                        modelArrayList[index]?.isDownloading = false
                    }
                    notifyItemChanged(index)
                }

                if (modelArrayList[position]?.isPLaying == true) {
                    modelArrayList[position]?.isDownloading =
                        !(modelArrayList[position]?.isDownloading!!)
                    notifyItemChanged(position)
                } else
                    cancelLoading()

                // Runs after the flags change, so the listener receives the new playing state, the
                // url and the index.
                onBeatPlayListener.onBeatsPlaying(
                    modelArrayList[position]?.isPLaying!!,
                    modelArrayList[position]?.url,
                    position
                )

                tvTitle.isSelected = modelArrayList[position]?.isPLaying == true
            }

            // Passes the current isDownloading flag with the url and item, and leaves the list
            // unchanged.
            button.setOnClickListener {
                modelArrayList.forEachIndexed { _, _ -> }
                onBeatPlayListener.onDownloadAndUse(
                    modelArrayList[position]?.url,
                    modelArrayList[position]?.isDownloading,
                    modelArrayList[position]
                )
            }
        }
    }

    override fun getItemCount(): Int {
        return modelArrayList.size
    }

    /**
     * Page 1 replaces the contents and any other page appends. For example, 10 items followed by a
     * page 2 of 10 gives 20.
     */
    fun setModelArrayList(_modelArrayList: List<ResultsItems?>, page: Int) {
        if (page == 1)
            modelArrayList.clear()
        modelArrayList.addAll(_modelArrayList)
        notifyDataSetChanged()
    }

    /**
     * A position outside 0 until size throws.
     */
    fun updatePosition(resultsItems: ResultsItems, position: Int) {
        modelArrayList[position] = resultsItems
        notifyItemChanged(position)

    }

    fun clearArrayList() {
        this.modelArrayList.clear()
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position gets its own view type, so a holder is reused only for the same index.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

}
