package com.ralvorio.network.bankorchestrationexternal.api

import com.ralvorio.network.bankorchestrationexternal.model.BankOrchestrationBankAccountModel
import com.ralvorio.network.bankorchestrationexternal.model.BankOrchestrationBankAccountSelectionRequestModel
import com.ralvorio.network.bankorchestrationexternal.model.BankOrchestrationBankConnectionModel
import com.ralvorio.network.bankorchestrationexternal.model.BankOrchestrationConnectRequestModel
import com.ralvorio.network.bankorchestrationexternal.model.BankOrchestrationUpdateConnectionRequestModel

/**
 * Suspend API for bank connections and their accounts, keyed by connection and account IDs. Each
 * call maps to one HTTP request on the v2 connections path. Every method returns a non-null model,
 * a non-null list or Unit. A failed call therefore cannot be signalled through the return value
 * and has to come from the request layer. Callers must run these from a coroutine.
 */
interface BankOrchestrationExternalApi {


    /**
     * getConnectionV2
     *
     * The endpoint returns a bank connection resource.
     *
     * @param connectionId Connection ID
     * @return [BankOrchestrationBankConnectionModel]
     */
    suspend fun getConnectionV2(
        connectionId: String
    ): BankOrchestrationBankConnectionModel

    /**
     * bankOrchestrationPromoteConnection
     *
     * Promotes a bank connection.
     *
     * @param bankConnectionId Connection ID
     * @return [Unit]
     */
    suspend fun bankOrchestrationPromoteConnection(
        bankConnectionId: String
    ): Unit

    /**
     * getAllActiveConnectionsV2
     *
     * Get all bank connections the user currently has.
     *
     * @return [kotlin.collections.List<BankOrchestrationBankConnectionModel>]
     */
    suspend fun getAllActiveConnectionsV2(

    ): kotlin.collections.List<BankOrchestrationBankConnectionModel>

    /**
     * updateConnectionV2
     *
     * Updates a bank connection resource.
     *
     * @param connectionId Connection ID
     * @param body Update Connection Request Model
     * @return [BankOrchestrationBankConnectionModel]
     */
    suspend fun updateConnectionV2(
        connectionId: String, body: BankOrchestrationUpdateConnectionRequestModel
    ): BankOrchestrationBankConnectionModel

    /**
     * createConnectionV2
     *
     * The endpoint creates a bank connection resource.
     *
     * @param body Bank Orchestration Connect Request Model
     * @return [BankOrchestrationBankConnectionModel]
     */
    suspend fun createConnectionV2(
        body: BankOrchestrationConnectRequestModel
    ): BankOrchestrationBankConnectionModel

    /**
     * selectAccountV2
     *
     * Updates a bank account that belongs to a bank connection.
     *
     * @param connectionId Connection ID
     * @param bankAccountId Bank Account ID
     * @param body Bank Account Selection Request Model
     * @return [BankOrchestrationBankAccountModel]
     */
    suspend fun selectAccountV2(
        connectionId: String, bankAccountId: String, body: BankOrchestrationBankAccountSelectionRequestModel
    ): BankOrchestrationBankAccountModel

}
