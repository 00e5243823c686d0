@file:JvmName("TrackingManagersKt")

package com.ralvorio.platform.services.analytics

/**
 * The same shared instance that getTrackingManager returns.
 */
@Suppress("unused")
val trackingManager = TrackingManagers.getTrackingManager()

/** The app's tracking manager under the name the analytics callers use. */
val analyticsManager: TrackingManager
    @JvmName("analyticsManager") get() = TrackingManagers.getTrackingManager()

fun getAnalyticsManager(): TrackingManager = TrackingManagers.getTrackingManager()
