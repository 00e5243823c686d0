/*
 * Declares a suspending fetch of savings activity, keyed by a cursor string.
 */
package com.ralvorio.kmp.savingsv2.repo

interface SavingsActivityRepo {
    suspend fun fetchSavingsActivity(cursor: String): SavingsActivityRepoResult
}
