/*
 * Declares how callers get a bank account list, either for the primary connection or for a given
 * connection id, steered by fetch strategy.
 */
package com.ralvorio.bankconnection.usecases

import com.ralvorio.bankconnection.account.BankAccountModel
import com.ralvorio.bankconnection.models.FetchStrategy
import com.ralvorio.core.Result

interface GetBankAccountListUseCase {
    suspend fun getAccountList(
        isPrimaryOnly: Boolean,
        bankConnectionId: String?,
        fetchStrategy: FetchStrategy?,
    ): Result<BankAccountModel>
}
