/*
 * Turns vertical fling gestures on a view into onSwipeUp and onSwipeDown calls that subclasses
 * override. onTouch forwards every event to a GestureDetector whose inner listener claims down and
 * scroll events, so the view keeps receiving the gesture, and then sorts each fling by its
 * direction. Horizontal flings and short or slow ones trigger nothing.
 */
package com.ralvorio.core.design.widgets

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

open class OnSwipeTouchListener(c: Context) : View.OnTouchListener {

    val gestureDetector: GestureDetector = GestureDetector(c, GestureListener())

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(motionEvent)
    }

    inner class GestureListener : GestureDetector.SimpleOnGestureListener() {

        /**
         * Returning true makes onTouch report the down as consumed; otherwise the view would not
         * be sent the rest of the gesture and no fling would be detected.
         */
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            var result = false
            try {
                // The detector can pass a null start event, and there is then no distance to
                // measure.
                if (e1 == null) {
                    return false
                }
                val diffY = e2.y - e1.y
                val diffX = e2.x - e1.x
                // Equal distances count as vertical. A move of 30 px across and 150 px down
                // passes, because vertical dominates and 150 exceeds 100.
                if (abs(diffX) <= abs(diffY) && abs(diffY) > SWIPE_THRESHOLD) {
                    if (abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                        // Screen y grows downward, so a positive diffY is a swipe down.
                        if (diffY > 0) {
                            onSwipeDown()
                            result = true
                        } else {
                            onSwipeUp()
                            result = true
                        }
                    }
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }

            return result
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            return true
        }
    }

    open fun onSwipeUp() {}

    open fun onSwipeDown() {}

    companion object {

        private const val SWIPE_THRESHOLD = 100
        private const val SWIPE_VELOCITY_THRESHOLD = 100
    }
}
