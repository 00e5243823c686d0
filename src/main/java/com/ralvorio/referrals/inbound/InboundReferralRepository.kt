/*
 * Inbound referral store: saves attribution and deep-link details, returns saved attribution, and
 * suspends for sign-up completion handling and code validation.
 */
package com.ralvorio.referrals.inbound

import com.ralvorio.referrals.api.ReferralValidationResult

interface InboundReferralRepository {
    fun saveReferralAttributionInformation(referralData: ReferralAttributionData)
    fun saveReferralLinkInformation(referralData: ReferralDeeplinkData)
    fun getAttributionData(): ReferralAttributionData
    suspend fun handleSignUpComplete()
    suspend fun validateReferralCode(referralCode: String): ReferralValidationResult
}
