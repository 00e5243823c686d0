package com.ralvorio.kmp.unifiedpayrouter.domain.usecase

import com.ralvorio.kmp.unifiedpayrouter.model.FinancialAccountUiModel

/**
 * The result depends only on the tapped id and the given accounts, with no suspension or I/O.
 */
interface DetermineEarlyPayBoltActionUseCase {
  /**
   * Determines the appropriate action based on the tapped account and full portfolio.
   *
   * @param tappedAccountId The account that was tapped
   * @param accounts All accounts in the portfolio
   * @return The action to perform
   */
  fun determine(
      tappedAccountId: String,
      accounts: List<FinancialAccountUiModel>,
  ): EarlyPayBoltAction
}
