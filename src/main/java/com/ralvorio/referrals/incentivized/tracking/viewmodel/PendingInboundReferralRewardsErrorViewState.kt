/*
 * Holds the error screen's rendered enrollment period text and its visibility flag.
 */
package com.ralvorio.referrals.incentivized.tracking.viewmodel

data class PendingInboundReferralRewardsErrorViewState(
    val enrollmentPeriod: String = "",
    val isVisible: Boolean = true,
)
