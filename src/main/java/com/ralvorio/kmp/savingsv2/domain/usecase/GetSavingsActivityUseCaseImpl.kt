/*
 * Passes each request straight to the injected savings activity repo and returns its result
 * unchanged.
 */
package com.ralvorio.kmp.savingsv2.domain.usecase

import com.ralvorio.kmp.savingsv2.repo.SavingsActivityRepo

class GetSavingsActivityUseCaseImpl(private val savingsActivityRepo: SavingsActivityRepo) :
    GetSavingsActivityUseCase {
    override suspend fun fetchSavingsActivity(accountId: String) =
        savingsActivityRepo.fetchSavingsActivity(accountId)
}
