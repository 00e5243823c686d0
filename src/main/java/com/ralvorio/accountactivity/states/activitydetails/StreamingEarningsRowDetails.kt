/*
 * Holds up to three optional streaming earnings entries for one activity details row.
 */
package com.ralvorio.accountactivity.states.activitydetails

import com.ralvorio.accountactivitylistitem.models.StreamingEarningsDto

/**
 * Every field defaults to null, so a caller can name only the entries it has.
 */
data class StreamingEarningsRowDetails(
    val streamingTotalPay: StreamingEarningsDto? = null,
    val streamingPendingEarnings: StreamingEarningsDto? = null,
    val streamingEarnings: StreamingEarningsDto? = null
)
