package com.ralvorio.core.design.widgets.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

import com.ralvorio.core.design.widgets.OnDetachListener
import com.ralvorio.core.design.widgets.OnTickListener
import com.ralvorio.core.design.widgets.views.ScrollingTicker

import java.time.LocalDateTime

@Composable
fun ScrollingTickerView(
    modifier: Modifier = Modifier,
    startLongMillis: Long,
    endLongMillis: Long,
    tickStartTime: LocalDateTime,
    tickStopTime: LocalDateTime,
    onTickListener: (Long) -> Unit,
    minIntegerDigits: Int,
    maxIntegerDigits: Int,
    maxDecimalDigits: Int,
) {
    // The factory runs once, so changes to the digit limits after creation are not applied. Update
    // reapplies listeners and bounds whenever the inputs change.
    AndroidView(
        factory = { context ->
            ScrollingTicker(
                context = context,
                minimumIntegerDigits = minIntegerDigits,
                maximumIntegerDigits = maxIntegerDigits,
                fractionDigits = maxDecimalDigits,
            )
        },
        modifier = modifier,
        update = { view ->
            view.run {
                setOnTickListener(
                    object : OnTickListener {
                        // A null tick reports 0. A tick string that is not a whole number makes
                        // toLong throw.
                        override fun onTick(value: String?) = onTickListener(value?.toLong() ?: 0L)
                    },
                )
                setOnDetachListener(
                    object : OnDetachListener {
                        // Stops ticking once the view is detached.
                        override fun onDetach() = view.stopTicking()
                    },
                )
                setStartLongMillis(startLongMillis)
                setEndLongMillis(endLongMillis)
                setStartLocalDateTime(tickStartTime)
                setEndLocalDateTime(tickStopTime)
            }
        },
    )
}
