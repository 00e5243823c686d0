/*
 * Holds a publicly visible TrackingManager and defines no tracking methods of its own.
 */
package com.ralvorio.ddupgrade.tracker

import com.ralvorio.platform.services.analytics.TrackingManager

class DirectDepositSetupV2Tracker(
    val trackingManager: TrackingManager,
)
