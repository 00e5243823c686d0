/*
 * Declares a single suspend check of whether the user's domicile location is blocked.
 */
package com.ralvorio.data.ddupgrade.repos

import com.ralvorio.core.Try
import com.ralvorio.data.ddupgrade.models.DomainForceRefreshDomicileLocation

interface UserExternalRepository {

    suspend fun isDomicileLocationBlocked(): Try<DomainForceRefreshDomicileLocation>
}
