package com.ralvorio.core.design.widgets.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

import com.ralvorio.core.design.widgets.OnDetachListener
import com.ralvorio.core.design.widgets.TickerData

import java.time.LocalDateTime

@Composable
fun ScrollingTickerView(
    modifier: Modifier = Modifier,
    amount: Long,
    valueToBeAdded: Long,
    firstTick: LocalDateTime,
    lastTick: LocalDateTime,
    tickerId: Int,
    textAppearance: Int,
    textColor: Int,
) {
    // The factory runs once, so changes to the id and style after creation are not applied. Update
    // hands the ticker the current amounts and tick window whenever the inputs change.
    AndroidView(
        factory = TickerViewFactory(tickerId, textAppearance, textColor),
        modifier = modifier,
        update = { view ->
            view.onDetachListener = object : OnDetachListener {
                // Stops ticking once the view is detached.
                override fun onDetach() = view.stopTicking()
            }
            view.setTickerData(
                TickerData(
                    isAnimateStartValue = false,
                    startValue = amount,
                    valueToBeAdded = valueToBeAdded,
                    tickStartTime = firstTick,
                    tickStopTime = lastTick,
                ),
                null,
            )
        },
    )
}
