/*
 * Exposes its TrackingManager internally and declares no tracking calls.
 */
package com.ralvorio.ddupgrade.tracker

import com.ralvorio.platform.services.analytics.TrackingManager

class SignatureCaptureTracker(internal val trackingManager: TrackingManager) {

    companion object
}
