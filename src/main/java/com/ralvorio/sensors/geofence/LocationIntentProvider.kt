/*
 * Exposes one shared Intent carrying a fixed location-registration action.
 */
package com.ralvorio.sensors.geofence

import android.content.Intent

object LocationIntentProvider {
    val registerForLocationsIntent = Intent("com.activeHours.REGISTER_FOR_LOCATIONS")
}
