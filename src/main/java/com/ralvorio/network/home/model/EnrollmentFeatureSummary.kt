/*
 * Carries one named feature's enabled flag and a payload typed Any, which Gson fills with whatever
 * JSON structure arrives.
 */
package com.ralvorio.network.home.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EnrollmentFeatureSummary(

    @SerializedName("name")
    val name: String,

    @SerializedName("enabled")
    val enabled: Boolean,

    @SerializedName("payload")
    val payload: Any
)
