/*
 * Fetches transfer details for a key by asking the data source to refresh without forcing it. It
 * then waits on the data source's state flow for the first value that is neither loading nor
 * initial, and maps success or failure onto the repo's result type.
 */
package com.ralvorio.data.savingsv2.repo

import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.data.savingsv2.datasource.TransferDetailsDataSource
import com.ralvorio.kmp.savingsv2.repo.TransferDetailsRepo
import com.ralvorio.kmp.savingsv2.repo.TransferDetailsRepoResult
import kotlinx.coroutines.flow.first

class TransferDetailsRepoImpl(
  private val dataSource: TransferDetailsDataSource,
) : TransferDetailsRepo {
  /**
   * Suspends until the state settles; a settled state that is neither Success nor Failure throws
   * IllegalStateException via error().
   */
  override suspend fun getTransferDetails(key: String): TransferDetailsRepoResult {
    dataSource.refresh(input = key, forceRefresh = false)

    // Skip loading and initial states and take the first settled value.
    return when (val state = dataSource.state.first { it !is Loadable.Loading && it !is Loadable.Initial }) {
      is Result.Success -> TransferDetailsRepoResult.Success(state.data)
      is Result.Failure -> TransferDetailsRepoResult.Error(state.error)
      else -> error("invalid state")
    }
  }
}
