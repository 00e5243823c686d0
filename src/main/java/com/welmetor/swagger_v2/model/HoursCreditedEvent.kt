/*
 * Gson-mapped event holding an employer name plus credited hours and rate as exact BigDecimal
 * values.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class HoursCreditedEvent (

    @SerializedName("employerName")
    val employerName: String,

    @SerializedName("hours")
    val hours: BigDecimal,

    @SerializedName("rate")
    val rate: BigDecimal
)
