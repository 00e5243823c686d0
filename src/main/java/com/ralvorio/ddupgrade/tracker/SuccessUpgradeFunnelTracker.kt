/*
 * Holds a module-internal TrackingManager, named tracker, with an empty companion object.
 */
package com.ralvorio.ddupgrade.tracker

import com.ralvorio.platform.services.analytics.TrackingManager

class SuccessUpgradeFunnelTracker(internal val tracker: TrackingManager) {

    companion object

}
