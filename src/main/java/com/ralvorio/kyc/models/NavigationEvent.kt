/*
 * Navigation commands for the KYC flow: move to a screen, launch document verification with a
 * transaction token and SDK key, open phone settings, or show and hide loading. The flow can also
 * exit plainly, with success, with a failure context, or through an onboarding exit modal.
 */
package com.ralvorio.kyc.models

import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.IntentKey

sealed class NavigationEvent {

  data class NavigateTo(val destination: Screen) : NavigationEvent()
  data class LaunchDocumentVerification(val transactionToken: String, val sdkKey: String) : NavigationEvent()
  data class ShowEditPhoneSettings(val intentKey: IntentKey.Settings.EditPersonalInfo.Phone) : NavigationEvent()
  object ShowLoading : NavigationEvent()
  object HideLoading : NavigationEvent()
  object ExitFlowWithSuccess : NavigationEvent()

  data class ExitFlow(val isClosedRequested: Boolean) : NavigationEvent()
  data class ExitFlowWithFailure(val failureContext: KycFailureContext) : NavigationEvent()
  data class ExitOnboardingFlow(val fragmentKey: FragmentKey.Onboarding.ExitOnboardingModal) : NavigationEvent()
}
