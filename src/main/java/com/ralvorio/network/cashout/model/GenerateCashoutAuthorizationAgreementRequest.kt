/*
 * Request body with two optional authorization objects; with default Gson settings a null one is
 * left out of the JSON.
 */
package com.ralvorio.network.cashout.model

import com.google.gson.annotations.SerializedName

data class GenerateCashoutAuthorizationAgreementRequest(
    @SerializedName("transferOutPaymentAuthorization")
    val transferOutPaymentAuthorization: TransferOutPaymentAuthorization? = null,
    @SerializedName("cashTransferAuthorization")
    val cashTransferAuthorization: CashTransferAuthorization? = null
)
