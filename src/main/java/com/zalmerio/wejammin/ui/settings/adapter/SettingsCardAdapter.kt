/*
 * Shows the settings rows, binding each SettingsListItem to the row layout and routing a tap by
 * the item's type string. "logout" and "contactus" go to the OnSettingsListener given in the
 * constructor, while "link" opens the item's link through an ACTION_VIEW intent. Each bind also
 * calls the mixpanel helper for that row.
 */
package com.zalmerio.wejammin.ui.settings.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalmerio.wejammin.databinding.ItemSettingsBinding
import com.zalmerio.wejammin.ui.settings.model.SettingsListItem
import com.zalmerio.wejammin.utiils.mixpanel

class SettingsCardAdapter(
    var requireContext: Context,var  settingListener: OnSettingsListener
) : RecyclerView.Adapter<SettingsCardAdapter.ViewHolder>() {

    var modelArrayList: ArrayList<SettingsListItem> = ArrayList()

    /**
     * Callbacks for the two row types that need the host screen. The adapter only invokes them
     * from a row tap.
     */
    interface OnSettingsListener{
        fun onLogout()
        fun contactus()
    }

    class ViewHolder(val binding: ItemSettingsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        var requireContext: Context? = null


        fun bindUI(
            position: Int,
            resultDataList: ArrayList<SettingsListItem>,
            requireContext: Context,settingListener: OnSettingsListener
        ) {
            this.requireContext=requireContext
            binding.run {
                setting=resultDataList[position]
                // This runs on every bind rather than on a tap, so rebinding a row calls it again.
                // A row titled "About" uses the name "Settings_About".
                mixpanel(requireContext,"Settings_"+resultDataList[position].title,"Settings")
               root.setOnClickListener {
                   // A type other than these three leaves the tap with no effect.
                   when(resultDataList[position].type){
                       "logout" ->{
                              settingListener.onLogout()
                       }
                       "contactus" ->{
                           settingListener.contactus()
                       }
                       "link" ->{
                            // The item's link string is parsed into a Uri and opened from the
                            // context passed to the adapter.
                            requireContext.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(resultDataList[position].link)))
                       }
                   }

                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSettingsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

       holder.bindUI(
            position,
            modelArrayList, requireContext,settingListener
        )

    }

    override fun getItemCount(): Int {
        return modelArrayList.size
    }

    /**
     * Appends to the current rows instead of replacing them. A null argument throws at the !!.
     */
    fun setModelArrayList(resultArrayList: List<SettingsListItem>?) {
        this.modelArrayList.addAll(resultArrayList!!)
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {

        return position.toLong()
    }

    /**
     * Returning the position as the view type keeps a holder from being reused at another
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

}
