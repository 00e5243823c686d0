/*
 * Sends an analytics event for a failed card activation, with success set to false and the given
 * failure reason.
 */
package com.ralvorio.card.tracker

import com.ralvorio.platform.services.analytics.TrackingManager

class ActivationCodeInputTracker(internal val tracker: TrackingManager) {
  fun trackUserActivatedRalvorioCardFailure(failureReason: String) {
    tracker.trackEvent(
      "UpgradeFlow CardActivate Failure",
      mapOf("success" to false, "failureReason" to failureReason)
    )
  }

  companion object
}
