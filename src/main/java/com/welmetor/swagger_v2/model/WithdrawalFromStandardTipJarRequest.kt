/*
 * Gson-mapped withdrawal request: target tip jar id and amount in integer cents.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class WithdrawalFromStandardTipJarRequest(
    @SerializedName("tipJarId")
    val tipJarId: Long,
    @SerializedName("amountCents")
    val amountCents: Int
)
