/*
 * Turns touch gestures into motion of an AHVerticalTipDialView. Drags rotate the dial by the
 * scroll distance, which is optionally scaled by tipDialScalingFactor. Flings set a clamped
 * velocity and start the dial's invalidate loop. onDown returns true so the detector goes on
 * reporting the rest of the gesture. With a null dial every gesture is still consumed, but nothing
 * moves.
 */
package com.ralvorio.cashout.ui

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ViewConfiguration
import com.ralvorio.cashout.cashout.data.CashOutDataModel

class CashoutTipGestureDetector(
        private val verticalDial: AHVerticalTipDialView?,
        private val applyScaling: Boolean = false,
        private val tipDialScalingFactor: Int = CashOutDataModel().tipDialScalingFactor

) : GestureDetector.SimpleOnGestureListener() {

    // scales relative to the default factor of 5; factors outside 1..10 leave the value as is
    private fun scaleValue(value: Float): Float {
        // Example: factor 10 gives scale 0.5, so a 12 px drag becomes 24; factor 5 returns the
        // value unchanged.
        if (Math.abs(5f - tipDialScalingFactor.toFloat()) < 0.1f ||
                tipDialScalingFactor < 1 || tipDialScalingFactor > 10) return value
        val scale = 5f / tipDialScalingFactor
        return value / scale
    }

    override fun onDown(e: MotionEvent): Boolean {
        return true
    }

    override fun onFling(eventZero: MotionEvent?, e2: MotionEvent, flingVelocityX: Float, flingVelocityY: Float): Boolean {

        verticalDial?.let {
            // The idle count is reset and the listener is notified before the edge check, so a
            // fling at an edge still reports a scroll start.
            it.idleFrames = 0
            it.listener?.onScrollStarted()
            val offset = it.offset
            val minOffset = it.minOffset
            // Ignores a fling that would push beyond minOffset or beyond 0.
            if ((offset <= minOffset && flingVelocityY > 0) ||
                    (offset >= 0 && flingVelocityY < 0)) {
                return true
            }
            val vc = ViewConfiguration.get(it.viewContext)
            // Velocity is the fling speed as a fraction of the platform maximum, times 25, clamped
            // to plus or minus 3; e.g. half the maximum gives 12.5, which becomes 3.
            val vel = flingVelocityY / vc.scaledMaximumFlingVelocity.toFloat()
            it.velocity = (vel * 0.25f * 100.0)
            if (it.velocity > 3.0) {
                it.velocity = 3.0
            } else if (it.velocity < -3.0) {
                it.velocity = -3.0
            }
            it.startInvalidateLoop()
        }

        return true
    }

    override fun onScroll(eventZero: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        if (applyScaling) {
            verticalDial?.rotateBy(scaleValue(distanceY))
        } else {
            verticalDial?.rotateBy(distanceY)
        }
        return true
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return true
    }
}
