/*
 * Loads a jar's savings activity by forcing the data source to refresh and then waiting for the
 * first settled state on its state flow. A success is mapped to the activity groups and the
 * next-page token. A failure state or any caught exception becomes an Error result.
 */
package com.ralvorio.data.savingsv2.repo

import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.data.savingsv2.datasource.SavingsActivityDataSource
import com.ralvorio.data.savingsv2.datasource.TransactionHistoryRequest
import com.ralvorio.kmp.savingsv2.repo.SavingsActivityRepo
import com.ralvorio.kmp.savingsv2.repo.SavingsActivityRepoResult
import kotlinx.coroutines.flow.first

class SavingsActivityRepoImpl(
    private val savingsActivityDataSource: SavingsActivityDataSource
) : SavingsActivityRepo {

    override suspend fun fetchSavingsActivity(savingsJarId: String): SavingsActivityRepoResult {
        return try {
            val request = TransactionHistoryRequest(jarId = savingsJarId, null)
            savingsActivityDataSource.refresh(input = request, forceRefresh = true)

            // first suspends until a state that is neither Loading nor Initial arrives; a settled
            // state that is neither Success nor Failure hits error(), which the catch below turns
            // into Error.
            when (val state = savingsActivityDataSource.state.first { it !is Loadable.Loading && it !is Loadable.Initial }) {
                is Result.Success -> SavingsActivityRepoResult.GetSavingsActivityResult(
                    activityGroups = state.data.groups,
                    nextPageToken = state.data.nextPageToken
                )

                is Result.Failure -> SavingsActivityRepoResult.Error(state.error)
                else -> error("invalid state")
            }
        } catch (e: Exception) {
            SavingsActivityRepoResult.Error(e)
        }
    }
}
