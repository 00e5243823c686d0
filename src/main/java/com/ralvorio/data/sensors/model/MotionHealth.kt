/*
 * Motion readiness flags, defaulting false; isFullyEnabled needs both permission and consent.
 */
package com.ralvorio.data.sensors.model

data class MotionHealth(
    val motionPermissionGranted: Boolean = false,
    val motionConsentGiven: Boolean = false
) {
    val isFullyEnabled: Boolean
        get() = motionPermissionGranted && motionConsentGiven
}
