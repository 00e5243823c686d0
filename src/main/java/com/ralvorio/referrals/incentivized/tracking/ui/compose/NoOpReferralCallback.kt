/*
 * Gives a referral-selection callback that takes an id, a name and a status and ignores all three.
 */
package com.ralvorio.referrals.incentivized.tracking.ui.compose

import com.ralvorio.referrals.history.PastReferralTrackingStatus

internal class NoOpReferralCallback :
    Function3<@ParameterName(name = "referralId") String, @ParameterName(name = "referredName") String, @ParameterName(name = "status") PastReferralTrackingStatus, Unit> by { _, _, _ -> }
