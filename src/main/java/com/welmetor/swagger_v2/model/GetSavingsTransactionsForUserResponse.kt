/*
 * Holds a Gson-mapped list of savings transactions plus an optional Long timestamp, null when
 * absent.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class GetSavingsTransactionsForUserResponse(
    @SerializedName("savingsTransactions")
    val savingsTransactions: List<SavingsTransactionWithDetails>,
    @SerializedName("nextTimeStampStart")
    val nextTimeStampStart: Long? = null
)
