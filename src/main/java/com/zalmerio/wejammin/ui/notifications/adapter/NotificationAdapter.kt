package com.zalmerio.wejammin.ui.notifications.adapter

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zalmerio.wejammin.R
import com.zalmerio.wejammin.databinding.ItemCopyrightNotificationBinding
import com.zalmerio.wejammin.databinding.ItemNotificationBinding
import com.zalmerio.wejammin.databinding.ItemNotificationHeaderBinding
import com.zalmerio.wejammin.mvvm.res.NotificationItem
import com.zalmerio.wejammin.ui.filtersandtrimpreview.adapter.AudioCustomFilterAdapter
import com.zalmerio.wejammin.ui.filtersandtrimpreview.model.CoreEffect
import com.zalmerio.wejammin.ui.notifications.enum_.NotificationType
import com.zalmerio.wejammin.ui.notifications.interfaces.OnNotificationClick
import com.zalmerio.wejammin.utiils.getTimeAgo
import com.zalmerio.wejammin.utiils.getTimeStamp
import com.zalmerio.wejammin.utiils.loadImage
import com.zalmerio.wejammin.utiils.ui.PatternEditableBuilder
import java.util.regex.Pattern

class NotificationAdapter(
    var onNotificationClick : OnNotificationClick
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list, handed by reference to every holder's bindUI, which reads the item at the
     * bound position from it.
     */
    var modelArrayList: ArrayList<NotificationItem?> = ArrayList<NotificationItem?>()
    /**
     * The three view-type ids must stay distinct, because creation and binding both pick a holder
     * by comparing against them in order.
     */
    var date: Int = 0x01
    var notification: Int = 0x02
    var copyright: Int = 0x03

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        if (viewType == date) {
            val headerBinding = ItemNotificationHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return DateViewHolder(headerBinding)
        } else if (viewType == copyright) {
            val copyrightBinding = ItemCopyrightNotificationBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return CopyrightViewHolder(
                copyrightBinding
            )
        } else if (viewType == notification){
            val notificationBinding = ItemNotificationBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return NotificationViewHolder(
                notificationBinding
            )
        }else{
            val notificationBinding = ItemNotificationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
            )
            return NotificationViewHolder(
            notificationBinding
        )

        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast is sound only because each holder class is created for exactly one of these ids
        // in onCreateViewHolder.
        if (holder.itemViewType == date) {
            (holder as DateViewHolder).bindUI(
                position,
                modelArrayList,
                onNotificationClick
            )
        } else if (holder.itemViewType == copyright) {
            (holder as CopyrightViewHolder).bindUI(
                position,
                modelArrayList,
                onNotificationClick
            )
        } else if (holder.itemViewType == notification) {
            (holder as NotificationViewHolder).bindUI(
                position,
                modelArrayList,
                onNotificationClick
            )
        }
    }

    override fun getItemCount(): Int {
        return modelArrayList.size
    }

    /**
     * Appends rather than replaces, so passing the same page twice shows its rows twice; the
     * full-data-set notify then rebinds every visible row.
     */
    fun setModelArrayList(_modelArrayList: List<NotificationItem?>) {
        modelArrayList.addAll(_modelArrayList)
        notifyDataSetChanged()
    }

    // "New" and "Earlier" rows are section headers; copyright notices get their own layout
    override fun getItemViewType(position: Int): Int {
        return if (modelArrayList[position]?.viewType.equals("New")) {
            date
        } else if (modelArrayList[position]?.viewType.equals("Earlier")) {
            date
        } else if (modelArrayList[position]?.type.equals("Copyright")) {
            copyright
        } else {
            notification
        }
    }

    /**
     * The id is the row's current position, so it moves with the row: an item shifted from row 3
     * to row 4 goes from id 3 to id 4.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }



    class DateViewHolder(private val binding: ItemNotificationHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(btn: CoreEffect, onValueChanged: AudioCustomFilterAdapter.OnValueChanged) {

        }

        fun bindUI(
            position: Int,
            modelArrayList: ArrayList<NotificationItem?>,
            onNotificationClick: OnNotificationClick
        ) {
            // Shows the raw label that made this row a header, "New" or "Earlier".
            binding.tvPriority.text = modelArrayList[position]?.viewType
        }

    }


    class NotificationViewHolder(val binding: ItemNotificationBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindUI(
            position: Int,
            _list: ArrayList<NotificationItem?>,
            onNotificationClick: OnNotificationClick
        ) {
            // Hands the whole item to the layout's data-binding variable, alongside the fields set
            // by hand below.
            binding.list = _list[position]
            // The lambda captures the position and list passed in at bind time, so a tap reports
            // the row as it was when last bound.
            binding.notificationParent.setOnClickListener {
                onNotificationClick.onNotifcationClick( position, _list[position], _list[position]?.type)
            }
             // Matches an "@" followed by one or more word characters, for example "@sam" in "@sam
             // clapped"; each match is coloured light blue and tapping it sends the builder's
             // string for that match to onNameClicked.
             val regex = "\\@(\\w+)"
            // The content is set on tvContent before the pattern builder below is applied to that
            // view.
            binding.tvContent.text = _list[position]?.content

            PatternEditableBuilder()
                .addPattern(
                    Pattern.compile(regex),
                    ContextCompat.getColor(
                        binding.tvContent.context,
                        R.color.light_blue
                    )
                ){ click: String ->
                    onNotificationClick.onNameClicked(click)
                }
                .into(binding.tvContent)

            // Converts createdAt to a timestamp and then to relative text; if createdAt is null
            // the whole chain yields null and the time text is cleared.
            val text = _list[position]?.createdAt?.let { getTimeStamp(it) }?.let { getTimeAgo(it) }
            binding.tvTime.text = text

            // This branch and the one below cover every image count: zero or one image gives a
            // single 48sdp avatar with the second avatar and its icon hidden, two or more show
            // both.
            if (_list[position]?.images?.size!! <= 1){
                binding.profilePic1.visibility = View.GONE
                binding.ivTypeIcon1.visibility = View.GONE
                if (_list[position]?.images?.isNotEmpty() == true) {
                    _list[position]?.images?.get(0)?.let { binding.profilePic.loadImage(it) }
                } else {
                    // Drops a load still pending for the previous item and puts back the layout's default avatar.
                    Glide.with(binding.profilePic.context).clear(binding.profilePic)
                    binding.profilePic.setImageResource(R.drawable.ic_profile_dark)
                }
                // The width and height are set explicitly, and requestLayout applies them to the
                // reused view.
                binding.profilePic.layoutParams.height = binding.profilePic.getResources().getDimensionPixelOffset(
                    R.dimen._48sdp
                )
                binding.profilePic.layoutParams.width = binding.profilePic.getResources().getDimensionPixelOffset(
                    R.dimen._48sdp
                )
                binding.profilePic.requestLayout()
            }

            // With two or more images only the first two are shown; any further images are
            // ignored.
            if (_list[position]?.images?.size!! >= 2){
                binding.profilePic1.visibility = View.VISIBLE
                binding.ivTypeIcon1.visibility = View.VISIBLE
                _list[position]?.images?.get(0)?.let { binding.profilePic.loadImage(it) }
                _list[position]?.images?.get(1)?.let { binding.profilePic1.loadImage(it) }
            }

            // Type strings are compared with the enum constants' toString values, and both type
            // icons get the same drawable.
            if (_list[position]?.type == NotificationType.Comment.toString()){
                binding.ivTypeIcon.setImageDrawable(ContextCompat.getDrawable(binding.ivTypeIcon.context, R.drawable.ic_notification_comments))
                binding.ivTypeIcon1.setImageDrawable(ContextCompat.getDrawable(binding.ivTypeIcon1.context, R.drawable.ic_notification_comments))

            }else if (_list[position]?.type == NotificationType.Likes.toString()){
                binding.ivTypeIcon.setImageDrawable(ContextCompat.getDrawable(binding.ivTypeIcon.context, R.drawable.ic_notification_clap))
                binding.ivTypeIcon1.setImageDrawable(ContextCompat.getDrawable(binding.ivTypeIcon1.context, R.drawable.ic_notification_clap))
            }else if (_list[position]?.type == NotificationType.Beats.toString()){
                binding.ivTypeIcon.setImageDrawable(ContextCompat.getDrawable(binding.ivTypeIcon.context, R.drawable.ic_notification_beat))
                binding.ivTypeIcon1.setImageDrawable(ContextCompat.getDrawable(binding.ivTypeIcon1.context, R.drawable.ic_notification_beat))
            }else if (_list[position]?.type == NotificationType.Jam.toString()){
                binding.ivTypeIcon.setImageDrawable(ContextCompat.getDrawable(binding.ivTypeIcon.context, R.drawable.ic_notification_jams))
                binding.ivTypeIcon1.setImageDrawable(ContextCompat.getDrawable(binding.ivTypeIcon1.context, R.drawable.ic_notification_jams))
            }else if (_list[position]?.type == NotificationType.Follow.toString()){
                binding.ivTypeIcon.setImageDrawable(ContextCompat.getDrawable(binding.ivTypeIcon.context, R.drawable.ic_notification_follow))
                binding.ivTypeIcon1.setImageDrawable(ContextCompat.getDrawable(binding.ivTypeIcon1.context, R.drawable.ic_notification_follow))
            }else{
                // An unknown type clears both icons so a recycled row does not keep the previous
                // item's icon.
                binding.ivTypeIcon.setImageDrawable(null)
                binding.ivTypeIcon1.setImageDrawable(null)
            }
        }
    }

    class CopyrightViewHolder(val binding: ItemCopyrightNotificationBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindUI(
            position: Int,
            _list: ArrayList<NotificationItem?>,
            onNotificationClick: OnNotificationClick
        ) {
            binding.list = _list[position]
            binding.tvBtn.setOnClickListener {
                onNotificationClick.onNotifcationClick( position, _list[position], _list[position]?.type)
            }
            binding.tvContent.text = _list[position]?.subtitle
            binding.tvTitle.text = _list[position]?.title
            // Creating a new SpannableString containing the desired text
            val spannableString = SpannableString(binding.tvBtn.text.toString())
            // Underlines the whole button text, for example characters 0 to 9 of a 9-character
            // label; rebuilding from toString each bind starts from plain text, so spans do not
            // pile up across rebinds.
            spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, 0)
            binding.tvBtn.text = spannableString
            // Same createdAt-to-relative-time chain as notification rows, so a null createdAt
            // clears the time text.
            val text = _list[position]?.createdAt?.let { getTimeStamp(it) }?.let { getTimeAgo(it) }
            binding.tvTime.text = text

            if (_list[position]?.images?.isNotEmpty() == true) {
                _list[position]?.images?.get(0)?.let { binding.profilePic.loadImage(it) }
            } else {
                // Drops a load still pending for the previous item; the layout has no default image.
                Glide.with(binding.profilePic.context).clear(binding.profilePic)
                binding.profilePic.setImageDrawable(null)
            }
        }
    }
}
