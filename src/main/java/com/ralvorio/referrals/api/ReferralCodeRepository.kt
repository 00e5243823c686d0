/*
 * Referral code access: fetches a campaign's code and inbound attribution as Try results whose
 * value may be null, and validates a code directly.
 */
package com.ralvorio.referrals.api

import com.ralvorio.core.Try
import com.ralvorio.network.referrals.model.InboundReferralResponse

interface ReferralCodeRepository {
    suspend fun fetchReferralCode(
        campaignName: String,
    ): Try<String?>

    suspend fun fetchInboundReferralAttribution(): Try<InboundReferralResponse?>
    suspend fun validateReferralCode(referralCode: String): ReferralValidationResult
}
