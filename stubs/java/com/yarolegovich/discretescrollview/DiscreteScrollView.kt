// Stand-in for DiscreteScrollView (com.yarolegovich.discretescrollview), not served by any
// registry here: a horizontal RecyclerView that settles with one item in the centre (the current
// item) and tells its listeners when a drag, fling or smooth scroll changes the current item.
// Without slide-on-fling a fling moves one item at most.
package com.yarolegovich.discretescrollview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

class DiscreteScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    fun interface OnItemChangedListener<T : ViewHolder> {
        fun onCurrentItemChanged(viewHolder: T?, adapterPosition: Int)
    }

    private val snapHelper = LinearSnapHelper()
    private val itemChangedListeners = ArrayList<OnItemChangedListener<ViewHolder>>()
    private var slideOnFling = false
    private var currentItem = NO_POSITION

    init {
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        snapHelper.attachToRecyclerView(this)
    }

    fun setSlideOnFling(slideOnFling: Boolean) {
        this.slideOnFling = slideOnFling
    }

    fun addOnItemChangedListener(listener: OnItemChangedListener<ViewHolder>) {
        itemChangedListeners.add(listener)
    }

    /** Centres the item at once; the listeners are not told, as the caller chose the item. */
    override fun scrollToPosition(position: Int) {
        super.scrollToPosition(position)
        currentItem = position
        post { findViewHolderForAdapterPosition(position)?.itemView?.let { scrollBy((it.left + it.right - width) / 2, 0) } }
    }

    override fun smoothScrollToPosition(position: Int) {
        layoutManager?.startSmoothScroll(object : LinearSmoothScroller(context) {
            override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int) =
                (boxStart + boxEnd - viewStart - viewEnd) / 2
        }.apply { targetPosition = position })
    }

    override fun fling(velocityX: Int, velocityY: Int): Boolean {
        if (slideOnFling || currentItem == NO_POSITION) return super.fling(velocityX, velocityY)
        val next = (currentItem + Integer.signum(velocityX)).coerceIn(0, maxOf((adapter?.itemCount ?: 1) - 1, 0))
        smoothScrollToPosition(next)
        return true
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == SCROLL_STATE_IDLE) {
            val centre = snapHelper.findSnapView(layoutManager) ?: return
            setCurrentItem(getChildAdapterPosition(centre))
        }
    }

    private fun setCurrentItem(position: Int) {
        if (position == NO_POSITION || position == currentItem) return
        currentItem = position
        val holder = findViewHolderForAdapterPosition(position)
        itemChangedListeners.toList().forEach { it.onCurrentItemChanged(holder, position) }
    }
}
