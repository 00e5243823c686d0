package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Limits and values relevant to cashouts
 * @param dailyLimit Daily cashout limit
 * @param periodLimit Period cashout limit
 * @param maxAvailable Maximum amount that can be cashed out by the user
 * @param dailyUsed Amount of cashouts used today
 * @param periodUsed Amount of cashouts used this pay period
 */
@SuppressWarnings("unused")
data class CashoutLimits(

        @SerializedName("MaxAvailable")
        private val maxAvailable: Int,

        @SerializedName("DailyLimit")
        private val dailyLimit: BigDecimal,

        @SerializedName("PeriodUsed")
        private val periodUsed: BigDecimal,

        @SerializedName("PeriodLimit")
        private val periodLimit: BigDecimal,

        @SerializedName("DailyUsed")
        private val dailyUsed: BigDecimal
)
