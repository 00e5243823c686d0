/*
 * Stores one timestamp in seconds as a long in shared preferences under a fixed key, and exposes
 * it as a read-write property through the LongSharedPref delegate.
 */
package com.ralvorio.lightningspeed.datamodel

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.sources.sharedprefs.delegates.LongSharedPref

class LightningSpeedActionTracker(
    sharedPrefsRepository: SharedPrefsRepository
) {
    companion object {
        private const val TIMESTAMP_SECONDS_KEY = "lightning_speed_added_timestamp_key"
    }

    /**
     * Reads give 0 until a value has been written.
     */
    private val timestampSecondsPref =
        LongSharedPref(sharedPrefsRepository, TIMESTAMP_SECONDS_KEY, 0)

    // Backed by shared preferences
    var lightningSpeedAddedTimestampSeconds by timestampSecondsPref
}
