/*
 * Fetches the forced domicile location refresh from UserExternalApi and reduces it to a domain
 * result of three booleans. API errors come back as a Try failure.
 */
package com.ralvorio.data.ddupgrade.repos

import com.ralvorio.core.Try
import com.ralvorio.data.ddupgrade.models.DomainForceRefreshDomicileLocation
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.userexternal.api.UserExternalApi

class UserExternalRepositoryImpl(private val userExternalApi: UserExternalApi) :
    UserExternalRepository {
    override suspend fun isDomicileLocationBlocked(): Try<DomainForceRefreshDomicileLocation> {
        // An error response puts its own error into the failure without changing it.
        return when (val response = userExternalApi.forceRefreshDomicileLocation()) {
            is ApiResponse.Error -> {
                Try.Failure(response.error)
            }

            is ApiResponse.Success -> {
                val forceRefreshDomicileLocationResponse = response.data

                // Each flag is compared with == true, so a null or false field becomes false; for
                // example, blocked = null gives blocked = false.
                val domainForceRefreshDomicileLocation = DomainForceRefreshDomicileLocation(
                    blocked = forceRefreshDomicileLocationResponse.blocked == true,
                    bewaEligible = forceRefreshDomicileLocationResponse.bewaEligible == true,
                    earlyPayEligible = forceRefreshDomicileLocationResponse.earlyPayEligible == true
                )

                Try.Success(domainForceRefreshDomicileLocation)
            }
        }
    }

}
