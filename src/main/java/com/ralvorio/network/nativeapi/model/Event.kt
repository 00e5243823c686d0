/*
 * Models one named event decoded by Gson; attributes is typed Any, so Gson builds it from maps,
 * lists, strings, booleans or Doubles.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class Event(
    @SerializedName("timestamp")
    private val timestamp: BigDecimal,
    @SerializedName("name")
    private val name: String,
    @SerializedName("attributes")
    private val attributes: Any? = null
)
