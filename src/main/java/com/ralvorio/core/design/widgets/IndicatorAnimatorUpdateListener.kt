/*
 * Moves the bottom navigation indicator on each animation frame. The center slides from
 * startCenterX to the middle of the selected view by the animated fraction, and the indicator
 * rectangle is rebuilt around it.
 */
package com.ralvorio.core.design.widgets

import android.animation.ValueAnimator
import android.view.View
import androidx.compose.ui.util.lerp

class IndicatorAnimatorUpdateListener(
    private val startCenterX: Float,
    private val navigationView: BottomNavigationViewWithIndicator,
    private val selectedView: View,
    private val indicatorWidth: Float
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val fraction = animation.animatedFraction
        // With startCenterX 100, a target center of 300 and fraction 0.5, centerX is 200.
        val centerX =
            lerp(startCenterX, selectedView.left + selectedView.width / 2f, fraction)

        // The indicator extends 60px beyond its width on each side
        navigationView.indicatorRect.set(
            centerX - indicatorWidth - 60f,
            0f,
            centerX + indicatorWidth + 60f,
            navigationView.indicatorHeight
        )
        // Without this, the new rectangle would not be drawn until the next redraw.
        navigationView.invalidate()
    }
}
