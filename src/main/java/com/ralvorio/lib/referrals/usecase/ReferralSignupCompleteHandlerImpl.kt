/*
 * Records that signup finished and, if no referral attribution is stored yet, tries to store one.
 * It uses the backend's inbound referral first; if there is none, it uses a pending
 * inbound-referral deep link whose code is validated before saving. Each step returns early when
 * it has nothing to use.
 */
package com.ralvorio.lib.referrals.usecase

import com.ralvorio.data.referrals.model.ReferralAttributionData
import com.ralvorio.data.referrals.model.ReferralValidationResult
import com.ralvorio.data.referrals.repo.InboundReferralRepository
import com.ralvorio.data.referrals.repo.ReferralCodeRepository
import com.ralvorio.data.referrals.repo.ReferralSharedPrefs
import com.ralvorio.deeplink.DeepLink
import com.ralvorio.deeplink.DeepLinkRepository
import com.ralvorio.platform.services.logger.LoggerManager

internal class ReferralSignupCompleteHandlerImpl(
    private val referralCodeRepository: ReferralCodeRepository,
    private val referralInboundRepo: InboundReferralRepository,
    private val deepLinkRepository: DeepLinkRepository,
    private val referralSharedPrefs: ReferralSharedPrefs,
    private val logger: LoggerManager,
) : ReferralSignupCompleteHandler {

    override suspend fun onSignupComplete() {
        // Marking comes before the early return, so signup completion is recorded even when
        // attribution already exists.
        referralSharedPrefs.markSignUpComplete()
        // Stored attribution is never overwritten here.
        if (referralInboundRepo.getAttributionData() != null) return

        // A failed fetch ends the call without falling back to the deep link.
        val backendResponse = referralCodeRepository.fetchInboundReferralAttribution().getOrNull() ?: return
        val inbound = backendResponse.inboundReferral
        if (inbound != null) {
            // A missing campaign name is stored as an empty string, and the deep link is left
            // unread.
            referralInboundRepo.saveAttributionData(ReferralAttributionData(
                campaignName = inbound.campaignData?.campaignName ?: "",
                referralCode = inbound.referralCode,
            ))
            return
        }

        // The link is not cleared on read, so deep links of other kinds stay pending.
        val deepLink = deepLinkRepository.resolveDeepLink(clearAfterRead = false)
        if (deepLink !is DeepLink.Referral.InboundReferral) return

        // The link is cleared before the code check and validation, so a link with no code or a
        // rejected code is consumed anyway.
        deepLinkRepository.clear()
        val code = deepLink.referralCode ?: return
        // Only Success saves attribution; the other two results just log.
        when (val result = referralInboundRepo.validateReferralCode(code)) {
            is ReferralValidationResult.Success -> {
                referralInboundRepo.saveAttributionData(
                    ReferralAttributionData(
                        campaignName = result.campaignName,
                        referralCode = code,
                    ),
                )
            }
            is ReferralValidationResult.NetworkException ->
                logger.logInfoWithException(result.exception, "Unable to validate referral code on signup complete")

            is ReferralValidationResult.ValidationFailed ->
                logger.logInfoWithDefaults(
                    "Invalid referral code in deeplink on signup complete",
                    params = mapOf("reason" to result.reason),
                )
        }
    }
}
