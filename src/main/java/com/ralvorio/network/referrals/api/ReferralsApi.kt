package com.ralvorio.network.referrals.api

import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.referrals.model.InboundReferralResponse
import com.ralvorio.network.referrals.model.OutboundReferralResponse
import com.ralvorio.network.referrals.model.ReferralCodeRequest
import com.ralvorio.network.referrals.model.ReferralCodeResponse
import com.ralvorio.network.referrals.model.ReferralCodeValidationResponse

/**
 * Interface representing the Referrals API.
 */
public interface ReferralsApi {
    /**
     * GET /external/referrals/inbound
     * Returns inbound referral information
     */
    public suspend fun getUserInboundReferralExternal(): InboundReferralResponse

    /**
     * POST /external/codes
     * Create one or return existing Referral Code
     */
    public suspend fun createOrReturnReferralCode(referralCodeRequest: ReferralCodeRequest):
        ReferralCodeResponse

    /**
     * POST /external/usersignup/referralCode/{referralCode}
     * Apply referral on user signup
     */
    public suspend fun applyReferralCodeOnSignup(referralCode: String): String

    /**
     * GET /external/referrals/outbound?page={page}&pageSize={pageSize}
     * Returns outbound referral information
     */
    public suspend fun getOutboundReferralInformation(
        page: Int,
        pageSize: Int
    ): ApiResponse<OutboundReferralResponse>

    /**
     * GET /external/codes/{code}
     * Check if Referral Code is valid to apply on Sign up
     */
    public suspend fun validateReferralCode(code: String): ReferralCodeValidationResponse
}
