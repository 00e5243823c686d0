/*
 * Lists the navigation requests the home settings screen can raise. The interface is sealed, so a
 * when over it can be exhaustive without an else branch. Only two variants carry data; the rest
 * are singletons.
 */
package com.ralvorio.home.settings.api

import com.ralvorio.routing.RalvoRioCardDetails
import com.ralvorio.routing.IntentKey

sealed interface HomeSettingsNavigationRequest {
  /**
   * invalidateCache defaults to false, so callers must ask for cache invalidation explicitly.
   */
  data class LaunchForRefresh(
    val intentKey: IntentKey,
    val invalidateCache: Boolean = false,
  ) : HomeSettingsNavigationRequest

  data class LaunchCardActivation(
    val scenario: IntentKey.RalvoRioCardActivation.Scenario,
    val cardDetails: RalvoRioCardDetails,
  ) : HomeSettingsNavigationRequest

  data object Logout : HomeSettingsNavigationRequest

  data object OpenPaycheckRouter : HomeSettingsNavigationRequest

  data object LaunchBalanceShield : HomeSettingsNavigationRequest

  data object ShowGoPassScheduleDebitSheet : HomeSettingsNavigationRequest

  data object ShowGoPassUnEnrollmentDialog : HomeSettingsNavigationRequest

  data object LaunchGoPassOnboarding : HomeSettingsNavigationRequest
}
