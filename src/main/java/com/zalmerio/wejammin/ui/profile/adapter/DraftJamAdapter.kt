/*
 * Shows draft jams as a three-column grid of cover cards whose height is derived from the screen
 * width. onBindViewHolder passes the shared list and the OnDraftClicked callback to
 * ViewHolder.bindUI, then sets the card height. Selection state is kept on the DraftDataList items
 * themselves, and each change re-binds the affected rows so the binding variables follow it.
 */
package com.zalmerio.wejammin.ui.profile.adapter

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.internal.ViewUtils
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.zalmerio.wejammin.R
import com.zalmerio.wejammin.databinding.ItemJamDraftBinding
import com.zalmerio.wejammin.ui.multilayerStudio.model.VideoListItem
import com.zalmerio.wejammin.ui.profile.data.DraftDataList
import com.zalmerio.wejammin.ui.profile.interfaces.OnDraftClicked
import com.zalmerio.wejammin.utiils.milliSecondsToMinute
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

class DraftJamAdapter(
    var requireContext: Context,
    var onJamClicked: OnDraftClicked
) : RecyclerView.Adapter<DraftJamAdapter.ViewHolder>() {

    var modelArrayList= arrayListOf<DraftDataList>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ItemJamDraftBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindUI(position,modelArrayList,requireContext,onJamClicked)
        val displayMetrics: DisplayMetrics = Resources.getSystem().displayMetrics

        val screenWidth: Int = displayMetrics.widthPixels

        val totalHorizontalMargin: Float = ViewUtils.dpToPx(requireContext, 32) + ViewUtils.dpToPx(requireContext, 16)

        val totalItemWidthAvailable = screenWidth - totalHorizontalMargin

        // three cards per row; card height keeps a fixed aspect ratio to its width
        val itemWidth=totalItemWidthAvailable/3

        // Example: a 1080 px wide screen at density 2.75 gives margins of 88 + 44 = 132 px,
        // leaving 948 px and 316 px per card; 316 * 1.61 = 508.76, which toInt truncates to 508.
        val cardHeight = itemWidth * 1.61

        holder.binding.imageCard.layoutParams.height=cardHeight.toInt()
    }

    override fun getItemCount(): Int {
        return modelArrayList.size
    }

    /**
     * Appends to the existing items instead of replacing them, so each call adds a batch and
     * redraws the whole list.
     */
    fun setModelArrayList(_modelArrayList: List<DraftDataList>){
        this.modelArrayList.addAll(_modelArrayList)
        notifyDataSetChanged()
    }

    /**
     * Puts every row into select mode without marking any row as selected.
     */
    fun enableSelect() {
        for (i in this.modelArrayList.indices) {
            this.modelArrayList[i]?.isSelectClicked = true
            notifyItemChanged(i)
        }
    }

    /**
     * Leaves select mode and also clears every row's selection, so a later enableSelect starts
     * with nothing selected.
     */
    fun disableSelect() {
        for (i in this.modelArrayList.indices) {
            this.modelArrayList[i]?.isSelectClicked = false
            this.modelArrayList[i]?.isSelected = false
            notifyItemChanged(i)
        }
    }

    fun setSelect(
        pos: Int
    ) {
        // Flips the row's isSelected flag; if the flag reads null, neither branch runs and the row
        // is left as it is.
        val isSelect = this.modelArrayList[pos]?.isSelected
        if (isSelect == true) {
            this.modelArrayList[pos]?.isSelected = false
            notifyItemChanged(pos)
        } else if (isSelect == false) {
            this.modelArrayList[pos]?.isSelected = true
            notifyItemChanged(pos)
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    class ViewHolder(val binding: ItemJamDraftBinding): RecyclerView.ViewHolder(binding.root) {
        fun bindUI(
            position: Int,
            jams: ArrayList<DraftDataList>,
            requireContext: Context,
            onJamClicked: OnDraftClicked

        ){

            // jamData holds a JSON array of VideoListItem; a row without it, or with an empty
            // array, ends up with a null duration.
            val list= jams[position]?.jamData?.let {
                fromVideoListIemdataJson(it)
            }

            binding.isSelectClicked = jams[position]?.isSelectClicked

            binding.isSelcted = jams[position]?.isSelected

            val formatter = DateTimeFormatter.ofPattern("mm:ss").withZone(ZoneId.of("UTC"))
            val videoDuration = list?.lastOrNull()?.totalMs?.let { Instant.ofEpochMilli(it) }

            binding.duration = videoDuration?.let { formatter.format(it) }
            val videodu=list?.lastOrNull()?.totalMs?.let { milliSecondsToMinute(it) }
            // This assignment runs after the mm:ss value is set, so the bound duration is the
            // result of milliSecondsToMinute.
            binding.duration=videodu

            // position is captured at bind time; in select mode a tap toggles selection through
            // the callback, otherwise it opens the draft.
            binding.rootView.setOnClickListener {
                if (jams[position]?.isSelectClicked == true) {
                    onJamClicked.setSelect(position,jams)
                } else {
                    onJamClicked.draftCLicked(position,jams)
                }
            }

            Glide.with(requireContext).load(jams[position]?.videoPath)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.ic_cover)
                .placeholder(R.drawable.ic_cover)
                .into(binding.cover)

        }

        fun fromVideoListIemdataJson(json: String): List<VideoListItem?> {
            val gson = Gson()
            // The return inside let exits the function directly; a null result from Gson becomes
            // an empty list, while malformed JSON throws out of bindUI.
            val listType = object : TypeToken<ArrayList<VideoListItem?>?>() {}.type.let {
                return gson.fromJson(json, it) ?: emptyList()
            }
        }
    }

}
