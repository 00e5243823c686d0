package com.ralvorio.network.referrals.api

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.infrastructure.ApiClient
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.infrastructure.RequestConfig
import com.ralvorio.network.infrastructure.RequestMethod
import com.ralvorio.network.referrals.model.InboundReferralResponse
import com.ralvorio.network.referrals.model.OutboundReferralResponse
import com.ralvorio.network.referrals.model.ReferralCodeRequest
import com.ralvorio.network.referrals.model.ReferralCodeResponse
import com.ralvorio.network.referrals.model.ReferralCodeValidationResponse
import com.google.gson.reflect.TypeToken
import okhttp3.OkHttpClient

/**
 * Implementation of the Referrals API using the ApiClient.
 */
public class ReferralsApiImpl internal constructor(
    baseUrl: String,
    client: OkHttpClient,
    serializer: JsonSerializer
) : ReferralsApi, ApiClient(baseUrl, client, serializer) {
    /**
     * GET /external/referrals/inbound
     * Returns inbound referral information
     */
    override suspend fun getUserInboundReferralExternal(): InboundReferralResponse =
        executeRequest(
            RequestConfig(
                method = RequestMethod.GET,
                path = "/external/referrals/inbound",
                headers = mutableMapOf(),
                query = mutableMapOf()
            ),
            body = null,
            returnTypeToken = object : TypeToken<InboundReferralResponse>() {}.type
        )

    /**
     * POST /external/codes
     * Create one or return existing Referral Code
     */
    override suspend fun createOrReturnReferralCode(referralCodeRequest: ReferralCodeRequest):
        ReferralCodeResponse = executeRequest(
            RequestConfig(
                method = RequestMethod.POST,
                path = "/external/codes",
                headers = mutableMapOf(),
                query = mutableMapOf()
            ),
            body = referralCodeRequest,
            returnTypeToken = object : TypeToken<ReferralCodeResponse>() {}.type
        )

    /**
     * POST /external/usersignup/referralCode/{referralCode}
     * Apply referral on user signup
     */
    override suspend fun applyReferralCodeOnSignup(referralCode: String): String = executeRequest(
        RequestConfig(
            method = RequestMethod.POST,
            path = "/external/usersignup/referralCode/{referralCode}"
                .replace("{referralCode}", referralCode),
            headers = mutableMapOf(),
            query = mutableMapOf()
        ),
        body = null,
        returnTypeToken = object : TypeToken<String>() {}.type
    )

    /**
     * GET /external/referrals/outbound?page={page}&pageSize={pageSize}
     * Returns outbound referral information
     */
    override suspend fun getOutboundReferralInformation(
        page: Int,
        pageSize: Int
    ): ApiResponse<OutboundReferralResponse> = requestResponse(
        RequestConfig(
            method = RequestMethod.GET,
            path = "/external/referrals/outbound",
            headers = mutableMapOf(),
            query = mutableMapOf(
                "page" to listOf(page.toString()),
                "pageSize" to listOf(pageSize.toString())
            )
        ),
        body = null,
        type = object : TypeToken<OutboundReferralResponse>() {}.type
    )

    /**
     * GET /external/codes/{code}
     * Check if Referral Code is valid to apply on Sign up
     */
    override suspend fun validateReferralCode(code: String): ReferralCodeValidationResponse =
        executeRequest(
            RequestConfig(
                method = RequestMethod.GET,
                path = "/external/codes/{code}".replace("{code}", code),
                headers = mutableMapOf(),
                query = mutableMapOf()
            ),
            body = null,
            returnTypeToken = object : TypeToken<ReferralCodeValidationResponse>() {}.type
        )
}
