/*
 * Takeover UI state; the defaults give an empty amount and no enrollment.
 */
package com.ralvorio.ddupgrade.directdeposit.compose.incentives

data class EarlyPayIncentivesV2TakeoverState(
    val incentiveAmount: String = "",
    val isEarlyPayEnrolled: Boolean = false,
)
