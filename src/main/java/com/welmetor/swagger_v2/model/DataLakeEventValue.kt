package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * One analytics event as the data lake stores it: who sent it, when (ISO-8601 UTC) and its
 * cleaned parameters.
 */
data class DataLakeEventValue (
    @SerializedName("id")
    val id: String,
    @SerializedName("versionName")
    val versionName: String,
    @SerializedName("event")
    val event: String,
    @SerializedName("installationId")
    val installationId: String,
    @SerializedName("created")
    val created: String,
    @SerializedName("params")
    val params: Map<String, Any?>
)
