/*
 * Wraps a TrackingManager to send screen views and interaction events. Interaction events carry a
 * button context, a label for the selected option, and a vendor name only when one is given.
 */
package com.ralvorio.onboarding.earlypayupsell

import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackInteraction
import com.ralvorio.tools.analytics.trackScreen

class BankConnectionBlockedEarlyPayUpsellTracker(
  private val tracker: TrackingManager
) {
  companion object

  fun trackScreenViewed(screenName: String) {
    tracker.trackScreen(
      screenName = screenName
    )
  }

  fun trackInteraction(
    elementName: String,
    buttonContext: String,
    selectedOption: BankConnectionBlockedEarlyPayUpsellOptions? = null,
    vendorName: String? = null
  ) {
    tracker.trackInteraction(
      elementName = elementName,
      properties = mutableMapOf(
        "buttonContext" to buttonContext,
        "selectedOption" to getSelectedOptionAnalyticEvent(selectedOption)
      ).also { map ->
        vendorName?.let { map += "vendorName" to vendorName }
      }
    )
  }

  fun getSelectedOptionAnalyticEvent(
    selectedOption: BankConnectionBlockedEarlyPayUpsellOptions?
  ): String {
    return when (selectedOption) {
      // With no option, the label is empty, so selectedOption is still present in every event.
      null -> ""
      BankConnectionBlockedEarlyPayUpsellOptions.LinkDifferentBankAccount -> "Link Different Account"
      BankConnectionBlockedEarlyPayUpsellOptions.OpenNewCheckingAccount -> "Open New Account"
      BankConnectionBlockedEarlyPayUpsellOptions.TryEarlyPay -> "Try Early Pay"
    }
  }
}
