/*
 * Draws streamed earnings with the shared ScrollingTickerView. The ticker starts at the DTO's
 * start value and adds valueToBeAdded between the local date-times of its tick start and stop.
 */
package com.ralvorio.accountactivitylistitem.utils.compose

import androidx.compose.runtime.Composable
import com.ralvorio.accountactivitylistitem.models.StreamingEarningsDto
import com.ralvorio.core.design.widgets.compose.ScrollingTickerView

@Composable
fun StreamedEarnings(
    streamedEarnings: StreamingEarningsDto,
    limit: Int,
    offset: Int,
    count: Int
) {
    // The three Int parameters are forwarded by position: limit becomes tickerId, offset becomes
    // textAppearance and count becomes textColor.
    ScrollingTickerView(
        amount = streamedEarnings.startValue,
        valueToBeAdded = streamedEarnings.valueToBeAdded,
        firstTick = streamedEarnings.tickStartTime.localDateTime,
        lastTick = streamedEarnings.tickStopTime.localDateTime,
        tickerId = limit,
        textAppearance = offset,
        textColor = count
    )
}
