/*
 * Shows video thumbnails in a RecyclerView grid and reports taps back to its owner. setFiles
 * replaces the whole list and refreshes it. onBindViewHolder then loads each Uri's thumbnail with
 * Glide, and a click hands that Uri to the VideoSelectedInterface callback.
 */
package com.zalmerio.wejammin.ui.studio.importFile.adapter

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zalmerio.wejammin.R
import com.zalmerio.wejammin.databinding.ItemGalleryVideoBinding

class GalleryVideoAdapter(val context: Context, val callBack: VideoSelectedInterface) :
    RecyclerView.Adapter<GalleryVideoAdapter.MyViewHolder>() {
    /**
     * Backs getItemCount and binding: grid position n shows files[n].
     */
    private var files: ArrayList<Uri> = ArrayList()
    private var bitmaps: ArrayList<Bitmap> = ArrayList()

    class MyViewHolder(val viewBinding: ItemGalleryVideoBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        val cover: ImageView = viewBinding.imvCover
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val mainBinding = ItemGalleryVideoBinding.inflate(inflater, parent, false)
        return MyViewHolder(mainBinding)
    }

    /**
     * Clears both lists before adding, so each call replaces the data rather than appending, and
     * notifyDataSetChanged rebinds every item.
     */
    fun setFiles(fileList: List<Uri>, bitmapList: List<Bitmap>) {
        files.clear()
        bitmaps.clear()
        files.addAll(fileList)
        bitmaps.addAll(bitmapList)
        notifyDataSetChanged()
    }

    override fun getItemCount() = files.size

    interface VideoSelectedInterface {
        fun onVideoFileSelected(path: Uri)
    }

    /**
     * RESOURCE caches the cropped thumbnail rather than the source video, and the placeholder
     * shows until Glide finishes.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val imgUri: Uri = files[position]
        Glide.with(context)
            .load(imgUri)
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .placeholder(R.drawable.add_jam_gallery_rect_bg)
            .into(holder.cover)
        // Reads adapterPosition at click time, so a recycled holder reports the Uri it now shows.
        holder.cover.setOnClickListener {
            callBack.onVideoFileSelected(files[holder.adapterPosition])
        }
    }
}
