package com.ralvorio.bankconnection.usecases

import com.ralvorio.bankconnection.account.BankConnectionAccount
import com.ralvorio.bankconnection.models.FetchStrategy
import com.ralvorio.core.Result
import com.ralvorio.core.exceptions.RalvorioException

interface PatchAccountUseCase {
    /**
     * fetchStrategy is null when orchestration is off; failures are returned as RalvorioException.
     */
    suspend fun patchAccount(
        bankConnectionId: String,
        account: BankConnectionAccount,
        fetchStrategy: FetchStrategy?,
    ): Result<BankConnectionAccount>
}
