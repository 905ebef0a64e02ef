/*
 * Supplies the profile ViewPager2 pages. Position 0 shows public jams, 1 shows the beat list for
 * userId as seen by myId, and 2 shows private jams. Pages sets how many pages exist, and any
 * position past 2 gets an empty Fragment.
 */
package com.zalmerio.wejammin.ui.profile.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zalmerio.wejammin.ui.beats.ui.BeatListFragment
import com.zalmerio.wejammin.ui.profile.view.JamsFragment

/**
 * Passing a null activity throws here because of the non-null assertion.
 */
class ProfilePagerAdapter(
    fragmentActivity: FragmentActivity?,
    var userId: String,
    var myId: String,
    var Pages: Int
) : FragmentStateAdapter(fragmentActivity!!) {
    val JAM_OWN_FILTER = "Public"
    val JAM_PRIVATE_FILTER = "Private"

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                JamsFragment.newInstance(JAM_OWN_FILTER, userId)
            }
            1 -> {
                BeatListFragment.newInstance(userId, myId)
            }
            2 -> {
                JamsFragment.newInstance(JAM_PRIVATE_FILTER, userId)
            }
            else -> Fragment()
        }
    }

    override fun getItemCount(): Int {
        return Pages
    }
}
