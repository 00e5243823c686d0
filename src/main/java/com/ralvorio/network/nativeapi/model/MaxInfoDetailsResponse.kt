/*
 * Gson-parsed limits for a user: pay-period and daily maximums with the amounts already used
 * against them, plus the highest pay-period maximum.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Every amount is whole cents held in Int; the adjustment date and change-activity list are
 * nullable and may be missing.
 */
data class MaxInfoDetailsResponse(
    @SerializedName("payPeriodMaxInCents") val payPeriodMaxInCents: Int,
    @SerializedName("payPeriodMaxUsedInCents") val payPeriodMaxUsedInCents: Int,
    @SerializedName("highestPayPeriodMaxInCents") val highestPayPeriodMaxInCents: Int,
    @SerializedName("dailyMaxInCents") val dailyMaxInCents: Int,
    @SerializedName("dailyMaxUsedInCents") val dailyMaxUsedInCents: Int,
    @SerializedName("nextPayPeriodMaxAdjustmentDate") val nextPayPeriodMaxAdjustmentDate: BigDecimal? = null,
    @SerializedName("maxChangeActivityList") val maxChangeActivityList: List<MaxChangeActivityEntry>? = null
)
