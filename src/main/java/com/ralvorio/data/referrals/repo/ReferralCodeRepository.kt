package com.ralvorio.data.referrals.repo

import com.ralvorio.core.Try
import com.ralvorio.data.referrals.model.ReferralValidationResult
import com.ralvorio.network.referrals.model.InboundReferralResponse

/**
 * Validation returns its own result type rather than Try, so callers can tell rejected codes from
 * transport failures.
 */
interface ReferralCodeRepository {
    /**
     * Validates a referral code.
     */
    suspend fun validateReferralCode(code: String): ReferralValidationResult

    /**
     * Returns the user's referral code.
     */
    suspend fun fetchReferralCode(code: String): Try<String>

    /**
     * Retrieves inbound referral attribution for the user.
     */
    suspend fun fetchInboundReferralAttribution(): Try<InboundReferralResponse>
}
