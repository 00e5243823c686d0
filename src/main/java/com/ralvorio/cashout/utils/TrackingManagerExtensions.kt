/*
 * Reports a requested cash-out to analytics. The caller's parameters are copied into a new mutable
 * map and overlaid with the source, the first-cash-out flag and both amounts. That map is sent as
 * the requested-cash-out event, and sent again as a first-cash-out event when the flag is set.
 */
package com.ralvorio.cashout.utils

import com.ralvorio.core.models.Dollars
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.AnalyticsParameter
import com.ralvorio.tracking.models.CashOutSource

fun TrackingManager.trackCashOutRequested(
    source: CashOutSource,
    isFirstCashOut: Boolean,
    cashOutAmount: Dollars,
    tipAmount: Dollars,
    parameters: Map<String, Any?>,
) {
    val requestEventParams =
        parameters.toMutableMap().apply {
            // These puts overwrite any entries in parameters with the same key, and the caller's
            // map itself is left untouched.
            put(AnalyticsParameter.Source.value, source)
            put(AnalyticsParameter.IsFirstCashOut.value, isFirstCashOut)
            put(AnalyticsParameter.CashOutAmount.value, cashOutAmount.value)
            put(AnalyticsParameter.TipAmount.value, tipAmount.value)
        }

    trackEvent(event = AnalyticsEvent.UserRequestedCashout.value, properties = requestEventParams)

    if (isFirstCashOut) {
        // A first cash-out therefore produces two events with identical properties.
        trackEvent(event = AnalyticsEvent.UserRequestedFirstCashout.value, properties = requestEventParams)
    }
}

/**
 * The onboarding funnel's submitted cash-out, tracked as the same requested-cash-out events.
 */
fun TrackingManager.trackCashOutSubmitted(
    source: CashOutSource,
    isFirstCashOut: Boolean,
    cashOutAmount: Dollars,
    tipAmount: Dollars,
    parameters: Map<String, Any?>,
) = trackCashOutRequested(source, isFirstCashOut, cashOutAmount, tipAmount, parameters)
