/*
 * Gson model of a funds transfer's network, card last four and identifiers; every field is
 * nullable, so a missing key leaves it null.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class FundsTransferMethod (
    @SerializedName("networkName")
    val networkName: kotlin.String? = null,
    @SerializedName("lastFour")
    val lastFour: kotlin.String? = null,
    @SerializedName("partnerTransactionId")
    val partnerTransactionId: kotlin.String? = null,
    @SerializedName("fundsTransferId")
    val fundsTransferId: kotlin.String? = null
    ) {

}
