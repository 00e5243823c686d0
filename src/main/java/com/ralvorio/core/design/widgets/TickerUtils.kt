/*
 * Time-window checks and amount formatting for the ticker. Both formatters treat amounts as
 * hundredths and divide by 100 before printing.
 */
package com.ralvorio.core.design.widgets

import java.time.Duration
import java.time.LocalDateTime
import java.util.Locale

object TickerUtils {
    @JvmStatic
    fun isWithinTickWindow(startTime: LocalDateTime, stopTime: LocalDateTime): Boolean {
        val diff = Duration.between(startTime, LocalDateTime.now())
        // At least one whole second must have passed since startTime, so a start time that is now
        // or ahead returns false.
        return diff.seconds > 0 && startTime <= LocalDateTime.now() && LocalDateTime.now() <= stopTime
    }

    @JvmStatic
    fun formatAmount(amount: Float): String {
        return if (amount < 1000f) {
            // Below 1000 the result is a whole number with a leading zero; for example, 500 gives
            // "05".
            String.format(Locale.getDefault(), "0%.0f", amount / 100)
        } else {
            formatWithPrecision(amount, precision = 0)
        }
    }

    @JvmStatic
    fun formatWithPrecision(amount: Float, precision: Int): String {
        // Uses grouping separators; 123456 with precision 2 gives "1,234.56" in an English locale.
        return String.format("%,.${precision}f", amount / 100)
    }

    /**
     * The value reached after secondsElapsed seconds at valuePerSecond, counted from startValue.
     */
    @JvmStatic
    fun getStartValue(startValue: Long, secondsElapsed: Long, valuePerSecond: Double): Float {
        // With startValue 100, 10 seconds and 1.5 per second, the result is 115.0.
        return (startValue + secondsElapsed * valuePerSecond).toFloat()
    }

    /** Whole seconds from time until now; negative while time is still ahead. */
    @JvmStatic
    fun getTimeDiffInSecsFromNowTill(time: LocalDateTime): Long {
        return Duration.between(time, LocalDateTime.now()).seconds
    }
}
