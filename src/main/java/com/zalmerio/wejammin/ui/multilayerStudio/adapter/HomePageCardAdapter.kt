/*
 * Renders home-screen cards from HomeCard items, each with a title, an HTML description, an icon
 * found by drawable name and an optional action button. Each bind stores the context on the holder
 * first, because the icon lookup reads it. The bind then wires the button to open the card's link
 * with ACTION_VIEW. setModelArrayList replaces the whole list and redraws it.
 */
package com.zalmerio.wejammin.ui.multilayerStudio.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.zalmerio.audioapp.mvvm.HomeCard
import com.zalmerio.wejammin.databinding.CardHomeBinding
import com.zalmerio.wejammin.utiils.mixpanel

class HomePageCardAdapter(var requireContext : Context) : RecyclerView.Adapter<HomePageCardAdapter.ViewHolder>() {
    var modelArrayList: ArrayList<HomeCard> = ArrayList()

    class ViewHolder(val binding: CardHomeBinding) : RecyclerView.ViewHolder(binding.root) {
        var requireContext : Context? = null


        // Turns a drawable name into its resource id through getIdentifier, which yields 0 when
        // the app package has no drawable of that name; requireContext must already be set, as
        // bindUI does.
        @Suppress("DEPRECATION")
        private fun getDrawableFromName(name: String): Int {
            val resources = requireContext!!.resources
            return resources.getIdentifier(name,"drawable",requireContext!!.packageName)
        }

        fun bindUI(
            position: Int,
            list: ArrayList<HomeCard>,
            requireContext: Context
        ) {

            this.requireContext = requireContext

            binding.title.text = list[position].title
            // FROM_HTML_MODE_LEGACY turns the description's HTML tags into styled text and
            // separates block elements with blank lines.
            binding.subtitle.text = HtmlCompat.fromHtml(list[position].description, HtmlCompat.FROM_HTML_MODE_LEGACY);
            binding.icon.setImageResource(getDrawableFromName(list[position].icon))
            binding.actionBtn.text = list[position].button


            // Only the type none hides the button; every other type, link included, shows it.
            if (list[position].type == "none"){
                binding.actionBtn.visibility = View.GONE
            }else{
                binding.actionBtn.visibility = View.VISIBLE
            }

            binding.actionBtn.setOnClickListener {
                // Only link cards log an analytics event, named HomeScreen_link here, but cards of
                // every type still open their link.
                if (list[position].type == "link"){
                    mixpanel(requireContext, "HomeScreen_${list[position].type}", "HomeScreen")
                }
                requireContext.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(list[position].link)))
            }




        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = CardHomeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position gets its own view type, so holders are not recycled across positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindUI(position, modelArrayList, requireContext)
    }

    override fun getItemCount(): Int {
        return modelArrayList.size
    }

    /**
     * Clears before adding; a null argument throws at the !! after the clear, which leaves the
     * list empty without a redraw.
     */
    fun setModelArrayList(_modelArrayList: List<HomeCard>?) {
        modelArrayList.clear()
        modelArrayList.addAll(_modelArrayList!!)
        notifyDataSetChanged()
    }
}
