/*
 * Gson model mapping snake_case JSON keys to camelCase properties; an absent schema_version stays
 * null.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class Beacon (

        @SerializedName(value = "beacon_id")
        val beaconId: String,

        @SerializedName(value = "time_stamp")
        val timeStamp: String,

        @SerializedName(value = "schema_version")
        val schemaVersion: String? = null

)
