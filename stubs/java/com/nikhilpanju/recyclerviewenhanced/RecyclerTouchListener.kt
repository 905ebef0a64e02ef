// Stand-in for RecyclerViewEnhanced's RecyclerTouchListener (com.nikhilpanju.recyclerviewenhanced),
// not served by any registry here. A tap on a row reports the row, or the independent view it hit;
// a horizontal swipe to the left slides the row's foreground view over its background view
// (fading the views to fade) and leaves it open past half the background's width; a tap on a
// swipe option of the open row reports that option, any other tap closes the row.
package com.nikhilpanju.recyclerviewenhanced

import android.app.Activity
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * The activity argument is ignored in this stub, while the library uses it, through its activity
 * touch helper, to close an open row when a touch lands outside the list.
 */
class RecyclerTouchListener(activity: Activity?, private val recyclerView: RecyclerView) :
    RecyclerView.OnItemTouchListener {

    interface OnRowClickListener {
        fun onRowClicked(position: Int)
        fun onIndependentViewClicked(independentViewID: Int, position: Int)
    }

    interface OnSwipeOptionsClickListener {
        fun onSwipeOptionClicked(viewID: Int, position: Int)
    }

    private val touchSlop = ViewConfiguration.get(recyclerView.context).scaledTouchSlop
    private var independentViews = intArrayOf()
    private var fadeViews = intArrayOf()
    private var optionViews = intArrayOf()
    private var fgId = 0
    private var bgId = 0
    private var rowListener: OnRowClickListener? = null
    private var optionsListener: OnSwipeOptionsClickListener? = null

    private var row: View? = null
    private var downX = 0f
    private var downY = 0f
    private var startTranslation = 0f
    private var openRow: View? = null

    fun setIndependentViews(vararg viewIds: Int) = apply { independentViews = viewIds }
    fun setViewsToFade(vararg viewIds: Int) = apply { fadeViews = viewIds }
    fun setClickable(listener: OnRowClickListener) = apply { rowListener = listener }
    fun setSwipeOptionViews(vararg viewIds: Int) = apply { optionViews = viewIds }
    fun setSwipeable(foregroundId: Int, backgroundId: Int, listener: OnSwipeOptionsClickListener) = apply {
        fgId = foregroundId
        bgId = backgroundId
        optionsListener = listener
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                row = rv.findChildViewUnder(e.x, e.y)
                downX = e.x
                downY = e.y
                startTranslation = row?.findViewById<View>(fgId)?.translationX ?: 0f
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = e.x - downX
                if (optionsListener != null && row?.findViewById<View>(fgId) != null &&
                    abs(dx) > touchSlop && abs(dx) > abs(e.y - downY)
                ) {
                    if (openRow != null && openRow !== row) close(openRow!!)
                    rv.parent?.requestDisallowInterceptTouchEvent(true)
                    return true
                }
            }
            MotionEvent.ACTION_UP -> if (abs(e.x - downX) < touchSlop && abs(e.y - downY) < touchSlop) tap(e)
        }
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        val r = row ?: return
        val fg = r.findViewById<View>(fgId) ?: return
        val width = r.findViewById<View>(bgId)?.width?.toFloat() ?: 0f
        when (e.actionMasked) {
            MotionEvent.ACTION_MOVE -> slide(r, fg, (startTranslation + e.x - downX).coerceIn(-width, 0f), width)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (fg.translationX < -width / 2) {
                    slide(r, fg, -width, width)
                    openRow = r
                } else close(r)
            }
        }
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

    private fun tap(e: MotionEvent) {
        val r = row ?: return
        val position = recyclerView.getChildAdapterPosition(r)
        if (position == RecyclerView.NO_POSITION) return
        if (openRow != null) {
            val option = if (openRow === r) optionViews.firstOrNull { hit(r, it, e) } else null
            close(openRow!!)
            if (option != null) optionsListener?.onSwipeOptionClicked(option, position)
            return
        }
        val independent = independentViews.firstOrNull { hit(r, it, e) }
        if (independent != null) rowListener?.onIndependentViewClicked(independent, position)
        else rowListener?.onRowClicked(position)
    }

    private fun hit(row: View, id: Int, e: MotionEvent): Boolean {
        val view = row.findViewById<View>(id) ?: return false
        if (!view.isShown) return false
        val rect = Rect(0, 0, view.width, view.height)
        recyclerView.offsetDescendantRectToMyCoords(view, rect)
        return rect.contains(e.x.toInt(), e.y.toInt())
    }

    private fun slide(row: View, fg: View, translation: Float, width: Float) {
        // The translation is set at once, with none of the slide animation the library plays when
        // a row opens or closes.
        fg.translationX = translation
        val alpha = if (width > 0) 1 - abs(translation) / width else 1f
        fadeViews.forEach { row.findViewById<View>(it)?.alpha = alpha }
    }

    private fun close(row: View) {
        row.findViewById<View>(fgId)?.let { slide(row, it, 0f, 1f) }
        if (openRow === row) openRow = null
    }
}
