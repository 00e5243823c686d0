/*
 * Holds three optional string fields and an optional Int timestamp. All are nullable, so Gson
 * leaves any absent key as null.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class ConfigurationResponse (
    @SerializedName("XData")
    val xdata: String? = null,
    @SerializedName("VData")
    val vdata: String? = null,
    @SerializedName("TData")
    val tdata: String? = null,
    @SerializedName("Timestamp")
    val timestamp: Int? = null
)
