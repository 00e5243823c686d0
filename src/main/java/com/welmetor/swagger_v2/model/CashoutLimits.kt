/*
 * Holds cashout limit figures that Gson maps from capitalized JSON keys. Amounts use BigDecimal
 * for exact decimals, while the available maximum is a plain Int.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class CashoutLimits (
    @SerializedName("MaxAvailable")
    val maxAvailable: Int,
    @SerializedName("DailyLimit")
    val dailyLimit: BigDecimal,
    @SerializedName("PeriodUsed")
    val periodUsed: BigDecimal,
    @SerializedName("PeriodLimit")
    val periodLimit: BigDecimal,
    @SerializedName("DailyUsed")
    val dailyUsed: BigDecimal
)
