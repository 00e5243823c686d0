/*
 * Holds one shared Intent carrying the register-for-locations action string.
 */
package com.ralvorio.location.geofence

import android.content.Intent

object LocationIntentProvider {
    val registerLocationsIntent: Intent = Intent("com.activeHours.REGISTER_FOR_LOCATIONS")
}
