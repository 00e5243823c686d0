/*
 * Each run happens on the timer's thread and hands the tick to the view's UI thread by posting a
 * TickerRunnable built from the stored view, data and values.
 */
package com.ralvorio.core.design.widgets

import java.util.TimerTask

class LiveTextViewTimerTask internal constructor(private val liveTextView: LiveTextView, private val tickerData: TickerData,
                                                 private val startValue: Double, private val endValue: Double) : TimerTask() {

    override fun run() {
        liveTextView.post(TickerRunnable(liveTextView, tickerData, startValue, endValue))
    }
}
