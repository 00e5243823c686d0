package com.ralvorio.bankconnection.usecases

import com.ralvorio.core.Result
import com.ralvorio.bankconnection.models.FetchStrategy
import com.ralvorio.bankconnection.legacy.NativeBankDataModel

/**
 * Fetches one bank connection by id. providerId is optional.
 */
interface GetBankConnectionUseCase {
    suspend fun getBankConnection(
        connectionId: String,
        providerId: String?,
        fetchStrategy: FetchStrategy?,
    ): Result<NativeBankDataModel>
}
