package com.zalmerio.wejammin.ui.filtersandtrimpreview.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.zalmerio.wejammin.R

/**
 * Pages are not inflated. Each of the five fixed positions maps to a child that already exists in
 * the container, found by id.
 */
class FilterPagerAdapter : PagerAdapter() {
    private val pages = arrayOfNulls<View>(5)

    override fun getCount(): Int {
        return 5
    }

    /**
     * The object returned for a page is the page's view itself.
     */
    override fun isViewFromObject(view: View, obj: Any) = view === obj


    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        pages[position]?.let { page ->
            if (page.parent == null) collection.addView(page)
            return page
        }
        return collection.findViewById<View>(
            when (position) {
                0 -> R.id.empty_filters
                1 -> R.id.filters_layout
                2 -> R.id.videoTrimmerlayout
                3 -> R.id.audioTrimmerView
                4 -> R.id.main_filters
                else -> 0
            }
        ).also { pages[position] = it }
    }

    /**
     * This removes the child from the pager, so a later lookup by its id no longer finds it;
     * instantiateItem re-adds the view it kept in pages instead.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
