/*
 * Declares the suspend operations the native bank login flow uses. They cover submitting and
 * fetching bank data, marking login as in progress, working with a connection's accounts,
 * challenges and patching, and deleting a connection.
 */
package com.ralvorio.bankconnection.plaidlink

import com.ralvorio.bankconnection.legacy.NativeBankDataModel
import com.ralvorio.core.Try
import com.ralvorio.network.nativeapi.model.BankConnection
import com.ralvorio.network.nativeapi.model.BankConnectionV3
import com.ralvorio.network.nativeapi.model.Challenge
import com.ralvorio.network.nativeapi.model.PatchResponse

/**
 * Every call returns Try, so a failure must be read from the Try rather than caught.
 */
interface BankLoginRepository {
    suspend fun submitNativeBankData(nativeBankDataModel: NativeBankDataModel): Try<NativeBankDataModel>
    suspend fun setLoginInProgress(inProgress: Boolean): Try<List<BankConnection>>
    suspend fun fetchAccounts(connectionId: String, availableFunds: Boolean): Try<BankConnectionV3>
    /**
     * The success type is left open as Try<*>, so only success versus failure is meaningful to
     * callers.
     */
    suspend fun deleteConnection(connectionId: String): Try<*>
    suspend fun getConnectionStatus(connectionId: String): Try<List<Challenge>>
    suspend fun patchConnection(connectionId: String, resumeKey: PatchResponse): Try<BankConnection>
    /**
     * Unlike the other methods, this one accepts a null connection id.
     */
    suspend fun fetchConnectionData(connectionId: String?): Try<NativeBankDataModel>
}
