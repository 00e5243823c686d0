/*
 * Same beacon_id and time_stamp mapping as Beacon, without schema_version.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class BeaconV1(

    @SerializedName("beacon_id")
    val beaconId: String,

    @SerializedName("time_stamp")
    val timeStamp: String

)
