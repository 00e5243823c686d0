/*
 * Holds a user's savings balance figures, each an Int of cents, plus their limits, read by Gson
 * from JSON keys matching the property names.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * An Int of cents tops out at 2,147,483,647, about 21.47 million whole units.
 */
data class SavingsUserBalanceTotals (

    @SerializedName("pendingDepositTotalCents")
    val pendingDepositTotalCents: kotlin.Int,

    @SerializedName("pendingWithdrawalTotalCents")
    val pendingWithdrawalTotalCents: kotlin.Int,

    @SerializedName("availableTotalCents")
    val availableTotalCents: kotlin.Int,

    @SerializedName("presentTotalCents")
    val presentTotalCents: kotlin.Int,

    @SerializedName("nonCancellableTotalCents")
    val nonCancellableTotalCents: kotlin.Int,

    @SerializedName("cancellableDepositsTotalCents")
    val cancellableDepositsTotalCents: kotlin.Int,

    @SerializedName("totalDepositsTodayCents")
    val totalDepositsTodayCents: kotlin.Int,

    @SerializedName("userLimits")
    val userLimits: UserLimits

)
