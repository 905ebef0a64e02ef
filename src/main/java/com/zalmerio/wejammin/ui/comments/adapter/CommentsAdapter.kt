/*
 * Shows a paged list of comments in a RecyclerView and passes taps on names, mentions, the heart,
 * the like count and reply, plus long presses, to an OnCommentActions listener. setModelArrayList
 * owns the backing list: page 1 replaces it, any other page appends, and each call redraws every
 * row. Each bind reads its Comments from that shared list by position. The click handlers look the
 * item up again when tapped, using the position captured at bind time. A heart tap changes the
 * liked flag and like count inside the list itself, so a later rebind shows the new state.
 */
package com.zalmerio.wejammin.ui.comments.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zalmerio.wejammin.R
import com.zalmerio.wejammin.databinding.ItemCommentsBinding
import com.zalmerio.wejammin.mvvm.res.Comments
import com.zalmerio.wejammin.ui.comments.listeners.OnCommentActions
import com.zalmerio.wejammin.utiils.getTimeStamp
import com.zalmerio.wejammin.utiils.getsimplifiedTime
import com.zalmerio.wejammin.utiils.loadImage
import com.zalmerio.wejammin.utiils.ui.PatternEditableBuilder
import java.util.regex.Pattern

class CommentsAdapter(val onCommentActions: OnCommentActions) : RecyclerView.Adapter<CommentsAdapter.ViewHolder>() {
    var modelArrayList: ArrayList<Comments> = ArrayList()
    /**
     * Page 1 clears before adding; other pages append. For example, 20 comments on page 1 and then
     * 20 on page 2 leave 40 rows.
     */
    fun setModelArrayList(_modelArrayList: List<Comments>,page:Int) {
        if (page==1) {
            modelArrayList.clear()
            modelArrayList.addAll(_modelArrayList)
            notifyDataSetChanged()
        } else {
            modelArrayList.addAll(_modelArrayList)
            notifyDataSetChanged()
        }
    }

    /**
     * The id is the row index, so it moves with the row if items shift.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position gives every row its own view type, so a holder is only reused for the
     * same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindUI(position, modelArrayList,onCommentActions)
    }

    override fun getItemCount(): Int {
        return modelArrayList!!.size
    }

    class ViewHolder(val binding: ItemCommentsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindUI(position: Int, _list: ArrayList<Comments>,onCommentActions: OnCommentActions) {
            // The createdAt value is turned into a timestamp and then into a simplified display
            // string; a null createdAt leaves the text empty.
            binding.tvTime.text = _list[position]?.createdAt?.let { getTimeStamp(it) }?.let { getsimplifiedTime(it) }
            binding.tvName.setOnClickListener {
                // Name taps send the tag "title"; mention taps below send "mention".
                onCommentActions.onNameClicked(_list[position]?.userJamId,"title")
            }
            // With no avatar, the Glide clear cancels any pending load into this recycled view,
            // and the image is blanked.
            _list[position]?.avatar?.let { binding.profileImage.loadImage(it) } ?: run {
                Glide.with(binding.profileImage.context).clear(binding.profileImage)
                binding.profileImage.setImageDrawable(null)
            }
            binding.tvComment.text = _list[position]?.content
            binding.tvLikes.text = _list[position]?.likes.toString()
            binding.isLiked = _list[position]?.isliked
            // Notifies the listener, then flips isliked locally and adjusts the count without
            // waiting for a reply. For example, 4 likes and not liked becomes liked with 5.
            binding.imgHeart.setOnClickListener {
                onCommentActions.onLikeClicked(_list[position]?.id)
                _list[position]?.isliked= !_list[position]?.isliked!!
                binding.isLiked=_list[position]?.isliked
                if (_list[position]?.isliked == true) {
                    _list[position]?.likes=_list[position]?.likes?.plus(1)
                } else {
                    _list[position]?.likes=_list[position]?.likes?.minus(1)
                }
                binding.tvLikes.text = _list[position]?.likes.toString()
            }
            binding.tvLikes.setOnClickListener{
                onCommentActions.onLikeListClicked(_list[position]?.id)
            }
            // Text in the comment matching @ followed by word characters is coloured light_blue
            // and made clickable.
            val pattern = Pattern.compile("\\@(\\w+)")
            PatternEditableBuilder().addPattern(pattern, ContextCompat.getColor(binding.tvComment.context, R.color.light_blue)) {
               onCommentActions.onNameClicked(it,"mention")
            }.into(binding.tvComment)

            if (_list[position]!=null) {
                // Gives the layout's data-binding expressions the whole comment.
                binding.list = _list[position]!!
            }
            binding.root.setOnLongClickListener {
                onCommentActions.OnCommentLongPress(_list[position]?.id,_list[position]?.userId,_list[position]?.userJamId)
                // Returning true consumes the long press, so no normal click follows it.
                true
            }
            binding.tvReply.setOnClickListener {
                onCommentActions.onReplyClicked(_list[position]?.id,_list[position]?.userId,_list[position]?.userJamId)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCommentsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }
}
