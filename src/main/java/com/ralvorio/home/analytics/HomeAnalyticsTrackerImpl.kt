/*
 * Implements HomeAnalyticsTracker over a TrackingManager and rejects a blank variant when it is
 * constructed.
 */
package com.ralvorio.home.analytics

import com.ralvorio.platform.services.analytics.TrackingManager

private class HomeAnalyticsTrackerImpl(
  private val trackingManager: TrackingManager,
  variant: String
) : HomeAnalyticsTracker {

  init {
    // Empty and whitespace-only strings both throw IllegalArgumentException.
    require(variant.isNotBlank()) { "Home analytics variant must not be blank." }
  }

  companion object
}
