/*
 * Gson model for one restore entry tied to a bank account; the constructor requires only
 * bankAccountId.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class RestoreInfo (

    @SerializedName("BankAccountId")
    val bankAccountId: kotlin.String,

    @SerializedName("FundsTransferId")
    val fundsTransferId: kotlin.String? = null,

    @SerializedName("AmountInCents")
    val amountInCents: kotlin.Int? = null,

    @SerializedName("PostingDate")
    val postingDate: java.time.LocalDateTime? = null
) {

}
