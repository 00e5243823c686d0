/*
 * Builds string-keyed property maps for the BalanceShield alert settings screen and passes them to
 * the tracking manager, one method for button interactions and one for screen views. Both methods
 * share the screen name and default-threshold keys, send amounts as the raw Cents value in string
 * form, and add the cash-out link properties last.
 */
package com.ralvorio.balanceshieldv4.alerts

import com.ralvorio.core.models.Cents
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.CashOutLinkAnalyticsContext
import com.ralvorio.tools.analytics.putCashOutLinkProperties
import com.ralvorio.tracking.models.AnalyticsEvent

internal class BashV4AlertAnalyticsTracker(private val trackingManager: TrackingManager) {
  /**
   * Records a button tap. The selected-threshold key is added only when a selection is passed, so
   * a null leaves that key out of the map entirely.
   */
  fun trackInteraction(
      buttonName: String,
      defaultAlertThreshold: Cents,
      selectAlertThreshold: Cents?,
      cashOutLinkContext: CashOutLinkAnalyticsContext,
  ) {
    val properties =
        mutableMapOf(
            SCREEN_NAME to "BalanceShield Settings - Alert",
            BUTTON_NAME to buttonName,
            DEFAULT_ALERT_THRESHOLD to defaultAlertThreshold.value.toString(),
        )
    if (selectAlertThreshold != null) {
      properties[SELECT_ALERT_THRESHOLD] = selectAlertThreshold.value.toString()
    }
    properties.putCashOutLinkProperties(cashOutLinkContext)
    trackingManager.track(AnalyticsEvent.UserInteractedWithElement.value, properties = properties)
  }

  /** The alerts screen was shown: its name, the default threshold and the cash-out link properties. */
  fun trackScreenViewed(
      defaultThreshold: Cents,
      cashOutLinkAnalyticsContext: CashOutLinkAnalyticsContext,
  ) {
    val properties =
        mutableMapOf(
            SCREEN_NAME to "BalanceShield Settings - Alert",
            DEFAULT_ALERT_THRESHOLD to defaultThreshold.value.toString(),
        )
    properties.putCashOutLinkProperties(cashOutLinkAnalyticsContext)
    trackingManager.track(AnalyticsEvent.UserViewedScreen.value, properties = properties)
  }

  /**
   * These keys are shared by both events, so renaming one changes the key sent for both events.
   */
  companion object {
    private const val SCREEN_NAME = "screenName"
    private const val BUTTON_NAME = "buttonName"
    private const val DEFAULT_ALERT_THRESHOLD = "defaultAlertThreshold"
    private const val SELECT_ALERT_THRESHOLD = "selectAlertThreshold"
  }
}
