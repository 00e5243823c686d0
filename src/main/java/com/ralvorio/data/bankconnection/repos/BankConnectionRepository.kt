package com.ralvorio.data.bankconnection.repos

import com.ralvorio.data.bankconnection.models.BankConnectionRequest
import com.ralvorio.data.bankconnection.models.BankFeedProvider
import java.time.LocalDateTime

/**
 * Repository for handling the bank connection(s).
 */
interface BankConnectionRepository {
    /**
     * Fetches the list of current bank connections and returns the result.
     */
    suspend fun fetchBankConnections(): Result<List<BankConnectionVo>>

    /**
     * Refreshes the stored connections.
     *
     * @param           force Whether the refresh is forced.
     * @param           primary The primary state to apply.
     */
    suspend fun refreshConnections(
        force: Boolean = true,
        primary: Boolean? = null
    ): Result<Unit>

    /**
     * Inserts a single connection.
     *
     * @param connectionId The identifier for the connection.
     * @param active Indication of if the connection is active.
     * @param provider [BankFeedProvider]
     * @param name The name for the connection.
     * @param createdAt The creation stamp.
     * @return a [Result] determining if the method successfully executed.
     */
    suspend fun insertConnection(
        connectionId: Int?,
        active: Boolean,
        provider: BankFeedProvider,
        name: String?,
        createdAt: LocalDateTime
    ): Result<Unit>

    /**
     * Submit a [BankConnectionRequest] for updating the bank's connection info.
     *
     * @param request The set of values to submit to the server for update.
     * @return a [Result] of the submission.
     */
    suspend fun submitConnectionRequest(
        request: BankConnectionRequest,
    ): Result<String>

    /**
     * Fetches the stored primary [BankConnectionVo].
     *
     * @return the primary [BankConnectionVo] if it was set, null otherwise.
     */
    suspend fun getPrimaryConnection(): BankConnectionVo?

    /**
     * Clears the current set of [BankConnectionVo] and returns a [Result]
     * of the deletion.
     */
    suspend fun clearConnections(): Result<Unit>
}
