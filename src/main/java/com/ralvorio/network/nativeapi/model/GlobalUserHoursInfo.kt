/*
 * Gson model of optional hour values: a next restore date held as a BigDecimal and an hourly rate
 * in whole cents.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class GlobalUserHoursInfo(
    @SerializedName("NextRestoreDate") private val nextRestoreDate: BigDecimal? = null,
    @SerializedName("HourlyRateInCents") private val hourlyRateInCents: Int? = null
)
