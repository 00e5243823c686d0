package com.ralvorio.network.clientsignals.model

import com.google.gson.annotations.SerializedName

/**
 * One activity update (motion) sent to the client-signals service, as the sensor store keeps it:
 * the time in epoch millis, the activity's wire name and the confidence level.
 */
data class Motion(
    @SerializedName("timestamp") val timestamp: Long,
    @SerializedName("activityType") val activityType: String,
    @SerializedName("confidence") val confidence: Int
)
