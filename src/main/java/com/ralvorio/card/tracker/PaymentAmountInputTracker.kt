/*
 * Keeps a TrackingManager as a public property; no methods here send events through it.
 */
package com.ralvorio.card.tracker

import com.ralvorio.platform.services.analytics.TrackingManager

class PaymentAmountInputTracker(
    val tracker: TrackingManager
)
