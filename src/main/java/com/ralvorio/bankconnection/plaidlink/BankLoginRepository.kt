package com.ralvorio.bankconnection.plaidlink

import com.ralvorio.bankconnection.legacy.ConnectionStatusModel
import com.ralvorio.bankconnection.legacy.NativeBankDataModel
import com.ralvorio.network.nativeapi.model.PatchResponse

/**
 * Every call returns Result, so a failure must be read from the Result rather than caught.
 */
interface BankLoginRepository {
    suspend fun submitNativeBankData(nativeBankDataModel: NativeBankDataModel): Result<PatchResponse>
    suspend fun setLoginInProgress(inProgress: Boolean): Result<Unit>
    suspend fun fetchAccounts(connectionId: String, availableFunds: Boolean): Result<Unit>
    suspend fun deleteConnection(connectionId: String): Result<Unit>
    suspend fun getConnectionStatus(connectionId: String): Result<ConnectionStatusModel>
    suspend fun patchConnection(connectionId: String, resumeKey: PatchResponse): Result<ConnectionStatusModel>
    suspend fun fetchConnectionData(connectionId: String): Result<Unit>
}
