/*
 * Holds a beacon identifier and time stamp, both strings, which Gson maps from snake_case JSON
 * keys.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

@SuppressWarnings("unused")
internal data class BeaconV1(

        @SerializedName("beacon_id")
        private val beaconId: String,

        @SerializedName("time_stamp")
        private val timeStamp: String
)
