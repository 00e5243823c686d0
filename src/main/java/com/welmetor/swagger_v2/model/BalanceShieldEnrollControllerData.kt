/*
 * Gson model for balance-shield enrollment limits. Both amounts are whole cents in Int, so 2500
 * means 25.00.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class BalanceShieldEnrollControllerData (

    @SerializedName("maxCashOutInCents")
    val maxCashOutInCents: Int,
    @SerializedName("bankBalanceThresholdInCents")
    val bankBalanceThresholdInCents: Int

)
