@file:JvmName("TrackingManagersKt")

package com.ralvorio.platform.services.analytics

/**
 * The same shared instance that getTrackingManager returns.
 */
@Suppress("unused")
val trackingManager = TrackingManagers.getTrackingManager()
