/*
 * Declares how a connection is promoted to primary when it is looked up by a bank account id,
 * returning that connection.
 */
package com.ralvorio.data.bankorchestration.usecases

import com.ralvorio.core.Result
import com.ralvorio.data.bankorchestration.models.BankOrchestrationBankConnectionModel

interface PromoteBankConnectionUseCase {
    suspend fun promoteBankConnection(bankAccountId: String): Result<BankOrchestrationBankConnectionModel>
}
