package com.zalmerio.wejammin.ui.watch.adapter

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.zalmerio.wejammin.ui.watch.data.ResultsItem
import com.zalmerio.wejammin.ui.watch.view.WatchContainerFragment

/**
 * One WatchContainerFragment page per jam of dataList. Each page is told its position (used to
 * remove it after a delete), so a page's id joins the jam with its position: pages whose position
 * changes are made again with the new one.
 */
class WatchPagerAdapter(fragment: Fragment, private val viewPager: ViewPager2) :
    FragmentStateAdapter(fragment) {

    val dataList = ArrayList<ResultsItem>()

    override fun getItemCount(): Int = dataList.size

    override fun createFragment(position: Int): Fragment =
        WatchContainerFragment.newInstance(dataList[position], viewPager, this, position)

    override fun getItemId(position: Int): Long =
        (System.identityHashCode(dataList[position]).toLong() shl 32) or position.toLong()

    override fun containsItem(itemId: Long): Boolean {
        val position = itemId.toInt()
        return position in dataList.indices && getItemId(position) == itemId
    }

    /**
     * Appends the jams; callers clear dataList first to replace the list.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setModelArrayList(list: MutableList<ResultsItem>) {
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun removeFragment(position: Int) {
        if (position !in dataList.indices) return
        dataList.removeAt(position)
        notifyDataSetChanged()
    }
}
