/*
 * Required transfer-detail list plus optional Long; its key nextTimeStampStart capitalises the S,
 * unlike the requests' timestampStart.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class GetSavingsFundTransfersForUserResponse (
    @SerializedName("savingsTransactionFundsTransfers")
    val savingsTransactionFundsTransfers: List<SavingsTransactionFundsTransfersDetails>,
    @SerializedName("nextTimeStampStart")
    val nextTimeStampStart: Long? = null
)
