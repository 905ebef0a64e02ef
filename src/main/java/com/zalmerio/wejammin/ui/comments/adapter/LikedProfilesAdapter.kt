/*
 * Lists profiles returned for a comment's likes and sends a row tap, with that profile's jamId, to
 * an OnProfileActions listener. setModelArrayList only ever appends, so the list grows across
 * calls and is cleared nowhere in this adapter. Each bind reads its Results item from the shared
 * list by position, fills the id, name and avatar, and sets the click handler.
 */
package com.zalmerio.wejammin.ui.comments.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zalmerio.wejammin.databinding.ItemProfileBinding
import com.zalmerio.wejammin.mvvm.res.Results
import com.zalmerio.wejammin.ui.comments.listeners.OnProfileActions
import com.zalmerio.wejammin.utiils.loadImage

class LikedProfilesAdapter(val onCommentActions: OnProfileActions) : RecyclerView.Adapter<LikedProfilesAdapter.ViewHolder>() {
    var modelArrayList: ArrayList<Results> = ArrayList()
    /**
     * A null list adds nothing but still triggers a full redraw. Two calls with 10 items each
     * leave 20 rows.
     */
    fun setModelArrayList(_modelArrayList: List<Results>?) {
        if (_modelArrayList != null) {
            modelArrayList.addAll(_modelArrayList)
        }
        notifyDataSetChanged()
    }

    /**
     * The id is the row index, not anything taken from the profile.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Each position is its own view type, so holders are not shared between rows.
        return position
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindUI(position, modelArrayList,onCommentActions)
    }

    override fun getItemCount(): Int {
        return modelArrayList!!.size
    }

    class ViewHolder(val binding: ItemProfileBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindUI(position: Int, _list: ArrayList<Results>,onCommentActions: OnProfileActions) {
            binding.tvId.text = _list[position]?.jamId
            binding.tvName.text = _list[position]?.name
            binding.root.setOnClickListener {
                // The handler reads the item again at tap time, using the position captured when
                // the row was bound.
                onCommentActions.onNameClicked(_list[position]?.jamId)
            }
            // A null avatar clears profileImage.
            _list[position]?.avatar?.let { binding.profileImage.loadImage(it) } ?: run {
                Glide.with(binding.profileImage.context).clear(binding.profileImage)
                binding.profileImage.setImageDrawable(null)
            }

            if (_list[position]!=null) {
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemProfileBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }
}
