package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * User daily deposit and max balance limits
 */
data class UserLimits (
    @SerializedName("dailyDepositLimitCents")
    val dailyDepositLimitCents: kotlin.Int? = null,

    @SerializedName("maxBalanceLimitCents")
    val maxBalanceLimitCents: kotlin.Int? = null
) {
}
