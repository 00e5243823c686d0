package com.ralvorio.accountactivity.screens.activitylist.views.compose.components

import com.ralvorio.accountactivitylistitem.models.StreamingEarningsDto
import com.ralvorio.accountactivitylistitem.transactionstates.BalanceBreakdownTextOverrides
import com.ralvorio.core.models.Cents

/**
 * Data holder for the Activity Hero Card.
 *
 * This class encapsulates all the immutable details required to render the
 * hero card, including available balance, detailed experience breakdown, and
 * optional streaming earnings information.
 *
 * @property available The total available balance.
 * @property cash Optional formatted cash amount.
 * @property experience Polymorphic object holding data specific to the user's current experience
 * (Full, Basic, etc.).
 * @property earningsStreamingEarnings Optional streaming earnings details for the earnings.
 * @property availableStreamingEarnings Optional streaming earnings details for the available balance.
 * @property balanceTextOverrides Optional text overrides for the balance breakdown.
 */
data class ActivityHeroCardDetails(
    val available: Cents,
    val cash: String?,
    val experience: ActivityHeroCardExperience,
    val earningsStreamingEarnings: StreamingEarningsDto?,
    val availableStreamingEarnings: StreamingEarningsDto?,
    val balanceTextOverrides: BalanceBreakdownTextOverrides? = null,
)
