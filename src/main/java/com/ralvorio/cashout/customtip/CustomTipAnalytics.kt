/*
 * Wraps an injected TrackingManager, which the tip sheet handlers use to send analytics.
 */
package com.ralvorio.cashout.customtip

import com.ralvorio.platform.services.analytics.TrackingManager
import javax.inject.Inject

internal class CustomTipAnalytics @Inject constructor(
    val trackingManager: TrackingManager
)
