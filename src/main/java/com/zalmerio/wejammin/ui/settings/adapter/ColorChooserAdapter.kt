/*
 * Shows the theme choices as a list in which each item is either a rounded two-colour gradient or
 * a thumbnail image, with the selected item drawn on a stroke background. Tapping an item sets
 * selectedIndex on the adapter, which redraws every row so the highlight moves. The tap also
 * stores the index and the colour triple through PrefManager and passes the same triple to the
 * view model's themeChange. The adapter owns the list and the selection, and each holder reaches
 * both through the adapter passed into bindUI.
 */
package com.zalmerio.wejammin.ui.settings.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rey.material.util.ThemeUtil
import com.zalmerio.wejammin.R
import com.zalmerio.wejammin.databinding.ItemCardThemeBinding
import com.zalmerio.wejammin.mvvm.Viewmodels
import com.zalmerio.wejammin.network.local.PrefManager
import com.zalmerio.wejammin.ui.settings.model.ColorGradient

class ColorChooserAdapter(
    var requireContext: Context,
    var viewmodels: Viewmodels
) : RecyclerView.Adapter<ColorChooserAdapter.ViewHolder>() {

    /**
     * Position of the highlighted theme, starting at 0, so the first item is highlighted until a
     * tap changes it. Assigning it redraws all rows.
     */
    var selectedIndex:Int =0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var modelArrayList: ArrayList<ColorGradient> = ArrayList()


    class ViewHolder(val binding: ItemCardThemeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        // Set by bindUI and read by createGradient for the dp conversion, so it has to be assigned
        // before any gradient is built.
        var requireContext: Context? = null


        fun bindUI(
            position: Int,
            resultDataList: ArrayList<ColorGradient>,
            context: Context,
            adapter:ColorChooserAdapter,
            viewmodels: Viewmodels
        ) {
            this.requireContext=context
            binding.run {
                // A drawable of -1 marks a colour-only theme that is drawn as a gradient of
                // startColor and endColor. Any other value shows thumbDrawable instead.
                if(resultDataList[position].drawable==-1){
                    icon.setImageDrawable(createGradient(resultDataList[position].startColor,resultDataList[position].endColor))
                }else{
                    icon.setImageResource(resultDataList[position].thumbDrawable)
                }
                icon.setOnClickListener {
                    adapter.selectedIndex=position
                    adapter.notifyDataSetChanged()
                    // The index and the colour triple are stored before themeChange receives the
                    // same start colour, end colour and drawable.
                    PrefManager(context).themeIndex=position
                    PrefManager(context).setThemeColors(resultDataList[position].startColor,resultDataList[position].endColor,resultDataList[position].drawable)
                    viewmodels.themeChange(resultDataList[position].startColor,resultDataList[position].endColor,resultDataList[position].drawable)
                }
            }
        }

        private fun createGradient(startColor: String, endColor: String): GradientDrawable {
            // An unparseable colour string makes Color.parseColor throw IllegalArgumentException.
            // For example, "#FF0000" and "#0000FF" give red at the top-left fading to blue at the
            // bottom-right, with 16dp corners.
            val colors = intArrayOf(Color.parseColor(startColor), Color.parseColor(endColor))
            val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.TL_BR, colors)
            gradientDrawable.cornerRadius = ThemeUtil.dpToPx(requireContext, 16).toFloat()
            return gradientDrawable
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCardThemeBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.bindUI(
            position,
            modelArrayList, requireContext,this,viewmodels
        )
        // This runs after bindUI on every bind, so a redraw always matches the current
        // selectedIndex.
        if(selectedIndex ==position){
            holder.binding.icon.setBackgroundResource(R.drawable.rounded_stroke_theme)
        }else{

            holder.binding.icon.setBackgroundResource(android.R.color.transparent)
        }

    }

    override fun getItemCount(): Int {
        return modelArrayList.size
    }

    /**
     * Appends to the current items instead of replacing them, so calling it twice shows both
     * lists. A null argument throws at the !!.
     */
    fun setModelArrayList(resultArrayList: List<ColorGradient>?) {
        this.modelArrayList.addAll(resultArrayList!!)
        notifyDataSetChanged()
    }



    override fun getItemId(position: Int): Long {

        return position.toLong()
    }

    /**
     * Each position gets its own view type, so a holder is never reused for a different position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

}
