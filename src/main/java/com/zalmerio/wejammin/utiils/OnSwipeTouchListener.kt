/*
 * Turns raw touch events into swipe, tap and long-press callbacks that a subclass overrides, all
 * empty by default. onTouch hands each event to a GestureDetector built in init around the inner
 * GestureListener, which recognises the gesture and calls the matching open method. A fling picks
 * its direction by whichever axis it travelled further on, and it counts only past both the
 * distance and the speed threshold.
 */
package com.zalmerio.wejammin.utiils

import android.content.Context
import android.util.Log
import android.view.GestureDetector
import android.view.GestureDetector.SimpleOnGestureListener
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import kotlin.math.abs

abstract class OnSwipeTouchListener(c: Context?) : OnTouchListener {
    private val gestureDetector: GestureDetector

    open fun onSwipeRight() {}
    open fun onSwipeLeft() {}
    open fun onSwipeUp() {}
    open fun onSwipeDown() {}
    private fun onDoubleClick() {}
    open fun onLongClick() {}
    open fun onClick() {}


    private inner class GestureListener : SimpleOnGestureListener() {
        private val SWIPE_THRESHOLD = 200
        private val SWIPE_VELOCITY_THRESHOLD = 50
        /**
         * GestureDetector reports later events of a gesture only if onDown returns true, so
         * without this no tap, long press or fling would be recognised.
         */
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            onClick()
            return super.onSingleTapUp(e)
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            onDoubleClick()
            return super.onDoubleTap(e)
        }

        override fun onLongPress(e: MotionEvent) {
            onLongClick()
            super.onLongPress(e)
        }

        override fun onFling(
            e1: MotionEvent, e2: MotionEvent, velocityX: Float,
            velocityY: Float
        ): Boolean {
            try {
                val diffY: Float = e2.y - e1.y
                val diffX: Float = e2.x - e1.x
                // The larger axis wins. For example, diffX -300, diffY 80 and velocityX -900 is
                // horizontal; it passes 300 > 200 and 900 > 50, and diffX is negative, so
                // onSwipeLeft runs.
                if (abs(diffX) > abs(diffY)) {
                    if (abs(diffX) > SWIPE_THRESHOLD && abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffX > 0) {
                            onSwipeRight()
                        } else {
                            onSwipeLeft()
                        }
                    }
                } else {
                    if (abs(diffY) > SWIPE_THRESHOLD && abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                        // Screen y grows downward, so a negative diffY means the finger moved up.
                        if (diffY < 0) {
                            onSwipeUp()
                        } else {
                            onSwipeDown()
                        }
                    }
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
            return false
        }
    }

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        Log.e("ontouch", "in trimmerview")
        // Whatever the detector returns is what onTouch reports as consumed.
        return gestureDetector.onTouchEvent(motionEvent)
    }

    init {
        gestureDetector = GestureDetector(c, GestureListener())
    }
}
