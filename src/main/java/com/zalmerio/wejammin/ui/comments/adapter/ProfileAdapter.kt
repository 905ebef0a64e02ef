/*
 * Shows a paged list of profiles, each row with jamId, name and avatar, and reports a row tap to
 * an OnProfileActions listener with that profile's jamId. setModelArrayList decides from
 * maxProfilePage whether to replace or append. Binding reads each item from the shared list by
 * position and also hands the item to the layout's data binding.
 */
package com.zalmerio.wejammin.ui.comments.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zalmerio.wejammin.databinding.ItemProfileBinding
import com.zalmerio.wejammin.ui.comments.data.ResultsItem
import com.zalmerio.wejammin.ui.comments.listeners.OnProfileActions
import com.zalmerio.wejammin.utiils.loadImage

class ProfileAdapter(val onCommentActions: OnProfileActions) :
    RecyclerView.Adapter<ProfileAdapter.ViewHolder>() {
    var modelArrayList: ArrayList<ResultsItem> = ArrayList()

    /**
     * Only a maxProfilePage of exactly 1 clears the list first. Null or any other value appends,
     * so a first load with null is added to whatever is already there.
     */
    fun setModelArrayList(_modelArrayList: List<ResultsItem>, maxProfilePage: Int?) {
        if (maxProfilePage==1) {
            modelArrayList.clear()
            modelArrayList.addAll(_modelArrayList)
            notifyDataSetChanged()
        } else {
            modelArrayList.addAll(_modelArrayList)
            notifyDataSetChanged()
        }

    }

    /**
     * The id equals the row index.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position makes every row a separate view type.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindUI(position, modelArrayList, onCommentActions)
    }

    override fun getItemCount(): Int {
        return modelArrayList!!.size
    }

    class ViewHolder(val binding: ItemProfileBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindUI(
            position: Int,
            _list: ArrayList<ResultsItem>,
            onCommentActions: OnProfileActions
        ) {
            // The item is looked up again at tap time, using the position captured when the row
            // was bound.
            binding.root.setOnClickListener {
                onCommentActions.onNameClicked(_list[position]?.jamId)
            }
            binding.tvId.text = _list[position]?.jamId

            binding.tvName.text = _list[position]?.name
            // Without an avatar, the Glide clear stops any earlier load still targeting this
            // recycled view, and the drawable is set to null.
            _list[position]?.avatar?.let { binding.profileImage.loadImage(it) } ?: run {
                Glide.with(binding.profileImage.context).clear(binding.profileImage)
                binding.profileImage.setImageDrawable(null)
            }

            if (_list[position] != null) {
                // Exposes the whole item to the layout's binding expressions.
                binding.list = _list[position]!!
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemProfileBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }
}
