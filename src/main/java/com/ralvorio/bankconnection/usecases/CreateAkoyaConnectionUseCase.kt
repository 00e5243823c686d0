/*
 * Contract for connecting an Akoya institution from an institution id and authorization code,
 * choosing a fetch strategy.
 */
package com.ralvorio.bankconnection.usecases

import com.ralvorio.bankconnection.legacy.NativeBankDataModel
import com.ralvorio.bankconnection.models.FetchStrategy
import com.ralvorio.core.Result

interface CreateAkoyaConnectionUseCase {
    suspend fun connect(
        providerInstitutionId: String?,
        authorizationCode: String?,
        strategy: FetchStrategy?
    ): Result<NativeBankDataModel>
}
