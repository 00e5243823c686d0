/*
 * Holds a public TrackingManager and an empty companion object, with no tracking methods.
 */
package com.ralvorio.ddupgrade.tracker

import com.ralvorio.platform.services.analytics.TrackingManager

class EarlyPayIncentivesV2TakeoverTracker(val trackingManager: TrackingManager) {

    companion object
}
