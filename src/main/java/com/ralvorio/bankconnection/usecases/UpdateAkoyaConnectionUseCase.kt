/*
 * Declares the contract for updating an Akoya connection from an institution id and an
 * authorization code, returning an untyped Result.
 */
package com.ralvorio.bankconnection.usecases

import com.ralvorio.bankconnection.models.FetchStrategy
import com.ralvorio.core.Result

interface UpdateAkoyaConnectionUseCase {
    suspend fun updateConnection(
        connectionId: String,
        providerInstitutionId: String,
        authorizationCode: String,
        strategy: FetchStrategy?
    ): Result<Any?>
}
