package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * Amounts are whole cents, so 2500 means 25.00. Gson builds this class without calling the
 * constructor. An absent payPeriodMaxFactors is then null despite its type, and absent cent
 * amounts are 0.
 */
data class MaxDetailsControllerData(
    /**
     * Value of the daily max in cents
     */
    @SerializedName("dailyMaxInCents")
    val dailyMaxInCents: kotlin.Int,
    /**
     * Value of the global daily max in cents
     */
    @SerializedName("globalDailyMaxInCents")
    val globalDailyMaxInCents: kotlin.Int,
    /**
     * The highest pay period max value in cents
     */
    @SerializedName("highestPayPeriodMaxInCents")
    val highestPayPeriodMaxInCents: kotlin.Int,
    /**
     * Pay period max factors
     */
    @SerializedName("payPeriodMaxFactors")
    val payPeriodMaxFactors: kotlin.collections.List<PayPeriodMaxFactor>,
    /**
     * Value of the PayPeriod max in cents
     */
    @SerializedName("payPeriodMaxInCents")
    val payPeriodMaxInCents: kotlin.Int? = null,
    @SerializedName("payPeriodMaxRefreshDate")
    val payPeriodMaxRefreshDate: java.math.BigDecimal? = null,
    /**
     * Reason the pay period max is unavailable. Possible values are: PendingUserAccountSetup
     */
    @SerializedName("payPeriodMaxUnavailableReason")
    val payPeriodMaxUnavailableReason: MaxDetailsControllerData.PayPeriodMaxUnavailableReason? = null,
    @SerializedName("decentralizedMaxGiftsGiven")
    val decentralizedMaxGiftsGiven: kotlin.Int? = null,
    @SerializedName("decentralizedMaxGiftSuccessRate")
    val decentralizedMaxGiftSuccessRate: kotlin.String? = null,
    @SerializedName("temporaryPayPeriodMaxIncreaseInCents")
    val temporaryPayPeriodMaxIncreaseInCents: kotlin.Int? = null
) {

    /**
     * Only PendingUserAccountSetup is known. Any other reason string becomes null, the same as an
     * absent one.
     */
    @Suppress("EnumEntryName")
    enum class PayPeriodMaxUnavailableReason(val value: kotlin.String) {
        @SerializedName("PendingUserAccountSetup") PendingUserAccountSetup("PendingUserAccountSetup");
    }
}
