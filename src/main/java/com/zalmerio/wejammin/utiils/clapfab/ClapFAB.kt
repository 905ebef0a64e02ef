package com.zalmerio.wejammin.utiils.clapfab

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Clap button. Each tap adds a clap, up to MAX_CLAPS, pops the icon and reports the count;
 * COMPLETE_DELAY ms after the last tap of a burst, onFabClappedCompleted follows once.
 */
class ClapFAB @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    interface OnClapListener {
        fun onFabClapped(clapFab: ClapFAB, count: Int, isMaxReached: Boolean)
        fun onFabClappedCompleted(clapFab: ClapFAB, count: Int, isMaxReached: Boolean)
    }

    private var listener: OnClapListener? = null

    /** The user's claps so far; set it from the server's count. */
    var clapCount = 0

    private val completed = Runnable {
        listener?.onFabClappedCompleted(this, clapCount, clapCount >= MAX_CLAPS)
    }

    init {
        setOnClickListener {
            if (clapCount < MAX_CLAPS) clapCount++
            animate().cancel()
            scaleX = 1.2f
            scaleY = 1.2f
            animate().scaleX(1f).scaleY(1f).setDuration(200).start()
            listener?.onFabClapped(this, clapCount, clapCount >= MAX_CLAPS)
            removeCallbacks(completed)
            postDelayed(completed, COMPLETE_DELAY)
        }
    }

    fun setClapListener(listener: OnClapListener) {
        this.listener = listener
    }

    companion object {
        private const val MAX_CLAPS = 50
        private const val COMPLETE_DELAY = 500L
    }
}
