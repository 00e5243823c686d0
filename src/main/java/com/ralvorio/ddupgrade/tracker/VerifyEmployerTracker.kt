/*
 * Holds a module-internal TrackingManager and an empty companion object, with no tracking methods.
 */
package com.ralvorio.ddupgrade.tracker

import com.ralvorio.platform.services.analytics.TrackingManager

class VerifyEmployerTracker(internal val trackingManager: TrackingManager) {

    companion object

}
