/*
 * Supplies a ViewPager2 with three pages, each created by position: 0 is VideoFragment, 1
 * StudioFragment, 2 AudioFragment. Any other position yields a blank Fragment, though getItemCount
 * keeps positions within 0 to 2.
 */
package com.zalmerio.wejammin.ui.multilayerStudio.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zalmerio.wejammin.ui.multilayerStudio.view.AudioFragment
import com.zalmerio.wejammin.ui.multilayerStudio.view.StudioFragment
import com.zalmerio.wejammin.ui.multilayerStudio.view.VideoFragment

class ViewPagerFragmentAdapter(fragmentActivity: FragmentActivity?) : FragmentStateAdapter(fragmentActivity!!) {

    override fun getItemCount(): Int {
        return 3
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> VideoFragment()
            1 -> StudioFragment()
            2 -> AudioFragment()
            else -> Fragment()
        }
    }
}
