package com.zalmerio.wejammin.utiils.pagerindicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * Row of dots, one per page, the current page's dot opaque. Once attached it follows the first
 * ViewPager of its window by itself, so the screen needs no wiring.
 */
class ViewPagerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs), ViewPager.OnPageChangeListener, ViewPager.OnAdapterChangeListener {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val radius = 4 * resources.displayMetrics.density
    private var pager: ViewPager? = null

    private val count get() = pager?.adapter?.count ?: 0

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        pager = findPager(rootView)?.also {
            it.addOnPageChangeListener(this)
            it.addOnAdapterChangeListener(this)
        }
        requestLayout()
    }

    override fun onDetachedFromWindow() {
        pager?.removeOnPageChangeListener(this)
        pager?.removeOnAdapterChangeListener(this)
        pager = null
        super.onDetachedFromWindow()
    }

    private fun findPager(view: View): ViewPager? {
        if (view is ViewPager) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findPager(view.getChildAt(i))?.let { return it }
        return null
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Dots are 2 radii wide with 2 radii between them: 3 pages need 10 radii.
        val w = if (count > 0) (radius * (4 * count - 2)).toInt() else 0
        setMeasuredDimension(
            resolveSize(w + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize((2 * radius).toInt() + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val current = pager?.currentItem ?: 0
        // The row is centred in whatever width the layout gives.
        val start = (width - radius * (4 * count - 2)) / 2 + radius
        for (i in 0 until count) {
            paint.alpha = if (i == current) 255 else 90
            canvas.drawCircle(start + i * 4 * radius, height / 2f, radius, paint)
        }
    }

    override fun onPageSelected(position: Int) = invalidate()

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onAdapterChanged(viewPager: ViewPager, oldAdapter: PagerAdapter?, newAdapter: PagerAdapter?) {
        requestLayout()
        invalidate()
    }
}
