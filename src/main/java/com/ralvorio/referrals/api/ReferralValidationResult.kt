package com.ralvorio.referrals.api

import com.ralvorio.data.referrals.model.ReferralCodeInvalidReason
import com.ralvorio.core.exceptions.RalvorioException

/**
 * Result of validating a referral code.
 */
sealed class ReferralValidationResult {
    /**
     * The result of a successful call.
     * @property campaignName The name of the campaign related to the referral code
     * @property expiresOn The date and time in which this referral code will expire, if available.
     */
    data class Success(val campaignName: String, val expiresOn: String?) : ReferralValidationResult()

    /**
     * The referral code validation failed.
     * Possible failure reasons: See [ReferralCodeInvalidReason]
     * @property reason Contains the reason that caused the validation to fail.
     */
    data class ValidationFailed(val reason: ReferralCodeInvalidReason) : ReferralValidationResult()

    /**
     *  There was a problem in one of the steps when making the request.
     *  @property exception Contains the specific [RalvorioException] thrown
     */
    data class NetworkException(val exception: RalvorioException) : ReferralValidationResult()
}
