/*
 * Gson maps this response body onto the remaining tip jars and two savings transactions.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so callers must handle any of them being absent.
 */
data class DeleteStandardTipJarResponse (

    @SerializedName("tipJars")
    val tipJars: List<TipJarMobile>? = null,
    @SerializedName("transferWithdrawalSavingsTransaction")
    val transferWithdrawalSavingsTransaction: SavingsTransaction? = null,
    @SerializedName("transferDepositSavingsTransaction")
    val transferDepositSavingsTransaction: SavingsTransaction? = null

)
