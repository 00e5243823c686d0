/*
 * Sealed result with exactly three cases, so a `when` can be exhaustive: success with campaign and
 * optional expiry, a failure reason, or a wrapped exception.
 */
package com.ralvorio.data.referrals.model

import com.ralvorio.core.exceptions.RalvorioException

sealed class ReferralValidationResult {

    data class Success(
        val campaignName: String,
        val expiresOn: String?
    ) : ReferralValidationResult()

    data class ValidationFailed(val reason: ReferralCodeInvalidReason) : ReferralValidationResult()
    data class NetworkException(val exception: RalvorioException) : ReferralValidationResult()
}
