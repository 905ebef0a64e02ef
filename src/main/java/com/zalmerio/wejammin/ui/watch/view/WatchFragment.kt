/*
 * Shows jams one per page in a ViewPager2, filled from one of three sources: a list and position
 * kept in the activity-shared view model, a list and position passed in arguments, or pages
 * fetched through this fragment's own view model. onCreateView wires the observers, starts the
 * first fetch, and requests the next page as the user swipes near the end. Fetched pages arrive in
 * the collector in getJamList, which hands them to the adapter and then resets the flow to
 * Loading. onDestroyView stores the adapter's list and last page in the shared view model so a new
 * view can restore them.
 */
package com.zalmerio.wejammin.ui.watch.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.zalmerio.wejammin.databinding.FragmentWatchBinding
import com.zalmerio.wejammin.mvvm.Resource
import com.zalmerio.wejammin.mvvm.Viewmodels
import com.zalmerio.wejammin.ui.watch.adapter.WatchPagerAdapter
import com.zalmerio.wejammin.ui.watch.data.ResultsItem
import com.zalmerio.wejammin.utiils.regenerate
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class WatchFragment : Fragment() {

    private lateinit var binding: FragmentWatchBinding
    var adapter: WatchPagerAdapter? = null
    /**
     * Counts successful token regenerations since the last successful fetch, so that only the
     * first one re-requests the page.
     */
    var count = 0
    private var lastposition: Int = 0
    var maxPage: Int = 0
    val viewmodels by viewModel<Viewmodels>()
    private val sharedViewModel by sharedViewModel<Viewmodels>()
    var page = 1
    private var position: Int? = 0
    var isHavingValue = false
    /**
     * Set when a saved list was restored before any fetch; the next Success then drops its own
     * results so they are not added over the restored list.
     */
    var isPreLoadAvailable = false
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWatchBinding.inflate(inflater, container, false)
        binding.root.keepScreenOn = true
        val title = arguments?.getString("title", "WATCH")
        getLoadedJamList()
        // isPreLoadAvailable is only set inside the observer callback, so this skip relies on that
        // callback having run already.
        if (!isPreLoadAvailable)
            getJamList()

        if (!isHavingValue)
            callJamList(page)

        binding.swipeToRefresh.setOnRefreshListener {
            page = 1
            callJamList(page)
            // The spinner is hidden at once, not when the new page arrives.
            binding.swipeToRefresh.isRefreshing = false
        }
        adapter = WatchPagerAdapter(this, binding.watchViewpager)
        binding.watchViewpager.adapter = adapter
        binding.title = title

        binding.watchViewpager.setCurrentItem(position!!)

        binding.watchViewpager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                lastposition = position
                // Load the next page when the user nears the end of the list
                if (position >= adapter?.dataList?.size?.minus(2)!!) {
                    if (maxPage > page) {
                        page++
                        callJamList(page)
                    }
                }
                super.onPageSelected(position)
            }
        })

        return binding.root
    }

    private fun getLoadedJamList() {
        sharedViewModel.jamlist.observe(viewLifecycleOwner) {
            if (it.second.isNotEmpty()) {
                isPreLoadAvailable = !isHavingValue
                loadPreJams(it.second)
                // The short delay lets the adapter take the new list before the pager jumps to the
                // saved position.
                binding.watchViewpager.postDelayed(Runnable {
                    binding.watchViewpager.setCurrentItem(it.first, false)
                }, 10)
                // Assumes 10 jams per page: 25 restored items give page 2 through integer
                // division.
                page = it.second.size / 10
            } else if (arguments?.containsKey("position") == true) {
                position = arguments?.getInt("position")
                loadJams(arguments?.getParcelableArrayList<ResultsItem>("jams"))
                binding.watchViewpager.setCurrentItem(position ?: 0, false)
            } else if (!isHavingValue) {
                callJamList(page)
                getJamList()
            }
        }
    }


    private fun getJamList() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewmodels.getJamList.collect {
                when (it) {
                    is Resource.Empty -> {
                    }
                    is Resource.Failure -> {
                        // A 401 triggers token regeneration, and the current page is requested
                        // again afterwards.
                        if (it.errorCode == 401) {
                            context?.let {
                                regenerate(it, viewmodels, viewLifecycleOwner) {
                                    // Only the first successful callback re-requests the page;
                                    // later successful callbacks only raise the count.
                                    if (it == "success") count++
                                    if (count == 1 && it == "success") {
                                        callJamList(page)
                                    }
                                }
                            }
                        }
                    }
                    is Resource.Loading -> {
                    }
                    is Resource.Success -> {
                        maxPage = it.value.totalPages!!
                        isHavingValue = true
                        count = 0

                        if (isPreLoadAvailable)
                            it.value.results?.clear()

                        // A page-1 result with no restored list clears the existing items, so
                        // swipe-to-refresh replaces the list instead of adding to it.
                        if (page == 1 && (adapter != null && adapter?.dataList != null && adapter?.dataList?.isNotEmpty()!!) && !isPreLoadAvailable)
                            adapter?.dataList?.clear()
                        isPreLoadAvailable = false
                        loadJams(it.value.results?.filterNotNull())
                        // Resetting to Loading stops this same Success from being handled again
                        // when collection restarts.
                        viewmodels._getJamList.value = Resource.Loading
                    }
                }
            }
        }
    }

    internal fun loadJams(dataList: List<ResultsItem>?) {
        dataList?.let { adapter?.setModelArrayList(it.toMutableList()) }
    }

    private fun loadPreJams(dataList: List<ResultsItem>?) {
        adapter?.dataList?.clear()

        dataList?.let { adapter?.setModelArrayList(it.toMutableList()) }
    }

    internal fun callJamList(it: Int) {
        viewmodels.getJamList(it)
    }

    override fun onDestroyView() {
        // Stores the list with the last selected page for the next view of this fragment.
        adapter?.dataList?.let {
            sharedViewModel.setJamList(
                lastposition,
                it
            )
        }
        super.onDestroyView()
    }
}
