/*
 * Carries the takeover decision, the formatted incentive amount and the enrollment status.
 */
package com.ralvorio.home.usecases.incentivesv2takeover

data class EarlyPayIncentivesV2TakeoverDto(
    val shouldShow: Boolean,
    val incentiveAmount: String?,
    val isEarlyPayEnrolled: Boolean = false,
)
