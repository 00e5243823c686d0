/*
 * Gson model of four optional fields: three strings plus an integer Timestamp, each null when
 * absent.
 */
package com.ralvorio.network.nativeapi.model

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
