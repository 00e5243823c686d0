/*
 * Gson-mapped body naming one WaitlistFeature, written by its SerializedName.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class WaitlistPostRequest(
    @SerializedName("WaitlistFeature")
    val waitlistFeature: WaitlistFeature
)
