/*
 * Decides what a tap on an account's EarlyPay bolt does by finding the tapped account and
 * branching on its EarlyPay status. The rest of the portfolio then picks between the switch-bank
 * sheet and the upsell.
 */
package com.ralvorio.kmp.unifiedpayrouter.domain.usecase

import com.ralvorio.kmp.unifiedpayrouter.model.EarlyPayStatus
import com.ralvorio.kmp.unifiedpayrouter.model.FinancialAccountUiModel

class DetermineEarlyPayBoltActionUseCaseImpl : DetermineEarlyPayBoltActionUseCase {
  override fun determine(
      tappedAccountId: String,
      accounts: List<FinancialAccountUiModel>,
  ): EarlyPayBoltAction {
    val tappedAccount =
        accounts.find { it.accountId == tappedAccountId }
            ?: return EarlyPayBoltAction.NoAction // Unknown account — no action

    // Any ACTIVE account counts here, including the tapped one. It is read only when the tapped
    // account is INACTIVE, so then it means some other account.
    val hasAnyMigratedAccount =
        accounts.any { it.earlyPayStatus == EarlyPayStatus.ACTIVE }

    return when (tappedAccount.earlyPayStatus) {
      EarlyPayStatus.ACTIVE -> EarlyPayBoltAction.ShowDisableSheet
      EarlyPayStatus.INACTIVE -> {
        if (hasAnyMigratedAccount) {
          EarlyPayBoltAction.ShowSwitchBankSheet
        } else {
          // A null bankName falls back to the generic nickname "your bank".
          EarlyPayBoltAction.NavigateToEarlyPayUpsell(
              accountId = tappedAccount.accountId,
              bankNickname = tappedAccount.bankName ?: "your bank",
          )
        }
      }
      // Nothing to do on tap
      EarlyPayStatus.NONE -> EarlyPayBoltAction.NoAction
    }
  }
}
