/*
 * Shows a list of jams in a swipeable pager, opening at the jam the user picked. The caller passes
 * the list under "jams" and the start index under "position". The back button logs an event and
 * leaves the screen.
 */
package com.zalmerio.wejammin.ui.watch.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.zalmerio.wejammin.databinding.FragmentJamFullScreenBinding
import com.zalmerio.wejammin.ui.watch.adapter.WatchPagerAdapter
import com.zalmerio.wejammin.ui.watch.data.ResultsItem
import com.zalmerio.wejammin.utiils.mixpanel

import java.util.ArrayList

class JamFullScreenFragment : Fragment() {
    private lateinit var binding: FragmentJamFullScreenBinding
    lateinit var jams: ArrayList<ResultsItem>
    var position = 0
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentJamFullScreenBinding.inflate(inflater, container, false)
        // Kept on through this fragment's view, so it ends when the view goes away.
        binding.root.keepScreenOn = true
        val jamListAdapter: WatchPagerAdapter
        // With no arguments, jams stays uninitialized and the adapter call below throws.
        arguments?.let {
            position = it.getInt("position")
            jams = it.getParcelableArrayList<ResultsItem>("jams")!!
        }

        jamListAdapter = WatchPagerAdapter(this, binding.watchViewpager)
        binding.title.text="Jams"
        binding.watchViewpager.adapter = jamListAdapter
        jamListAdapter.setModelArrayList(jams)
        // Set after the list is loaded, since the pager can only move to a page that exists; for
        // example, position 3 needs at least four jams.
        binding.watchViewpager.currentItem = position

        binding.back.setOnClickListener {
            requireContext().mixpanel("JamFullscreen_back", "JamFullscreen")
            requireActivity().onBackPressed()
        }

        return binding.root
    }
}
