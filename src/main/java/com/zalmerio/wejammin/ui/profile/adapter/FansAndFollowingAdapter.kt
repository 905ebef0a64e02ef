/*
 * Lists users with their handle, name, avatar and a follow button. Rows forward profile taps and
 * follow or unfollow taps to OnFansAndFollowingAction, passing the row position so the caller can
 * update that entry. A row counts as followed when its followId is non-empty.
 */
package com.zalmerio.wejammin.ui.profile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zalmerio.wejammin.R
import com.zalmerio.wejammin.databinding.ItemPeopleFollowBinding
import com.zalmerio.wejammin.mvvm.res.ResultsItemUpdated
import com.zalmerio.wejammin.network.local.PrefManager
import com.zalmerio.wejammin.ui.profile.interfaces.OnFansAndFollowingAction
import com.zalmerio.wejammin.utiils.loadImage

class FansAndFollowingAdapter(
    val onFansAndFollowingAction: OnFansAndFollowingAction
) : RecyclerView.Adapter<FansAndFollowingAdapter.ViewHolder>() {
    var modelArrayList= arrayListOf<ResultsItemUpdated?>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ItemPeopleFollowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindUI(position,modelArrayList,onFansAndFollowingAction)

    }

    override fun getItemCount(): Int {
        return modelArrayList.size
    }

    fun setModelArrayList(_modelArrayList: List<ResultsItemUpdated?>,maxProfilePage: Int?){

        // A maxProfilePage of 1 replaces the list; null or any other value appends to it. Example:
        // a call with 1 and 20 items leaves 20 rows, and a following call with 2 and 20 items
        // leaves 40.
        if(maxProfilePage==null || maxProfilePage!=1) {
            this.modelArrayList.addAll(_modelArrayList)
            notifyDataSetChanged()
        }else{
            this.modelArrayList.clear()
            this.modelArrayList.addAll(_modelArrayList)
            notifyDataSetChanged()
        }
    }
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position gets its own view type, so a holder is only reused for that same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    class ViewHolder(val binding: ItemPeopleFollowBinding): RecyclerView.ViewHolder(binding.root) {
        fun bindUI(
            position: Int,
            _list: ArrayList<ResultsItemUpdated?>,
            onFansAndFollowingAction: OnFansAndFollowingAction

        ) {
            binding.root.setOnClickListener {
                onFansAndFollowingAction.onProfileClicked(_list[position]?.userId)
            }
            binding.tvId.text = "@" + _list[position]?.jamId
            binding.tvName.text = _list[position]?.name

            _list[position]?.let {
                // A recycled view may still show an earlier avatar, so when the avatar is missing,
                // any Glide load on the view is cleared and the default icon is set; a null item
                // leaves the image as it is.
                it.avatar?.let {
                    loadImage(binding.imgProfile, it)
                } ?: run {
                    Glide.with(binding.imgProfile.context).clear(binding.imgProfile)
                    binding.imgProfile.setImageResource(R.drawable.ic_profile_dark)
                }
            }

            // no follow button on the signed-in user's own entry
            if(_list[position]?.userId==PrefManager(binding.root.context).id){
                binding.btnFollow.visibility=View.GONE
            }else{
                binding.btnFollow.visibility=View.VISIBLE
            }

            binding.isFollowing =
                !_list[position]?.followId.isNullOrEmpty()

            binding.btnFollow.setOnClickListener {
                // followId is read at click time: a non-empty one sends an unfollow with followId,
                // otherwise a follow is sent with userId.
                if(!_list[position]?.followId.isNullOrEmpty()) {
                    onFansAndFollowingAction.onUnFollowClicked(_list[position]?.followId,position)
                }else{
                    onFansAndFollowingAction.onFollowClicked(_list[position]?.userId,position)
                }
            }
        }
    }

}
