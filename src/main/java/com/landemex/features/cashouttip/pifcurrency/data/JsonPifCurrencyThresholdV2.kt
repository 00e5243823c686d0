package com.landemex.features.cashouttip.pifcurrency.data

import com.google.gson.annotations.SerializedName

/**
 * Gson maps the snake_case JSON keys onto these fields, and every field is nullable, so a key
 * missing from the payload reads as null.
 */
data class JsonPifCurrencyThresholdV2(
        @SerializedName("lower_bound_cents") val lowerBoundCents: Int?,
        @SerializedName("upper_bound_cents") val upperBoundsCents: Int?,
        @SerializedName("options") val options: List<Int>?,
        @SerializedName("default_option_index") val defaultOptionIndex: Int?
)
