/*
 * Builds the ticking earnings values shown in account activity details.
 * buildStreamingEarningsRowDetails first checks that the earnings are eligible and that the
 * details hold a streaming pending-earnings or accrued-earnings entry. It then builds one combined
 * summary ticker and two sub-tickers through createStreamingEarningsDto. Null is returned whenever
 * the earnings are ineligible or nothing in the details is streaming.
 */
package com.ralvorio.accountactivity.utils

import androidx.annotation.StringRes
import com.ralvorio.accountactivity.R
import com.ralvorio.accountactivity.states.activitydetails.StreamingEarningsRowDetails
import com.ralvorio.accountactivitylistitem.models.ImmutableLocalDateTime
import com.ralvorio.accountactivitylistitem.models.StreamingEarningsDto
import com.ralvorio.data.accountactivity.models.ActivityDetails
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivityType
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountStreamingEarnings

import java.time.LocalDateTime

/**
 * A pending ticker starts at the starting pending cents and grows by the daily pending cents. An
 * accrued ticker starts at 0 and grows by the daily accrued earnings. A missing accrual start or
 * end falls back to LocalDateTime.MIN.
 */
internal fun createStreamingEarningsDto(
    isPendingEarnings: Boolean,
    earnings: DomainRalvorioAccountStreamingEarnings,
    @StringRes titleTextRes: Int
): StreamingEarningsDto? {
    return if (earnings.isEligible) {
        StreamingEarningsDto(
            startValue = if (isPendingEarnings) earnings.startingPendingEarningsCents.value.toLong() else 0L,
            valueToBeAdded = (if (isPendingEarnings) earnings.dailyPendingEarningsCents.value else earnings.dailyAccruedEarnings.value).toLong(),
            tickStartTime = ImmutableLocalDateTime(earnings.accrualStartDateTime ?: LocalDateTime.MIN),
            tickStopTime = ImmutableLocalDateTime(earnings.accrualEndDateTime ?: LocalDateTime.MIN),
            textColor = R.drawable.income_growth_icon,
            textStyle = titleTextRes
        )
    } else {
        null
    }
}

// Combines the streaming pending and accrued earnings into the summary row and its detail rows
internal fun buildStreamingEarningsRowDetails(
    earnings: DomainRalvorioAccountStreamingEarnings?,
    details: ActivityDetails?
): StreamingEarningsRowDetails? {
    val isEarnings = earnings?.isEligible == true
    // Only entries flagged as streaming count; a non-streaming entry of the same type leaves the
    // flag false.
    val hasPendingEarnings = details != null && details.entries.any {
        it.isStreaming && it.activityType == DomainRalvorioAccountActivityType.PENDINGEARNINGS
    }
    val hasAccruedEarnings = details != null && details.entries.any {
        it.isStreaming && it.activityType == DomainRalvorioAccountActivityType.EARNINGSDDA
    }
    // All three must hold: the earnings are eligible, which also means they are non-null, the
    // details are present, and at least one streaming entry was found.
    return if (isEarnings && details != null && (hasPendingEarnings || hasAccruedEarnings)) {
        // Example: a summary total of 10000 cents with pending start 500 gives 10500. Daily
        // pending 20 plus daily accrued 30 gives 50 per tick period. The accrued side adds nothing
        // to the starting balance.
        var availableBalance = details.summary.totalAmount.value
        var dailyAmount = 0L
        if (hasPendingEarnings) {
            // isEarnings being true means earnings is non-null here, which the !! relies on.
            availableBalance += earnings!!.startingPendingEarningsCents.value
            dailyAmount += earnings.dailyPendingEarningsCents.value
        }
        if (hasAccruedEarnings) {
            dailyAmount += earnings!!.dailyAccruedEarnings.value
        }
        val mainEarningsDto = StreamingEarningsDto(
            startValue = availableBalance.toLong(),
            valueToBeAdded = dailyAmount,
            tickStartTime = ImmutableLocalDateTime(earnings?.accrualStartDateTime ?: LocalDateTime.MIN),
            tickStopTime = ImmutableLocalDateTime(earnings?.accrualEndDateTime ?: LocalDateTime.MIN),
            textColor = R.drawable.income_growth_icon,
            textStyle = R.string.account_activity_details_earnings_title
        )
        // The pending and accrued sub-tickers are built whichever flags were set: pending comes
        // first, accrued second, and each returns null only when the earnings are ineligible.
        StreamingEarningsRowDetails(
            mainEarningsDto,
            createStreamingEarningsDto(
                true,
                earnings!!,
                if (DomainRalvorioAccountActivityType.PENDINGEARNINGS != null) {
                    R.string.account_activity_details_earnings_pending_earnings
                } else {
                    R.string.account_activity_details_earnings_title
                }
            ),
            createStreamingEarningsDto(
                false,
                earnings!!,
                if (DomainRalvorioAccountActivityType.EARNINGSDDA != null) {
                    R.string.account_activity_details_earnings_title
                } else {
                    R.string.account_activity_details_earnings_pending_earnings
                }
            )
        )
    } else {
        null
    }
}
