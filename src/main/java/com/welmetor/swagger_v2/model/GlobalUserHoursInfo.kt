/*
 * Gson model holding an optional next restore date as a number and an optional hourly rate in
 * cents.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class GlobalUserHoursInfo (
    @SerializedName("NextRestoreDate")
    val nextRestoreDate: BigDecimal? = null,
    @SerializedName("HourlyRateInCents")
    val hourlyRateInCents: Int? = null
    ) {
}
