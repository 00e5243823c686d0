/*
 * Serves as a test double for ReferralsApi in which only the inbound-referral lookup returns a
 * canned response, and every other endpoint returns ApiResponse.Error. A test must assign
 * getUserInboundReferralExternalResponse before calling getUserInboundReferralExternal.
 */
package com.ralvorio.network.referrals.test

import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.referrals.api.ReferralsApi
import com.ralvorio.network.referrals.model.ApplyReferralCodeBase
import com.ralvorio.network.referrals.model.CreateOrReturnReferralCodeBase
import com.ralvorio.network.referrals.model.ReferralCodeRequest
import com.ralvorio.network.referrals.model.UserOutboundReferralInfo
import com.ralvorio.network.referrals.model.UserReferralsInfo

class FakeReferralsApiImpl : ReferralsApi {
    // Add your mocked ApiResponse values for each endpoint

    lateinit var getUserInboundReferralExternalResponse: ApiResponse<UserReferralsInfo>

    override suspend fun getUserInboundReferralExternal(
        ): ApiResponse<UserReferralsInfo> {
        // Reading the lateinit field before a test assigns it throws
        // UninitializedPropertyAccessException instead of returning an error response.
        return getUserInboundReferralExternalResponse
    }

    override suspend fun createOrReturnReferralCode(
        referralCodeRequest: ReferralCodeRequest
    ): ApiResponse<CreateOrReturnReferralCodeBase> {
        return unmockedError()
    }

    override suspend fun applyReferralCodeOnSignup(code: String): ApiResponse<ApplyReferralCodeBase> {
        return unmockedError()
    }

    override suspend fun getOutboundReferralInformation(
        page: Int,
        pageSize: Int
    ): ApiResponse<UserOutboundReferralInfo> {
        return unmockedError()
    }

    override suspend fun validateReferralCode(code: String): ApiResponse<Boolean> {
        return unmockedError()
    }

    companion object {
        /**
         * Used by all four unmocked endpoints; T is inferred from each caller's return type, so
         * one helper covers every response model.
         */
        private fun <T : Any> unmockedError(): ApiResponse<T> =
            ApiResponse.Error(RalvorioException("Api was used but not mocked"))
    }
}
