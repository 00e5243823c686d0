package com.ralvorio.data.savings.usecases

import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.extensions.dataOrNull
import com.ralvorio.data.savings.repos.SavingsUserStatusCachedDatasource
import com.ralvorio.network.savings.api.SavingsApi
import com.ralvorio.network.savings.model.GetUserStatusResponse
import com.ralvorio.network.savings.model.SavingsEnrollmentStatus
import com.ralvorio.network.util.extensions.toTry
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

/**
 * Use-case to assess if a user has any pending deposits
 */
class HasPendingDepositsUseCase(
  private val savingsUserStatusCachedDataSource: SavingsUserStatusCachedDatasource,
  private val savingsApi: SavingsApi,
) {
  /**
   * Checks if the user has pending deposits.
   *
   * Returns
   * - null if the user status can't be fetched or the pending deposit amount can't be fetched
   * - true if the user has a pending deposit amount > 0
   * - false if the user doesn't have a pending deposit amount > 0 or the user is not enrolled
   */
  @Suppress("UNCHECKED_CAST")
  suspend fun execute(): Boolean? =
    savingsUserStatusCachedDataSource
      .also { it.refresh(null, false) }
      .state
      .filter { it !is Loadable.Loading && it !is Loadable.Initial }
      .first()
      .let { loadable ->
        // Only settled results are expected once loading states are skipped
        if (loadable !is Result.Success && loadable !is Result.Failure) {
          // Only Success and Failure can be cast to Result below; failing here keeps any other
          // settled state from being read as a user status.
          throw IllegalStateException("invalid state")
        }
        (loadable as Result<GetUserStatusResponse>).dataOrNull()
      }
      ?.enrollmentStatus
      ?.let { status ->
        when (status) {
          // A user who is not enrolled has no deposits, so no balance call is made. For every
          // other status, a failed call or a missing pending total gives null rather than false.
          SavingsEnrollmentStatus.NotEnrolled -> false
          else ->
            savingsApi.getTotalBalances().toTry()
              .map { it.savingsUserBalanceTotals }
              .getOrNull()
              ?.pendingDepositTotalCents
              ?.let { it > 0 }
        }
      }
}
