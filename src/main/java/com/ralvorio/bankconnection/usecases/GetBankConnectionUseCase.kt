package com.ralvorio.bankconnection.usecases

import com.ralvorio.core.Result
import com.ralvorio.bankconnection.models.FetchStrategy
import com.ralvorio.data.bankconnection.models.BankConnection

/**
 * Fetches one bank connection by id. accountId is optional.
 */
interface GetBankConnectionUseCase {
    suspend fun getBankConnection(
        connectionId: String,
        accountId: String?,
        fetchStrategy: FetchStrategy,
    ): Result<BankConnection>
}
