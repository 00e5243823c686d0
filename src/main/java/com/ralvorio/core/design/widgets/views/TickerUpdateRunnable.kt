/*
 * Runs one timer tick for a ScrollingTicker on the thread of the handler it was posted to. Inside
 * the tick window it adds tickIncrement to the shown amount, or recomputes it from elapsed time
 * when nothing is shown yet, and passes old and new to updateValue. After the stop time it reports
 * the final amount rounded down to a hundred, stops the timer and shows the final amount, through
 * updateColumns and performAnimation when isFinal is set and through updateValue otherwise.
 */
package com.ralvorio.core.design.widgets.views

import com.ralvorio.core.design.widgets.TickerData
import com.ralvorio.core.design.widgets.TickerUtils

import java.time.Duration
import java.time.LocalDateTime

internal class TickerUpdateRunnable(
  private val ticker: ScrollingTicker,
  private val tickerData: TickerData,
  private val tickIncrement: Double,
  private val ratePerSecond: Double,
  private val isFinal: Boolean
) : Runnable {
  override fun run() {
    if (TickerUtils.isWithinTickWindow(tickerData.tickStartTime, tickerData.tickStopTime)) {
      val amount: Double =
        if (ticker.getStartValue() == -1f)
          Duration.between(
            tickerData.tickStartTime,
            LocalDateTime.now()
          ).seconds * ratePerSecond + tickerData.startValue.toDouble() else
          ticker.getStartValue() + tickIncrement
      // Checked again because time passes after the first check; if the window has closed, only
      // currentValue advances.
      if (TickerUtils.isWithinTickWindow(tickerData.tickStartTime, tickerData.tickStopTime)) {
        ticker.updateValue(
          ticker.getStartValue(),
          amount.toFloat(),
          tickerData.animationDuration,
          tickerData.precision,
          tickerData.isAnimateStartValue
        )
      }
      // Stored even when nothing was shown, so the next tick builds on it.
      ticker.currentValue = amount.toFloat()
    } else if (LocalDateTime.now()
        .isAfter(tickerData.tickStopTime) && tickerData.valueToBeAdded != 0L
    ) {
      val amount = (tickerData.valueToBeAdded + tickerData.startValue).toFloat()
      val amountRounded = amount.toInt()
      ticker.tickListener?.let {
        // Round the amount down to a multiple of 100
        var tickThreshold = Math.floor(amountRounded / 100.0).toInt() * 100
        it.onTick?.invoke(tickThreshold)
      }

      // stopTicking sets tickListener to null, which is why the listener is invoked first.
      ticker.stopTicking()
      if (isFinal) {
        val oldAmount = ticker.currentValue
        val animationDuration = tickerData.animationDuration
        val isAnimateNewValue = tickerData.isAnimateStartValue
        // The amounts are formatted without precision; updateColumns trims them per valueFormat
        // itself.
        ticker.updateColumns(
          0,
          if (oldAmount == -1f) "" else TickerUtils.formatAmount(oldAmount),
          TickerUtils.formatAmount(amount.toFloat())
        )
        ticker.performAnimation(
          amount.toInt(),
          animationDuration,
          isAnimateNewValue
        )
      } else {
        ticker.updateValue(
          ticker.getStartValue(),
          amount.toFloat(),
          tickerData.animationDuration,
          tickerData.precision,
          tickerData.isAnimateStartValue
        )
      }
    } else if (LocalDateTime.now().isAfter(tickerData.tickStopTime)) {
      ticker.stopTicking()
    }
  }
}
