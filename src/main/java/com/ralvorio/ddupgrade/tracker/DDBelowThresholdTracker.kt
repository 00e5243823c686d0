/*
 * Holds a module-internal TrackingManager and defines no tracking methods of its own.
 */
package com.ralvorio.ddupgrade.tracker

import com.ralvorio.platform.services.analytics.TrackingManager

class DDBelowThresholdTracker(
    internal val trackingManager: TrackingManager,
)
