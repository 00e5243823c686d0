/*
 * Pairs countdown display text with its icon; zeroState shows the finished timer.
 */
package com.ralvorio.savings.views.timer

import androidx.annotation.DrawableRes
import com.ralvorio.savings.R

class TimerState(val endTime: String, @DrawableRes val drawableImage: Int) {
    companion object {
        val zeroState = TimerState("00:00:00", R.drawable.ic_timer_24)
    }
}
