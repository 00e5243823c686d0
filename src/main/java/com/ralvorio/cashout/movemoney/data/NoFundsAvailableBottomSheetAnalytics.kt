package com.ralvorio.cashout.movemoney.data

import com.ralvorio.platform.services.analytics.TrackingManager

/**
 * Holds only the TrackingManager. This class defines no tracking calls.
 */
class NoFundsAvailableBottomSheetAnalytics(val trackingManager: TrackingManager)
