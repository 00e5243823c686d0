/*
 * Refreshes the user's domicile location through the API and maps the outcome to a Try: a Boolean
 * from the response on success, the API error on failure.
 */
package com.ralvorio.datacashout.repos

import com.ralvorio.core.Try
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.userexternal.api.UserExternalApi
import com.ralvorio.network.userexternal.model.ForceRefreshDomicileLocationResponse

class UserExternalRepositoryImpl(private val userExternalApi: UserExternalApi) :
    UserExternalRepository {
    override suspend fun isTransferBlockedByDomicile(): Try<Boolean> {
        val result = userExternalApi.forceRefreshDomicileLocation()
        return when (result) {
            is ApiResponse.Success -> {
                // A null bewaEligible yields false, and a payload of another type throws
                // ClassCastException here.
                Try.Success((result.data as ForceRefreshDomicileLocationResponse).bewaEligible == true)
            }

            is ApiResponse.Error -> {
                Try.Failure(result.error)
            }
        }
    }
}
