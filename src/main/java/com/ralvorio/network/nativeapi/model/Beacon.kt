/*
 * Gson JSON model with snake_case keys; every property is private, and the timestamp stays an
 * unparsed string.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class Beacon(
    @SerializedName("beacon_id") private val beaconId: String,
    @SerializedName("time_stamp") private val timeStamp: String,
    @SerializedName("schema_version") private val schemaVersion: String? = null
)
