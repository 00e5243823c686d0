/*
 * Holds two optional fields that Gson reads from JSON; each stays null when its key is absent.
 */
package com.ralvorio.network.home.model

import com.google.gson.annotations.SerializedName

data class WaivedLSFeeExperimentInfo(
    @SerializedName("userEnrolled") val userEnrolled: Boolean? = null,
    @SerializedName("enrollmentTimeStamp")val enrollmentTimeStamp: Long? = null
)
