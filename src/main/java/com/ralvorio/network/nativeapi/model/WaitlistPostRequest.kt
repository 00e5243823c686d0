/*
 * Gson request body that names one WaitlistFeature, sent as that enum's SerializedName string.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class WaitlistPostRequest(

    @SerializedName("WaitlistFeature")
    val waitlistFeature: WaitlistFeature
)
