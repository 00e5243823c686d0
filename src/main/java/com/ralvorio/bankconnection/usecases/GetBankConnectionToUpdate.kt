/*
 * Declares the lookup of the orchestration bank connection a caller should update, given an
 * optional connection name.
 */
package com.ralvorio.bankconnection.usecases

import com.ralvorio.core.Result
import com.ralvorio.data.bankorchestration.models.BankOrchestrationBankConnectionModel

interface GetBankConnectionToUpdate {
    suspend fun execute(connectionName: String?): Result<BankOrchestrationBankConnectionModel>
}
