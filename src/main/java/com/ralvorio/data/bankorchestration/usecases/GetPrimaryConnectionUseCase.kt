package com.ralvorio.data.bankorchestration.usecases

import com.ralvorio.core.Result
import com.ralvorio.data.bankorchestration.models.BankOrchestrationBankConnectionModel

/**
 * A use case which handles getting the primary BankConnection model.
 */
interface GetPrimaryConnectionUseCase {
    /**
     * Returns a Result, not a nullable model; a missing primary connection is a failure.
     */
    suspend fun getPrimaryConnection(): Result<BankOrchestrationBankConnectionModel>
}
