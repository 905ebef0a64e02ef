/*
 * A RecyclerView adapter that shows one knob row per AudioFilterHeadItem. Each row drives the main
 * CoreEffect of that item's "Custom" effect. On every bind the adapter finds that effect, resets
 * its default from DemoAudioEngine's current gain for the matching track in activity.list, and
 * hands both to the holder. The holder writes user drags into currentVal and default and then
 * calls OnValueChanged. Rows are indexed by position in both modelArrayList and activity.list, so
 * activity.list must be at least as long.
 */
package com.zalmerio.wejammin.ui.filtersandtrimpreview.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import com.zalmerio.wejammin.DemoAudioEngine
import com.zalmerio.wejammin.R
import com.zalmerio.wejammin.databinding.ItemKnobseekbarBinding
import com.zalmerio.wejammin.ui.filtersandtrimpreview.model.AudioEffectItem
import com.zalmerio.wejammin.ui.filtersandtrimpreview.model.AudioFilterHeadItem
import com.zalmerio.wejammin.ui.filtersandtrimpreview.model.CoreEffect
import com.zalmerio.wejammin.ui.multilayerStudio.view.CreateJamActivity

class MainFiltersAdapter(
    private val activity: CreateJamActivity,
    private val audioFunction: DemoAudioEngine,
    private val listener: AudioCustomFilterAdapter.OnValueChanged
) : RecyclerView.Adapter<MainFiltersAdapter.ViewHolder>() {

    var modelArrayList = ArrayList<AudioFilterHeadItem>()


    /**
     * A null list gives an empty one. A non-null list is cast, not copied, so it must be an
     * ArrayList at runtime.
     */
    fun setModelArrayList(_modelArrayList: List<AudioFilterHeadItem>?) {
        modelArrayList = ArrayList()
        if (_modelArrayList != null) {
            modelArrayList = _modelArrayList as ArrayList<AudioFilterHeadItem>
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v: View =
            LayoutInflater.from(parent.context).inflate(R.layout.item_knobseekbar, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // If effetsList is null or has no effect named "Custom", both lookups give null and the
        // row binds with no filter values or callback.
        val audioEffect =
            modelArrayList[position].effetsList?.find { it.name == "Custom" }
        var coreEffect = audioEffect?.coreEffects?.find { it.main }
        // Reloads the default from the engine's current gain on every bind.
        coreEffect?.apply {
            default = (
                audioFunction.getCurrentGain(activity.list[position].trackIndex)
            )
        }
        holder.bindUI(
            position,
            audioEffect,
            coreEffect,
            listener
        )
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Giving each position its own view type keeps a holder from being reused for a row at another
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemCount(): Int {
        return modelArrayList.size
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ItemKnobseekbarBinding.bind(view)
        fun bindUI(
            position: Int,
            mainEffectItem: AudioEffectItem?,
            filter: CoreEffect?,
            onValueChanged: AudioCustomFilterAdapter.OnValueChanged
        ) {
            // A null item makes this comparison false, so the head item's name is used. Category 0
            // instead uses a fixed layer label.
            if (mainEffectItem?.categoryId == 0) {
                binding.name.text = getLayerName(position)
            } else {
                binding.name.text = modelArrayList[position].name
            }

            filter?.run {
                binding.bar.max = max
                binding.bar.min = min
                binding.bar.value = default

                binding.value.text = default.toString()
            }

            binding.bar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(p0: SeekBar, p1: Int, fromUser: Boolean) {
                    if (fromUser) {
                        // Both fields get the knob value. default is what bind displays, but
                        // onBindViewHolder replaces it with the engine gain on the next bind.
                        filter?.currentVal = binding.bar.getValue()
                        filter?.default = binding.bar.getValue()

                        // The callback only fires when a "Custom" effect was found for this row.
                        mainEffectItem?.let {
                            onValueChanged.onChange(
                                it,
                                position,
                                modelArrayList[position].name
                            )
                        }
                        binding.value.text = filter?.currentVal.toString()
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {}
                override fun onStopTrackingTouch(seekBar: SeekBar) {}
            })
        }
    }

    private fun getLayerName(pos: Int): String {
        // Position 0 is labelled "Beat" and every other position "Vocals".
        return if (pos == 0) "Beat" else "Vocals"
    }
}
