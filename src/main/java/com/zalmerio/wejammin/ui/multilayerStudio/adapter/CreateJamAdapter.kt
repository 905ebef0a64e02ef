/*
 * Inflates one category row for each TrackCategory in modelArrayList. On every bind it passes the
 * holder the position, the full list, the context and the OnCategorySelected callback. Categories
 * arrive through setModelArrayList.
 */
package com.zalmerio.wejammin.ui.multilayerStudio.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalmerio.audioapp.mvvm.TrackCategory
import com.zalmerio.wejammin.databinding.ItemCategoryBinding
import com.zalmerio.wejammin.ui.filtersandtrimpreview.interfaces.OnCategorySelected

class CreateJamAdapter(var requireContext : Context, var onCategorySelected : OnCategorySelected) : RecyclerView.Adapter<CreateJamAdapter.ViewHolder>() {
    var modelArrayList: ArrayList<TrackCategory> = ArrayList()

    class ViewHolder(val binding: ItemCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindUI(
            position: Int,
            list: ArrayList<TrackCategory>,
            requireContext: Context,
            onCategorySelected: OnCategorySelected
        ) {

    }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position gets its own view type, so holders are not shared between positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindUI(position, modelArrayList, requireContext, onCategorySelected)
    }

    override fun getItemCount(): Int {
        return modelArrayList.size
    }

    /**
     * Appends the given categories; a null argument throws at the !! before anything is added.
     */
    fun setModelArrayList(_modelArrayList: List<TrackCategory>?) {
        modelArrayList.addAll(_modelArrayList!!)
    }
}
