/*
 * Builds the display model for streaming earnings from two balances and an optional streaming
 * window. Missing window bounds fall back to LocalDateTime.MIN, and the type id is passed through
 * unchanged as the text color.
 */
package com.ralvorio.accountactivitylistitem.utils

import com.ralvorio.accountactivitylistitem.models.ImmutableLocalDateTime
import com.ralvorio.accountactivitylistitem.models.StreamingEarningsDto
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.getCentsValue
import java.time.LocalDateTime

object StreamedEarningsUtils {

    fun createStreamingEarnings(
        availableBalance: Cents,
        totalBalance: Cents,
        typeId: Int,
        streamEnabledFrom: LocalDateTime?,
        streamEnabledUntil: LocalDateTime?
    ) : StreamingEarningsDto {
        val parsedAvailableBalance = availableBalance.getCentsValue()
        // The total balance reads the raw value field and widens it to Long, unlike the available
        // balance above.
        val parsedTotalBalance = totalBalance.value.toLong()

        return StreamingEarningsDto(
            startValue = parsedAvailableBalance,
            valueToBeAdded = parsedTotalBalance,
            tickStartTime = ImmutableLocalDateTime(streamEnabledFrom ?: LocalDateTime.MIN),
            tickStopTime = ImmutableLocalDateTime(streamEnabledUntil ?: LocalDateTime.MIN),
            textColor = typeId,
            // resource id
            textStyle = 2132017463
        )

    }
}
