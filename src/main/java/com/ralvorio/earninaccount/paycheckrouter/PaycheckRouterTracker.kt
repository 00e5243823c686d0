/*
 * Sends analytics for the paycheck router settings screens through the injected TrackingManager.
 * The calls are grouped in the inner Settings class, which uses the outer tracker's manager, so it
 * is created from a tracker instance, as in tracker.Settings().
 */
package com.ralvorio.earninaccount.paycheckrouter

import com.ralvorio.core.extensions.filterNotNullValues
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackElementInteraction
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults

class PaycheckRouterTracker(private val trackingManager: TrackingManager) {

  companion object {}

  inner class Settings {

    // Properties left null are dropped before the event is sent.
    fun trackSettingsEvent(
      event: String,
      autoTransferAmount: Cents? = null,
      speedSelection: String? = null,
      buttonContext: String? = null
    ) {
      // Every event from this method is tagged with the "Settings PaycheckRouter" screen, and an
      // amount is sent as formatted money text rather than raw cents.
      trackingManager.trackElementInteraction(
        event,
        "Settings PaycheckRouter",
        mapOf(
          "autoTransferAmt" to autoTransferAmount?.formatMoney(),
          "speedSelection" to speedSelection,
          "buttonContext" to buttonContext
        ).filterNotNullValues()
      )
    }

    fun trackEvent(screenName: String) {
      trackingManager.trackScreenViewWithDefaults(screenName)
    }

    fun trackNextPaycheckWarning(buttonContext: String) {
      // Unlike trackSettingsEvent, this goes through the defaults variant and always sends
      // buttonContext.
      trackingManager.trackElementInteractionWithDefaults(
        elementName = "Settings PaycheckRouter Next Paycheck Warning",
        properties = mapOf("buttonContext" to buttonContext)
      )
    }
  }
}
