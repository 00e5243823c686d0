/*
 * Sends the button-press analytics event for the pull-forward exit confirmation screen. It uses a
 * fixed screen name and takes the pull-forward type's `value`.
 */
package com.ralvorio.cashout.redesign

import com.ralvorio.datacashout.pullforward.models.PullForwardType
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tracking.models.AnalyticsEvent
import javax.inject.Inject

class FullscreenExitDialogAnalytics @Inject constructor(
    internal val trackingManager: TrackingManager,
) {

  /**
   * `buttonName` may be null and is sent as it is.
   */
  fun trackExitButtonPressed(buttonName: String?, type: PullForwardType) {
    trackingManager.trackEvent(
        event = AnalyticsEvent.UserPressedCashoutExperienceButton.value,
        properties = mutableMapOf<String, Any?>(
          "screenName" to "Pull Forward Exit Confirm Screen",
          "buttonName" to buttonName,
          "pullForwardType" to type.value,
        ))
  }

  companion object
}
