/*
 * Wraps the referrals API to validate a referral code, fetch the user's own code and read inbound
 * attribution. Validation does not return a Try. It sorts each outcome into one of three
 * ReferralValidationResult shapes: success with campaign data, a validation failure when a 400
 * response body parses as a reason, and a network exception for everything else. The other two
 * calls only wrap the API in Try. mapReason collapses the network-layer reasons into Invalid or
 * Expired.
 */
package com.ralvorio.data.referrals.repo

import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.data.referrals.model.ReferralCodeInvalidReason
import com.ralvorio.data.referrals.model.ReferralValidationResult
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.referrals.api.ReferralsApi
import com.ralvorio.network.referrals.model.ReferralCodeRequest
import com.ralvorio.network.referrals.model.ReferralCodeValidationResponse
import com.ralvorio.network.referrals.model.InboundReferralResponse
import com.google.gson.reflect.TypeToken

class ReferralApiReferralCodeRepository(
    private val referralsApi: ReferralsApi,
    private val jsonSerializer: JsonSerializer,
) : ReferralCodeRepository {

    override suspend fun validateReferralCode(code: String): ReferralValidationResult {
        val response: ApiResponse<ReferralCodeValidationResponse> = try {
            ApiResponse.Success(referralsApi.validateReferralCode(code))
        } catch (e: RalvorioException) {
            ApiResponse.Error(e)
        }
        return when (response) {
            is ApiResponse.Success -> {
                ReferralValidationResult.Success(
                    campaignName = response.data.campaignName,
                    expiresOn = response.data.expiresOn,
                )
            }

            is ApiResponse.Error -> {
                val http = response.exception as? HttpException
                // Only a 400 from an HttpException gets its body parsed. Other status codes and
                // non-HTTP errors fall straight through to NetworkException.
                if (http?.statusCode == 400) {
                    val reason = try {
                        jsonSerializer.deserialize<com.ralvorio.network.referrals.model.ReferralValidationReason>(
                            http.body,
                            object :
                                TypeToken<com.ralvorio.network.referrals.model.ReferralValidationReason>() {}.type,
                        )
                    } catch (e: Exception) {
                        // A body that fails to parse is treated as having no reason, so the error
                        // is reported as NetworkException instead of throwing.
                        null
                    }
                    if (reason != null) {
                        return ReferralValidationResult.ValidationFailed(mapReason(reason))
                    }
                }
                ReferralValidationResult.NetworkException(response.exception)
            }
        }
    }

    override suspend fun fetchReferralCode(code: String): Try<String> {
        // Only the code string is kept from the referral code that is created or returned.
        return Try { referralsApi.createOrReturnReferralCode(ReferralCodeRequest(code)) }
            .map { it.code }
    }

    override suspend fun fetchInboundReferralAttribution(): Try<InboundReferralResponse> {
        return Try { referralsApi.getUserInboundReferralExternal() }
    }

    private fun mapReason(reason: com.ralvorio.network.referrals.model.ReferralValidationReason): ReferralCodeInvalidReason {
        return when (reason) {
            // Five of the six listed reasons map to Invalid; only Expired keeps a distinct value
            // for callers.
            com.ralvorio.network.referrals.model.ReferralValidationReason.AlreadyReferred,
            com.ralvorio.network.referrals.model.ReferralValidationReason.Deactivated,
            com.ralvorio.network.referrals.model.ReferralValidationReason.Unknown,
            com.ralvorio.network.referrals.model.ReferralValidationReason.LimitReached,
            com.ralvorio.network.referrals.model.ReferralValidationReason.SenderDeleted,
            -> ReferralCodeInvalidReason.Invalid

            com.ralvorio.network.referrals.model.ReferralValidationReason.Expired -> ReferralCodeInvalidReason.Expired
        }
    }
}
