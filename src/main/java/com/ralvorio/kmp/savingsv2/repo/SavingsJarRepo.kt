/*
 * Declares the savings jar operations: single and streamed reads, a refresh, and create, deposit,
 * rename, withdraw and closure-confirmation calls.
 */
package com.ralvorio.kmp.savingsv2.repo

import com.ralvorio.kmp.savingsv2.common.model.Money
import kotlinx.coroutines.flow.Flow

interface SavingsJarRepo {

    suspend fun getSavingsJar(id: String): SavingsJarRepoResult

    /**
     * The only non-suspending member; it returns a Flow of results instead of a single result.
     */
    fun observeSavingsJars(): Flow<SavingsJarRepoResult>

    /**
     * Returns Unit, unlike the other calls, so it reports no result to its caller directly.
     */
    suspend fun refreshJars(forceRefresh: Boolean)

    suspend fun createJar(jarName: String): SavingsJarRepoResult

    /**
     * The amount is typed as Money.Cents.
     */
    suspend fun depositToJar(jarId: String, amount: Money.Cents): SavingsJarRepoResult


    suspend fun renameJar(jarId: String, newName: String): SavingsJarRepoResult

    suspend fun withdrawFromJar(
        jarId: String,
        amount: Money.Cents
    ): SavingsJarRepoResult

    suspend fun confirmJarClosure(jarId: String): SavingsJarRepoResult

}
