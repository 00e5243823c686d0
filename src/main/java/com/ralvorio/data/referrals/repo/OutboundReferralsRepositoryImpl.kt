/*
 * Fetches one page of outbound referrals and pairs the list with pagination metadata that the
 * server sends in a response header. The API call is wrapped in a Try, but cancellation is
 * rethrown so that coroutine cancellation still propagates. The success branch unwraps the
 * ApiResponse, logs the raw header, and deserializes it into ReferralPaginationHeaderData through
 * the injected JsonSerializer.
 */
package com.ralvorio.data.referrals.repo

import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.data.referrals.model.PastReferralResponse
import com.ralvorio.data.referrals.model.ReferralPaginationHeaderData
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.referrals.api.ReferralsApi
import com.ralvorio.network.referrals.model.OutboundReferralResponse
import com.ralvorio.platform.services.logger.LoggerManagers
import com.google.gson.reflect.TypeToken
import kotlin.coroutines.cancellation.CancellationException

class OutboundReferralsRepositoryImpl(
    private val referralsApi: ReferralsApi,
    private val jsonSerializer: JsonSerializer,
) : OutboundReferralsRepository {

    override suspend fun fetchReferrals(page: Int, pageSize: Int): Try<PastReferralResponse> {
        // Any throwable from the call other than cancellation, including a non-Ralvorio one, is
        // wrapped so the result is a Try carrying an RalvorioException.
        val apiResponse: Try<ApiResponse<OutboundReferralResponse>> = try {
            Try.Success(referralsApi.getOutboundReferralInformation(page, pageSize))
        } catch (e: CancellationException) {
            // Rethrown rather than wrapped so that cancelling the calling coroutine is not turned
            // into an ordinary failure result.
            throw e
        } catch (e: Throwable) {
            Try.Failure(e as? RalvorioException ?: RalvorioException(cause = e))
        }
        return apiResponse.map {
            // An ApiResponse.Error is not returned as a value here; its exception is thrown from
            // inside the map block.
            val apiResponseSuccess = when (it) {
                is ApiResponse.Error -> throw it.exception
                is ApiResponse.Success -> it
            }
            // The pagination data arrives as a JSON string in the Pagination-Info header. Either
            // the headers or that entry may be absent, which leaves headersJson null, and the log
            // below then records the text null.
            val headersJson = apiResponseSuccess.headers?.get("Pagination-Info")
            LoggerManagers.getManager().logVerboseEvent("Pagination headers", mapOf("headersJson" to headersJson.toString()))
            // A null referral list becomes an empty one, so callers get an empty page rather than
            // null.
            val referrals = apiResponseSuccess.data.outboundReferrals.orEmpty()
            val headerData = jsonSerializer.deserialize<ReferralPaginationHeaderData>(
                headersJson,
                object : TypeToken<ReferralPaginationHeaderData>() {}.type,
            )
            PastReferralResponse(
                referrals,
                headerData,
            )
        }
    }
}
