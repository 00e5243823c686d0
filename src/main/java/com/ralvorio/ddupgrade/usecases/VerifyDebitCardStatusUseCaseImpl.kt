/*
 * Publishes a debit-card-removed event, then loads the user's finance model and reports whether
 * the debit card is both verified and active.
 */
package com.ralvorio.ddupgrade.usecases

import com.ralvorio.core.Result
import com.ralvorio.data.app.models.AppEvent
import com.ralvorio.data.app.repos.AppEventRepository
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.ext.getUserFinanceModel

class VerifyDebitCardStatusUseCaseImpl(
  private val homeRepository: HomeRepository,
  private val appEventRepository: AppEventRepository
) : VerifyDebitCardStatusUseCase {
  override suspend fun execute(): Result<Boolean> {
    // This runs before the fetch, so the event goes out on every call, including calls whose fetch
    // then fails.
    appEventRepository.publishEvent(AppEvent.DebitCardRemoved)

    return when (val getUserFinancesResult = homeRepository.getUserFinanceModel()) {
      is Result.Success -> {
        // For example, verified true with active false gives Success(false).
        Result.Success(getUserFinancesResult.data.debitCardVerified && getUserFinancesResult.data.debitCardActive)
      }
      is Result.Failure -> Result.Failure(getUserFinancesResult.error)
    }
  }
}
