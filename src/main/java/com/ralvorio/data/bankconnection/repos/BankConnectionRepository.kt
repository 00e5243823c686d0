package com.ralvorio.data.bankconnection.repos

import com.ralvorio.core.Try
import com.ralvorio.data.bankconnection.models.BankConnection
import com.ralvorio.data.bankconnection.models.BankConnectionRequest
import com.ralvorio.data.bankconnection.models.BankFeedProvider
import com.ralvorio.data.bankconnection.models.BankSelectionList
import com.ralvorio.data.bankconnection.models.ProviderInitializerResponse
import java.time.LocalDateTime

/**
 * Repository for handling the bank connection(s).
 */
interface BankConnectionRepository {
    /**
     * Fetches the list of current bank connections and returns the result.
     */
    suspend fun fetchBankConnections(): Try<BankSelectionList>

    /**
     * Refreshes the stored connections.
     *
     * @param           force Whether the refresh is forced.
     * @param           primary The primary state to apply.
     */
    suspend fun refreshConnections(
        force: Boolean = true,
        primary: Boolean? = null
    ): Try<Set<String>>

    /**
     * Inserts a single connection.
     *
     * @param providerInstitutionId The identifier for the institution.
     * @param updateMode Whether an existing connection is updated.
     * @param bankFeedProvider [BankFeedProvider]
     * @param phoneNumber The remembered phone number.
     * @param phoneNumberVerifiedTime When the phone number was verified.
     * @return a [Try] of the provider's initializer.
     */
    suspend fun insertConnection(
        providerInstitutionId: Int?,
        updateMode: Boolean,
        bankFeedProvider: BankFeedProvider?,
        phoneNumber: String?,
        phoneNumberVerifiedTime: LocalDateTime?
    ): Try<ProviderInitializerResponse>

    /**
     * Submit a [BankConnectionRequest] for updating the bank's connection info.
     *
     * @param request The set of values to submit to the server for update.
     * @return a [Try] of the submission.
     */
    suspend fun submitConnectionRequest(
        request: BankConnectionRequest,
    ): Try<BankConnection>

    /**
     * Fetches the [BankConnection]s; the primary one comes first.
     */
    suspend fun getPrimaryConnection(): Try<List<BankConnection>>

    /**
     * Clears the current set of connections.
     */
    suspend fun clearConnections()
}
