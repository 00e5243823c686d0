/*
 * Picks the streaming earnings DTO to show for a tapped activity entry. Only streaming entries
 * qualify: EARNINGSDDA entries take the row's streamingEarnings, and PENDINGEARNINGS entries take
 * streamingPendingEarnings.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails.earningsreimagined

import com.ralvorio.accountactivity.states.activitydetails.StreamingEarningsRowDetails
import com.ralvorio.accountactivitylistitem.models.StreamingEarningsDto
import com.ralvorio.data.accountactivity.models.ActivityEntry
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivityType

fun ActivityEntry.selectStreamingEarnings(
    tappedRowDetails: StreamingEarningsRowDetails?,
): StreamingEarningsDto? {
    // Non-streaming entries return null whatever the row details hold.
    if (isStreaming) {
        val streamingEarningsDto = tappedRowDetails?.streamingEarnings
        val streamingPendingEarningsDto = tappedRowDetails?.streamingPendingEarnings
        val tappedActivity = this
        val earnedTappedActivity =
            tappedActivity.activityType == DomainRalvorioAccountActivityType.EARNINGSDDA &&
                streamingEarningsDto != null
        val unearnedTappedActivity =
            tappedActivity.activityType == DomainRalvorioAccountActivityType.PENDINGEARNINGS &&
                streamingPendingEarningsDto != null
        // A null tappedRowDetails makes both DTOs null, so both flags are false and the result is
        // null. For example, an EARNINGSDDA entry whose streamingEarnings is null also yields
        // null.
        return when {
            earnedTappedActivity -> streamingEarningsDto
            unearnedTappedActivity -> streamingPendingEarningsDto
            else -> null
        }
    }

    return null
}
