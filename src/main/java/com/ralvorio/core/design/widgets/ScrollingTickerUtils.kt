/*
 * Helpers for a scrolling number ticker. They build the TextView for each digit, left-pad strings
 * with spaces, test whether a string is all digits, and work out the value to show now from a
 * ticker's start and stop times.
 */
package com.ralvorio.core.design.widgets

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import java.time.LocalDateTime

object ScrollingTickerUtils {

    /**
     * textColor is a colour resource id, resolved through ContextCompat. textStyle is a style
     * resource; because it is applied after the colour, a colour defined in that style replaces
     * the one set just above it.
     */
    fun getDigitView(context: Context, text: String, textStyle: Int, textColor: Int, textAlpha: Float): TextView {
        val tickerScroll = TextView(context)

        tickerScroll.run {
            this.text = text
            layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setTextColor(ContextCompat.getColor(context, textColor))
            setTextAppearance(textStyle)
            this.alpha = textAlpha
        }

        return tickerScroll
    }

    /**
     * Pads on the left with spaces up to the given length. For example, length 4 and "12" give "
     * 12". A string that is already long enough, or a negative length, returns the input
     * unchanged.
     */
    fun getLeftPaddedString(length: Int, str: String): String {
        var padded = str
        if (length >= 0) {
            if (padded.isEmpty() && length > 0) {
                padded = String.format("%-" + length + "s", "")
            } else {
                while (padded.length < length) {
                    padded = " $padded"
                }
            }
        }
        return padded
    }

    /**
     * False for null or empty input. Character.isDigit also accepts non-ASCII Unicode digits.
     */
    fun isNumber(string: String?): Boolean = !string.isNullOrEmpty() && string.all { Character.isDigit(it) }

    /**
     * Between tickStartTime and tickStopTime, the elapsed seconds go to TickerUtils.getStartValue.
     * At or after the stop time the result is startValue plus valueToBeAdded. Before the start
     * time, or exactly at it, the result is startValue.
     */
    fun getEndValueBasedOnCurrentTime(liveEarningsData: TickerData, valuePerSecond: Double): Float {
        val currentTime = LocalDateTime.now()
        return if (currentTime.isAfter(liveEarningsData.tickStartTime) && currentTime.isBefore(liveEarningsData.tickStopTime)) {
            TickerUtils.getStartValue(liveEarningsData.startValue, TickerUtils.getTimeDiffInSecsFromNowTill(liveEarningsData.tickStartTime), valuePerSecond).toFloat()
        } else if (currentTime >= liveEarningsData.tickStopTime) {
            (liveEarningsData.startValue + liveEarningsData.valueToBeAdded).toFloat()
        } else {
            liveEarningsData.startValue.toFloat()
        }
    }

}
