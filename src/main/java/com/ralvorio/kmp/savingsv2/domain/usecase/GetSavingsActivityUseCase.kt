/*
 * Contract for loading the savings activity of one account id.
 */
package com.ralvorio.kmp.savingsv2.domain.usecase

import com.ralvorio.kmp.savingsv2.repo.SavingsActivityRepoResult

interface GetSavingsActivityUseCase {
    suspend fun fetchSavingsActivity(accountId: String): SavingsActivityRepoResult
}
