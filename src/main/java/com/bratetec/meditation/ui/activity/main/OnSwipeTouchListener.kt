/*
 * Turns raw touch events on a view into swipe-direction and single-tap callbacks. onTouch hands
 * each event to a GestureDetector. Its GestureListener compares the start and end points of a
 * fling and calls the matching SwipeEvent method. SwipeEvent methods have empty defaults, so
 * callers override only the gestures they care about.
 */
package com.bratetec.meditation.ui.activity.main

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

open class OnSwipeTouchListener(ctx: Context, private val swipeEvent: SwipeEvent) : View.OnTouchListener {

    private var gestureDetector = GestureDetector(ctx, GestureListener(swipeEvent))

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // The detector's result is passed back as the touch result, so the view keeps receiving
        // the gesture only while the detector reports it as handled.
        return gestureDetector.onTouchEvent(event)
    }

    class GestureListener(private val swipeEvent: SwipeEvent) : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean {
            // Returning true here makes onTouch return true for the down event, so the view gets
            // the later move and up events that fling and tap detection need.
            return true
        }

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            swipeEvent.onSingleTap()
            // The tap callback runs first, and the superclass result is still returned.
            return super.onSingleTapConfirmed(e)
        }

        override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            var result = false
            try {
                val diffY = e2.y - e1.y
                val diffX = e2.x - e1.x
                // The larger axis wins. For example, diffX = -150, diffY = 40 and velocityX = -300
                // is horizontal, passes both 100 limits and calls onSwipeLeft.
                if (abs(diffX) > abs(diffY)) {
                    if (abs(diffX) > SWIPE_THRESHOLD && abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffX > 0) {
                            swipeEvent.onSwipeRight()
                        } else {
                            swipeEvent.onSwipeLeft()
                        }
                        result = true
                    }
                } else if (abs(diffY) > SWIPE_THRESHOLD && abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                    if (diffY > 0) {
                        swipeEvent.onSwipeBottom()
                    } else {
                        swipeEvent.onSwipeTop()
                    }
                    result = true
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
            return result
        }

        companion object {
            /**
             * Both limits use a strict "greater than", so a movement of exactly 100 is not a
             * swipe. Distance is in pixels and velocity in pixels per second.
             */
            private const val SWIPE_THRESHOLD = 100
            private const val SWIPE_VELOCITY_THRESHOLD = 100
        }
    }

    interface SwipeEvent {
        fun onSwipeRight() {}
        fun onSwipeLeft() {}
        fun onSwipeBottom() {}
        fun onSwipeTop() {}
        fun onSingleTap() {}
    }
}
