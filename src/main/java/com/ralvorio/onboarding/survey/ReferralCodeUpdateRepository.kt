/*
 * Abstracts sending a referral code and returns the server's status response wrapped in a Try.
 */
package com.ralvorio.onboarding.survey

import com.ralvorio.core.Try
import com.ralvorio.network.nativeapi.model.StatusMessageResponse

interface ReferralCodeUpdateRepository {
    suspend fun updateReferralCode(referralCode: String): Try<StatusMessageResponse>
}
