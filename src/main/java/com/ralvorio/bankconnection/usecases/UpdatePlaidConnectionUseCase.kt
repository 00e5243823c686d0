/*
 * Declares the contract for updating a Plaid connection from handoff data under a fetch strategy,
 * returning the native bank data model or a failure.
 */
package com.ralvorio.bankconnection.usecases

import com.ralvorio.bankconnection.login.HandoffData
import com.ralvorio.bankconnection.models.FetchStrategy
import com.ralvorio.bankconnection.legacy.NativeBankDataModel
import com.ralvorio.core.Result

interface UpdatePlaidConnectionUseCase {
    /**
     * A null strategy takes the same path as AccountWithData.
     */
    suspend fun updateConnection(
        connectionId: String,
        handoffData: HandoffData,
        strategy: FetchStrategy?
    ): Result<NativeBankDataModel>
}
