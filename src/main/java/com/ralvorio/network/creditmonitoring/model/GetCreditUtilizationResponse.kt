/*
 * Holds the credit card use percentage as a BigDecimal plus a list of Account entries, both
 * without defaults.
 */
package com.ralvorio.network.creditmonitoring.model

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class GetCreditUtilizationResponse(
    @SerializedName("creditCardUsePercentage")
    val creditCardUsePercentage: BigDecimal,
    @SerializedName("accounts")
    val accounts: List<Account>
)
