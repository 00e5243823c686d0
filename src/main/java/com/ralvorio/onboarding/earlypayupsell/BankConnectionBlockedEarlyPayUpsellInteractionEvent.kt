/*
 * Lists, as a sealed hierarchy, the interactions this screen can emit, so a when over them can be
 * exhaustive. Each is a stateless singleton except the option selection, which carries an index.
 */
package com.ralvorio.onboarding.earlypayupsell

sealed class BankConnectionBlockedEarlyPayUpsellInteractionEvent {
  object UserPressedBackButton : BankConnectionBlockedEarlyPayUpsellInteractionEvent()

  object UserPressedPrimaryButton : BankConnectionBlockedEarlyPayUpsellInteractionEvent()

  object UserPressedExitButton : BankConnectionBlockedEarlyPayUpsellInteractionEvent()

  object UserDismissedBottomSheet : BankConnectionBlockedEarlyPayUpsellInteractionEvent()

  object UserPressedModalPrimaryCta : BankConnectionBlockedEarlyPayUpsellInteractionEvent()

  object UserPressedModalSecondaryCta : BankConnectionBlockedEarlyPayUpsellInteractionEvent()

  object UserPressedOpenNewCheckingSheetCta : BankConnectionBlockedEarlyPayUpsellInteractionEvent()

  /**
   * The index is not range-checked here, and its meaning depends on whichever code maps it to an
   * option.
   */
  data class UserSelectedOption(val index: Int) : BankConnectionBlockedEarlyPayUpsellInteractionEvent()
}
