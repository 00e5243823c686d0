package io.privonor.sdk.internal

import android.graphics.Point

/**
 * What the SDK reads about the device and the host app when it reports an event or an error.
 * Null where the value could not be read.
 */
interface EnvironmentInfo {
    val batteryLevel: Double?
    val charging: Boolean?
    val deviceType: String?
    val screenSize: Point
    val rooted: Boolean?
    val buildId: String?
}
