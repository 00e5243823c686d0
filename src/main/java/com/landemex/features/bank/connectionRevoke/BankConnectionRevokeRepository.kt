/*
 * Suspending data operations for this feature, each returning a Kotlin Result that wraps success
 * or failure.
 */
package com.landemex.features.bank.connectionRevoke

interface BankConnectionRevokeRepository {
    suspend fun fetchConnectionData(): Result<BankConnectionData>
    suspend fun revokeConnection(consent: String): Result<Unit>
    suspend fun deleteConnectionData(): Result<Unit>
}
