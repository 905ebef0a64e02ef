/*
 * Shows audio effect presets in a RecyclerView, each with an SVG icon loaded from a URL built from
 * the adapter's type and the item's category and name. Items are loaded by replacing the backing
 * list and redrawing every row. Each bind picks the icon, shows the custom marker only for the
 * item named "Custom", and sends taps on "Custom" to customSelected and all others to
 * onFilterSelected, each with the bound position.
 */
package com.zalmerio.wejammin.ui.multilayerStudio.adapter

import android.annotation.SuppressLint
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYou
import com.zalmerio.wejammin.R
import com.zalmerio.wejammin.databinding.ItemFilterBinding
import com.zalmerio.wejammin.ui.filtersandtrimpreview.model.AudioEffectItem
import com.zalmerio.wejammin.ui.multilayerStudio.interfaces.OnCustomSelected
import java.util.Locale

class PresetsAdapter(var type: String, var customSelected: OnCustomSelected) : RecyclerView.Adapter<PresetsAdapter.ViewHolder>() {
    /**
     * Backing list read by each bind; setModelArrayList clears it and copies the new items in
     * before redrawing.
     */
    var modelArrayList: ArrayList<AudioEffectItem> = ArrayList()

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ItemFilterBinding.bind(view)

        fun bindUI(
            position: Int,
            list: ArrayList<AudioEffectItem>,
            type: String,
            customSelected: OnCustomSelected
        ) {
            // Type and category are lowercased, and the name has spaces turned to underscores and
            // is lowercased, e.g. type "Audio", category "Reverb", name "Big Hall" gives
            // ".../audio_reverb_big_hall.svg".
            var url = "https://assets.example/effects/${
                type.lowercase(Locale.ROOT)
            }_" + "${
                list.get(position).category?.lowercase(
                    Locale.ROOT
                )
            }_" + "${
                list.get(position).name?.replace(" ", "_")?.lowercase(
                    Locale.ROOT
                )
            }.svg"
            // Equalizer items use the fixed segment "eq" in place of the category, so "Audio",
            // "Equalizer", "Low Cut" gives ".../audio_eq_low_cut.svg".
            if (list.get(position).category.equals("Equalizer")) {
                url = "https://assets.example/effects/${
                    type.lowercase(Locale.ROOT)
                }_eq_" + "${
                    list.get(position).name?.replace(" ", "_")?.lowercase(
                        Locale.ROOT
                    )
                }.svg"
            }
            val svgUri: Uri = Uri.parse(url)
            GlideToVectorYou.init().with(binding.image.context).load(svgUri, binding.image)
            // The match is exact and case-sensitive, so "custom" hides the marker and its tap goes
            // to onFilterSelected.
            if (list.get(position).name == "Custom") {
                binding.custom.visibility = View.VISIBLE
            } else {
                binding.custom.visibility = View.GONE
            }
            binding.parent.setOnClickListener {
                if (list.get(position).name == "Custom") {
                    customSelected.customSelected(position)
                } else {
                    customSelected.onFilterSelected(position)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_filter, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        holder.bindUI(position, modelArrayList, type, customSelected)
    }

    /**
     * Each position gets its own view type, so RecyclerView only reuses a holder for the same
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int {
        return modelArrayList.size
    }

    fun checkIfCoreEffect(): Boolean {
        // True when some item is core, explicitly selected and not named "None"; a null selected
        // counts as unselected, and an empty list gives false.
        return this.modelArrayList.any { it.isCore && it.selected == true && it.name != "None" }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setModelArrayList(list: List<AudioEffectItem>?) {
        // Clearing first means the new items fully replace the old ones rather than being
        // appended.
        modelArrayList.clear()
        modelArrayList.addAll(list!!)
        notifyDataSetChanged()
    }
}
