/*
 * Shows a user's jams as tiles in a RecyclerView, backed by modelArrayList, which mixes fetched
 * pages with a locally added uploading item and a draft. setModelArrayList appends each page and
 * resets the list on page 1 while keeping a leading draft, and addUploadingData and addDraftData
 * each insert one item unless one of that kind is already present. Each bind sets the progress
 * overlay and clap visibility from isUploading and type, loads the cover, and sizes the card from
 * the screen width. Taps go to draftCLicked or jamCLicked with the tile's current position and the
 * shared list.
 */
package com.zalmerio.wejammin.ui.profile.adapter

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.internal.ViewUtils
import com.zalmerio.wejammin.R
import com.zalmerio.wejammin.databinding.ItemJamBinding
import com.zalmerio.wejammin.ui.profile.interfaces.OnJamClicked
import com.zalmerio.wejammin.ui.watch.data.ResultsItem

class JamAdapter(
    var requireContext: Context,
    var onJamClicked: OnJamClicked
) : RecyclerView.Adapter<JamAdapter.ViewHolder>() {

    var modelArrayList: ArrayList<ResultsItem> = ArrayList()

    class ViewHolder(val binding: ItemJamBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindUI(
            position: Int,
            jams: ArrayList<ResultsItem>,
            requireContext: Context,
            onJamClicked: OnJamClicked
        ) {
            binding.apply {
                isProgress = jams[position]?.isUploading
                if (jams[position]?.isUploading == true) {
                    progressBar.visibility = View.VISIBLE
                    tvUploading.visibility = View.VISIBLE
                    tvInfo.visibility = View.GONE
                    binding.progresslayout.visibility = View.VISIBLE
                }
                else if (jams[position]?.type == "draft") {
                    progressBar.visibility = View.GONE
                    tvUploading.visibility = View.GONE
                    tvInfo.visibility = View.VISIBLE
                    claps.visibility=View.GONE
                    progresslayout.visibility = View.VISIBLE
                    isProgress = true
                }
                else {
                    binding.progresslayout.visibility = View.GONE
                }
                list = jams[position]
                if(jams[position]?.isUploading == true){
                    claps.visibility=View.INVISIBLE
                    rootView.isClickable=false
                }
                else if (jams[position]?.type == "draft") {
                    claps.visibility = View.INVISIBLE
                } else{
                    claps.visibility=View.VISIBLE
                    rootView.isClickable=true
                }
                rootView.setOnClickListener {
                    // The tile's place now: an insert above it (a draft arriving late) moves it
                    // without binding it again.
                    val position = bindingAdapterPosition
                    // A tap is ignored unless isUploading is exactly false, so both uploading
                    // tiles and tiles where it is null do nothing.
                    if (jams[position]?.isUploading == false) {
                        if (jams[position]?.type == "draft") {
                            onJamClicked.draftCLicked(position, jams)
                        }
                        else{
                            onJamClicked.jamCLicked(position, jams)
                        }
                    }
                }
                // The ic_cover drawable is shown while the cover loads and again if the load
                // fails.
                Glide.with(requireContext)
                    .load(jams[position]?.coverUrl).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.drawable.ic_cover)
                    .placeholder(R.drawable.ic_cover).into(this.cover)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemJamBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindUI(position, modelArrayList, requireContext, onJamClicked)
        // Three cards per row; the card height keeps a 1.61 aspect ratio to its width
        val widthPixels = Resources.getSystem().displayMetrics.widthPixels
        // Worked example: on a 1080 px wide screen at density 3, the 48 dp gives 144 px, so each
        // card is (1080 - 144) / 3 = 312 px wide and (312 * 1.61).toInt() = 502 px tall.
        val pixels = ViewUtils.dpToPx(requireContext, 32) + ViewUtils.dpToPx(requireContext, 16)
        val pixelsTotal = (widthPixels - pixels)/3
        holder.binding.imageCard.layoutParams.height = (pixelsTotal.toFloat() * 1.61).toInt()
    }

    override fun getItemCount() = modelArrayList.size

    /**
     * Ids follow the position, so an insert at the front gives every later item a new id.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * On page 1 the old list is cleared and only its first item is kept, and only if that item is
     * a draft. For example, [draft, a, b] followed by page 1 [c, d] gives [draft, c, d], while
     * later pages just append. Null entries are dropped.
     */
    fun setModelArrayList(_modelArrayList: List<ResultsItem?>, page: Int) {
        if(page==1 && modelArrayList.isNotEmpty()){
            val resultsItem = modelArrayList[0]
            modelArrayList.clear()
            if(resultsItem?.type=="draft") {
                modelArrayList.add(0, resultsItem)
            }
        }
        modelArrayList.addAll(_modelArrayList.filterNotNull())
        notifyDataSetChanged()
    }

    /**
     * Only one uploading item can be in the list at a time. The position must lie between 0 and
     * size or add throws.
     */
    fun addUploadingData(resultsItem: ResultsItem, position: Int) {
        if (modelArrayList.none { results -> results?.isUploading == true }) {
            modelArrayList.add(position, resultsItem)
            notifyItemInserted(position)
            notifyDataSetChanged()
        }
    }

    /**
     * The draft always goes at index 0, and a second draft is ignored.
     */
    fun addDraftData(resultsItem: ResultsItem) {
        if (modelArrayList.none { results -> results?.type=="draft" }) {
            modelArrayList.add(0, resultsItem)
            notifyItemInserted(0)
        }
    }
}
