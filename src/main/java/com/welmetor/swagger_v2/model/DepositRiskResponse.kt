/*
 * Gson maps this response body onto three risk flags and the bank account details in
 * `DepositRiskBankInfo`.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * The three Booleans are separate flags, and `bankAccountInfo` is non-nullable in its declared
 * type.
 */
data class DepositRiskResponse (

    @SerializedName("highRisk")
    val highRisk: Boolean,
    @SerializedName("returnsCheck")
    val returnsCheck: Boolean,
    @SerializedName("balanceDateCheck")
    val balanceDateCheck: Boolean,
    @SerializedName("bankAccountInfo")
    val bankAccountInfo: DepositRiskBankInfo

)
