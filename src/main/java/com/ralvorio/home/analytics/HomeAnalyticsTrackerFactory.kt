package com.ralvorio.home.analytics

import com.ralvorio.platform.services.analytics.TrackingManager

/**
 * Factory for creating [HomeAnalyticsTracker] instances.
 */
internal class HomeAnalyticsTrackerFactory(
  private val trackingManager: TrackingManager,
)
