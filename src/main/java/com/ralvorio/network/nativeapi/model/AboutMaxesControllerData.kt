/*
 * Gson model holding daily and period usage and max amounts in cents, plus an end date value, all
 * as BigDecimal so JSON numbers parse without floating-point rounding.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class AboutMaxesControllerData (
    @SerializedName("dailyUsedInCents") private val dailyUsedInCents: BigDecimal,
    @SerializedName("dailyMaxInCents") private val dailyMaxInCents: BigDecimal,
    @SerializedName("periodUsedInCents") private val periodUsedInCents: BigDecimal,
    @SerializedName("periodMaxInCents") private val periodMaxInCents: BigDecimal,
    @SerializedName("currentPeriodMaxEndDate") private val currentPeriodMaxEndDate: BigDecimal
)
