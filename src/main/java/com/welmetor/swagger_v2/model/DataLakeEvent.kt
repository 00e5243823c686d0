package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * One record of a data lake post: the event name as its key and the event as its value.
 */
data class DataLakeEvent (
    @SerializedName("key")
    val key: String,
    @SerializedName("value")
    val value: DataLakeEventValue
)
