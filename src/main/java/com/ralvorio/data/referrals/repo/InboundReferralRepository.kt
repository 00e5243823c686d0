/*
 * Declares inbound referral operations: validating a code, storing and reading attribution data, a
 * pending rewards-error flag, and referring a user to a suggested employer for a referral link.
 */
package com.ralvorio.data.referrals.repo

import com.ralvorio.core.Try
import com.ralvorio.data.referrals.model.ReferralAttributionData
import com.ralvorio.data.referrals.model.ReferralValidationResult
import com.ralvorio.network.nativeapi.model.SuggestedEmployerData

interface InboundReferralRepository {

  suspend fun validateReferralCode(code: String?): ReferralValidationResult

  fun saveAttributionData(referralData: ReferralAttributionData)

  fun hasPendingRewardsError(): Boolean

  fun clearPendingRewardsError()

  suspend fun referUserToEmployer(employer: SuggestedEmployerData): Try<String>

  fun getAttributionData(): ReferralAttributionData?
}
