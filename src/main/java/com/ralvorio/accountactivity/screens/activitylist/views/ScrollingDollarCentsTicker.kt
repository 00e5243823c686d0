/*
 * Shows a money amount as two tickers, one for dollars and one for cents, that are driven over a
 * time window. update hands the same TickerData to both so they stay in step, and detaching from
 * the window stops both.
 */
package com.ralvorio.accountactivity.screens.activitylist.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralvorio.accountactivity.databinding.ViewDollarCentsScrollingTickerBinding
import com.ralvorio.accountactivitylistitem.models.ImmutableLocalDateTime
import com.ralvorio.core.design.widgets.TickerData

internal class ScrollingDollarCentsTicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle) {
    private val binding: ViewDollarCentsScrollingTickerBinding

    init {
        // Inflating with this view as parent attaches the layout's children into this
        // ConstraintLayout.
        binding = ViewDollarCentsScrollingTickerBinding.inflate(LayoutInflater.from(context), this)
    }

    fun update(startValue: Long, valueToBeAdded: Long, tickStartTime: ImmutableLocalDateTime, tickStopTime: ImmutableLocalDateTime) {
        // The data turns off animation of the start value, adds valueToBeAdded to startValue, and
        // unwraps both window times to plain LocalDateTime.
        val tickerData = TickerData(
            isAnimateStartValue = false,
            startValue = startValue,
            valueToBeAdded = valueToBeAdded,
            tickStartTime = tickStartTime.localDateTime,
            tickStopTime = tickStopTime.localDateTime
        )
        binding.dollarsTicker.setTickerData(tickerData, null)
        binding.centsTicker.setTickerData(tickerData, null)
    }

    override fun onDetachedFromWindow() {
        // Stop both tickers before the view goes away
        binding.centsTicker.stopTicking()
        binding.dollarsTicker.stopTicking()
        super.onDetachedFromWindow()
    }
}
