/*
 * Holds limit and usage figures decoded from JSON by Gson, together with the PayPeriodMaxFactor
 * entries behind the pay-period limit. Its nested enum names why that limit can be missing, and
 * optional fields stay null when the JSON leaves them out.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Every InCents value is whole cents held in an Int, so 20000 means 200.00 in the main unit.
 * payPeriodMaxRefreshDate is read from a JSON number into BigDecimal, which keeps its digits
 * exact.
 */
data class MaxDetailsControllerData(
        @SerializedName("dailyMaxInCents")
        val dailyMaxInCents: Int,

        @SerializedName("globalDailyMaxInCents")
        val globalDailyMaxInCents: Int,

        @SerializedName("highestPayPeriodMaxInCents")
        val highestPayPeriodMaxInCents: Int,

        @SerializedName("payPeriodMaxFactors")
        val payPeriodMaxFactors: List<PayPeriodMaxFactor>,

        @SerializedName("payPeriodMaxInCents")
        val payPeriodMaxInCents: Int? = null,

        @SerializedName("payPeriodMaxRefreshDate")
        val payPeriodMaxRefreshDate: BigDecimal? = null,

        @SerializedName("payPeriodMaxUnavailableReason")
        val payPeriodMaxUnavailableReason: PayPeriodMaxUnavailableReason? = null,

        @SerializedName("decentralizedMaxGiftsGiven")
        val decentralizedMaxGiftsGiven: Int? = null,

        @SerializedName("decentralizedMaxGiftSuccessRate")
        val decentralizedMaxGiftSuccessRate: String? = null,

        @SerializedName("temporaryPayPeriodMaxIncreaseInCents")
        val temporaryPayPeriodMaxIncreaseInCents: Int? = null,

        @SerializedName("payPeriodMaxUsedInCents")
        val payPeriodMaxUsedInCents: Int? = null,

        @SerializedName("dailyMaxUsedInCents")
        val dailyMaxUsedInCents: Int? = null,

        @SerializedName("helpingHandGranter")
        val helpingHandGranter: String? = null){


    /**
     * Only one reason constant exists, and Gson turns any other reason string into null.
     */
    enum class PayPeriodMaxUnavailableReason(private val value: String) {
        @SerializedName("PendingUserAccountSetup")
        PendingUserAccountSetup("PendingUserAccountSetup")
        }

}
