/*
 * Runs one tick of a live counter on a LiveTextView. Inside the tick window it computes the value
 * reached from the seconds elapsed since tickStartTime, then animates the text from there to that
 * value plus offsetValue. After tickStopTime it shows startValue plus valueToBeAdded directly.
 */
package com.ralvorio.core.design.widgets

import android.animation.ValueAnimator
import java.time.Duration
import java.time.LocalDateTime

class TickerRunnable(
    private val textView: LiveTextView,
    private val tickerData: TickerData,
    private val perSecondRate: Double,
    private val offsetValue: Double,
) : Runnable {

    override fun run() {
        val isWithinStartWindow = TickerUtils.isWithinTickWindow(tickerData.tickStartTime, tickerData.tickStopTime)
        if (isWithinStartWindow) {
            val diff = Duration.between(tickerData.tickStartTime, LocalDateTime.now())
            // With startValue 1000, 30 seconds elapsed and perSecondRate 2.0, perSecondValue is
            // 1060.
            val perSecondValue = tickerData.startValue.toDouble() + (diff.seconds * perSecondRate)
            val nextValue = perSecondValue + offsetValue
            val animator = ValueAnimator.ofFloat(perSecondValue.toFloat(), nextValue.toFloat())
            animator.apply {
                duration = tickerData.animationDuration
                addUpdateListener { animation ->
                    val animatedValue = animation.animatedValue as Float
                    // formatWithPrecision divides by 100, so the raw value is in hundredths of the
                    // displayed unit.
                    textView.text = TickerUtils.formatWithPrecision(animatedValue, tickerData.precision)
                }
                addListener(LiveTextViewTickAnimatorListener(textView, nextValue))
                start()
            }
        } else if (LocalDateTime.now() > tickerData.tickStopTime) {
            val finalValue = tickerData.startValue + tickerData.valueToBeAdded
            textView.text = TickerUtils.formatWithPrecision(finalValue.toFloat(), tickerData.precision)
        }
    }
}
