package com.ralvorio.cashout.ui

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ViewConfiguration

/**
 * Turns horizontal drags and flings into dial rotation. With [multipleInputEnabled] off, a fling
 * is ignored while the dial is still coasting from an earlier one.
 */
class TipDialNoDefaultGestureDetector(
    private val view: TipDialNoDefaultView,
    private val multipleInputEnabled: Boolean,
) : GestureDetector.SimpleOnGestureListener() {

    override fun onDown(e: MotionEvent): Boolean = true

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        // Dragging left turns the wheel toward higher values; one dial radius of drag is one radian.
        val radius = (view.width * 0.8).coerceAtLeast(1.0)
        view.rotateBy(distanceX / radius)
        return true
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        if (!multipleInputEnabled && view.isFlinging) return true
        val maxVelocity = ViewConfiguration.get(view.context).scaledMaximumFlingVelocity.toDouble()
        // A fling at full speed starts the wheel at 0.2 radians a frame.
        view.fling(-velocityX / maxVelocity * MAX_RADIANS_PER_FRAME)
        return true
    }

    private companion object {
        const val MAX_RADIANS_PER_FRAME = 0.2
    }
}
