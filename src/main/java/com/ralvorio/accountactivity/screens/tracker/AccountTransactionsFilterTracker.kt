/*
 * Wraps a TrackingManager but defines no tracking calls of its own.
 */
package com.ralvorio.accountactivity.screens.tracker

import com.ralvorio.platform.services.analytics.TrackingManager

class AccountTransactionsFilterTracker(
    private val tracker: TrackingManager
) {}
