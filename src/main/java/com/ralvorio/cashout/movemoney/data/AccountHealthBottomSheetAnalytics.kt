/*
 * Wraps a single TrackingManager through which analytics events are logged.
 */
package com.ralvorio.cashout.movemoney.data

import com.ralvorio.platform.services.analytics.TrackingManager

class AccountHealthBottomSheetAnalytics(
  val trackingManager: TrackingManager
)
