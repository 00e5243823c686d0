package com.ralvorio.kmp.savingsv2.domain.usecase

interface GetSavingsActivityUseCase {
    /**
     * The activity inside the result may itself be null.
     */
    suspend fun fetchSavingsActivity(accountId: String): SavingsV2Repo.DataOrError<SavingsActivity?>
}
