/*
 * Defines a closed set of events for the automatic settings flow, so a `when` over them can be
 * exhaustive; payload-free cases are singleton objects and the rest are data classes carrying only
 * the values each case needs.
 */
package com.landemex.savings.automation.setup

import com.landemex.savings.models.SavingsError
import com.ralvorio.core.models.Cents

internal sealed class AutomaticSettingsEvent {
  object ShowNamePage : AutomaticSettingsEvent()
  data class ShowSettingsPage(
    val isOnboarding: Boolean,
    val type: AutomaticSettingsType
  ) : AutomaticSettingsEvent()
  /**
   * Carries the amount in Cents rather than a floating value, keeping money exact.
   */
  data class ShowCustomAmountDialog(val currentAmount: Cents) : AutomaticSettingsEvent()
  data class ShowConfirmationPage(val type: AutomaticSettingsType) : AutomaticSettingsEvent()
  object ShowOnboardingCompletion : AutomaticSettingsEvent()
  object ShowCompletion : AutomaticSettingsEvent()
  object ShowSkip : AutomaticSettingsEvent()
  data class ShowError(val error: SavingsError) : AutomaticSettingsEvent()
  data class ShowSuccess(val type: AutomaticSettingsType) : AutomaticSettingsEvent()
}
