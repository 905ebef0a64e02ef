/*
 * Supplies the three ViewPager2 pages behind the bottom navigation: home, full-screen jam and
 * profile. Each page is built on demand from its position.
 */
package com.zalmerio.wejammin.ui.studio.main.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zalmerio.wejammin.network.local.PrefManager
import com.zalmerio.wejammin.ui.multilayerStudio.view.HomeFragment
import com.zalmerio.wejammin.ui.profile.view.ProfileFragment
import com.zalmerio.wejammin.ui.watch.view.JamFullScreenFragment

class BottomNavAdapter(var fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int = 3


    /**
     * Returns a new Fragment on each call. The else branch covers only positions outside 0–2,
     * which getItemCount never produces.
     */
    override fun createFragment(position: Int): Fragment {
        val fragment: Fragment
        when (position) {
            0 -> fragment = HomeFragment()
            1 -> fragment = JamFullScreenFragment()
            2 -> {
                fragment = ProfileFragment()
                // The profile page gets the stored user id under the "userId" key, read from
                // PrefManager when the page is created.
                val bundle= Bundle()
                bundle.putString("userId",PrefManager(fragmentActivity).getId())
                fragment.arguments=bundle
            }
            else -> fragment = Fragment()
        }
        return fragment
    }

}
