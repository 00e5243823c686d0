/*
 * Forwards scroll and fling gestures from an Android GestureDetector to an optional vertical tip
 * dial, scaling scroll distances by a configured speed when asked.
 */
package com.landemex.features.cashouttip

import android.view.GestureDetector
import android.view.MotionEvent

import com.landemex.ui.widgets.AHVerticalTipDialView

import kotlin.math.abs

/**
 * A null verticalDial turns every gesture into a consumed no-op; the default factor is read from
 * CashOutDataModel when the detector is built.
 */
class CashoutTipGestureDetector(private val verticalDial: AHVerticalTipDialView?,
                                private val applyScaling: Boolean = false,
                                private val tipDialScalingFactor: Int = CashOutDataModel.tipDialScalingFactor) :
        GestureDetector.SimpleOnGestureListener() {

    private companion object {
        private const val TIP_DIAL_SCALING_FACTOR_ADJUSTMENT = 5f

        private const val TIP_DIAL_TOLERANCE_DIFF = 0.1f
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float): Boolean {
        if (applyScaling) {
            verticalDial?.onScroll(getTipWheelScaledValue(distanceX), getTipWheelScaledValue(distanceY))
        } else {
            verticalDial?.onScroll(distanceX, distanceY)
        }
        return true
    }


    override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
        // Fling velocities pass through unscaled even when applyScaling is true.
        verticalDial?.onFling(velocityX, velocityY)
        return true
    }

    /**
     * Given a tip wheel scaling factor, multiple the original value by the equivalent scaling factor (a decimal)
     */
    private fun getTipWheelScaledValue(original: Float): Float {
        // Factor 10 gives divisor 0.5, so a 20 px scroll becomes 40, while factor 1 gives divisor
        // 5, so 20 becomes 4. Factor 5, or 0 and 12 outside the range, leave 20 as is.
        return if (abs(TIP_DIAL_SCALING_FACTOR_ADJUSTMENT - tipDialScalingFactor) < TIP_DIAL_TOLERANCE_DIFF) {
            original
        } else {
            if (tipDialScalingFactor in 1..10) {
                original.div((TIP_DIAL_SCALING_FACTOR_ADJUSTMENT / tipDialScalingFactor))
            } else {
                original
            }
        }
    }

    /**
     * Returning true reports the down event as handled, so the host view keeps receiving the
     * gesture's later events.
     */
    override fun onDown(e: MotionEvent?): Boolean = true

    override fun onSingleTapUp(e: MotionEvent?): Boolean = true

}
