/*
 * Declares the suspend operations on bank connections that the use cases build on, each returning
 * a Result except syncBankConnections. Both GetPrimaryConnectionUseCaseImpl and
 * PromoteBankConnectionUseCaseImpl start from getBankConnections. The promote path then passes the
 * matched connection's id to setPrimaryBankConnection.
 */
package com.ralvorio.data.bankorchestration.repos

import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.data.bankorchestration.models.BankOrchestrationBankAccount
import com.ralvorio.data.bankorchestration.models.BankOrchestrationBankAccountSelectionRequest
import com.ralvorio.data.bankorchestration.models.BankOrchestrationBankConnectionModel
import com.ralvorio.data.bankorchestration.models.BankOrchestrationConnectRequest
import com.ralvorio.data.bankorchestration.models.BankOrchestrationUpdateConnectionRequest
import kotlinx.coroutines.flow.StateFlow

interface BankOrchestrationExternalRepository {
    suspend fun createConnection(request: BankOrchestrationConnectRequest): Result<BankOrchestrationBankConnectionModel>
    suspend fun getBankConnections(): Result<List<BankOrchestrationBankConnectionModel>>
    suspend fun syncBankConnections()
    suspend fun getBankConnection(bankConnectionId: String): Result<BankOrchestrationBankConnectionModel>
    /**
     * The connection list as a state that [syncBankConnections] refreshes, unlike
     * getBankConnections, which returns a single Result.
     */
    val bankConnectionsFlow: StateFlow<Loadable<List<BankOrchestrationBankConnectionModel>>>
    /**
     * Takes a connection id, not an account id.
     */
    suspend fun setPrimaryBankConnection(bankConnectionId: String): Result<Unit>
    /**
     * Needs both the owning connection id and the account id, plus a selection request, and
     * resolves to the selected account rather than to the connection.
     */
    suspend fun selectBankAccount(
        bankConnectionId: String,
        bankAccountId: String,
        request: BankOrchestrationBankAccountSelectionRequest
    ): Result<BankOrchestrationBankAccount>
    /**
     * Resolves to the connection model for the given id after the update.
     */
    suspend fun updateConnection(
        bankConnectionId: String,
        request: BankOrchestrationUpdateConnectionRequest
    ): Result<BankOrchestrationBankConnectionModel>
}
