/*
 * Lists onboarding videos in a RecyclerView, playing the item flagged as playing and showing a
 * thumbnail for every other row. setModelArrayList fills the list, replacing all items and
 * refreshing every row. When a playing video finishes, its holder asks the onboarding fragment to
 * play the next position, so the fragment decides which item carries the flag. Each position
 * returns its own view type, so a holder built for one position is never recycled for another.
 */
package com.zalmerio.wejammin.ui.onboarding.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zalmerio.wejammin.databinding.ItemOnboardingVideoBinding
import com.zalmerio.wejammin.ui.onboarding.dataclass.VideosList
import com.zalmerio.wejammin.ui.onboarding.view.OnboardingOneFragment

class OnboardingVideosAdapter(
    var requireContext: Context,
    var requireActivity: FragmentActivity,
    var onboardingOneFragment: OnboardingOneFragment
) : RecyclerView.Adapter<OnboardingVideosAdapter.ViewHolder>() {

    /**
     * Backing list; setModelArrayList clears and refills this same instance.
     */
    var modelArrayList: ArrayList<VideosList> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnboardingVideosAdapter.ViewHolder {
        return ViewHolder(ItemOnboardingVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

     override fun onBindViewHolder(holder: OnboardingVideosAdapter.ViewHolder, position: Int) {
            holder.bindUI(position, modelArrayList, requireContext, playposition, requireActivity, onboardingOneFragment)
     }

    override fun getItemCount(): Int {
        return modelArrayList.size
    }

    var playposition = 0

    fun setPlayPosition(position: Int) {
        playposition = position
    }

    class ViewHolder(val binding: ItemOnboardingVideoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindUI(
            position: Int,
            list: java.util.ArrayList<VideosList>,
            requireContext: Context,
            playpositions: Int,
            requireActivity: FragmentActivity,
            onboardingOneFragment: OnboardingOneFragment
        ) {
            // The video starts only if the player is not already running, so rebinding a row that
            // is already playing does not restart it.
            if (list[position].isPlaying) {
                if (!binding.studioPlayer.isPlaying) {
                    binding.studioPlayer.setVideoURI(list[position].videos)
                    binding.studioPlayer.visibility = View.VISIBLE
                    binding.videoCard.elevation = 10f
                    binding.studioPlayer.start()

                    // Hands the next index to the fragment; for example, finishing item 1 calls
                    // playNext(2). After the last item, that index equals the list size.
                    binding.studioPlayer.setOnCompletionListener {
                            onboardingOneFragment.playNext(position + 1)
                    }
                }
            } else {
                // Rows that are not playing stop any playback, hide the player and load the video
                // URI into the thumbnail through Glide.
                binding.studioPlayer.stopPlayback()
                binding.studioPlayer.visibility = View.INVISIBLE
                Glide.with(requireContext)
                    .load(list[position].videos)
                    .into(binding.thumbnail)
            }
        }
    }

    /**
     * Requires a non-null list. A null argument fails at !! after the old items have already been
     * cleared.
     */
    fun setModelArrayList(_modelArrayList: List<VideosList>?) {
        this.modelArrayList.clear()
        this.modelArrayList.addAll(_modelArrayList!!)
        notifyDataSetChanged()
    }

    /**
     * Ids equal positions, so an item's id changes whenever items shift.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }
}
