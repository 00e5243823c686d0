package com.ralvorio.kmp.unifiedpayrouter.domain.usecase

/** Represents the action to take when an account card's EarlyPay bolt is tapped. */
sealed class EarlyPayBoltAction {
  /**
   * The account is unknown or has no EarlyPay status.
   * Tapping the bolt does nothing.
   */
  data object NoAction : EarlyPayBoltAction()

  /** Account already has EarlyPay active — show the disable bottom sheet. */
  data object ShowDisableSheet : EarlyPayBoltAction()

  /**
   * Account is eligible for EarlyPay and no other account has it active.
   * Navigate to the EarlyPay upsell flow for this specific account.
   */
  data class NavigateToEarlyPayUpsell(
      val accountId: String,
      val bankNickname: String,
  ) : EarlyPayBoltAction()

  /**
   * Account is eligible but a different account already has EarlyPay active.
   * Show the switch bank sheet.
   */
  data object ShowSwitchBankSheet : EarlyPayBoltAction()
}
