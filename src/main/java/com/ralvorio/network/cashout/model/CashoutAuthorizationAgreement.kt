package com.ralvorio.network.cashout.model

import com.google.gson.annotations.SerializedName

/**
 * Data class for a cashout authorization agreement.
 */
data class CashoutAuthorizationAgreement(
        @SerializedName("mobileCashoutGuid")
        val mobileCashoutGuid: String,
        @SerializedName("createdOnUtc")
        val createdOnUtc: Long,
        @SerializedName("userId")
        val userId: Int? = null,
        @SerializedName("transferOutPaymentAuthorization")
        val transferOutPaymentAuthorization: TransferOutPaymentAuthorization? = null,
        @SerializedName("cashTransferAuthorization")
        val cashTransferAuthorization: CashTransferAuthorization? = null
)
