/*
 * Holds one debit history entry that Gson decodes from JSON, with amounts in whole cents and an
 * optional last attempt time kept as a number.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * Only the total and the pending flag are required, and the other three fields may be null.
 */
data class DebitHistoryItem (

    @SerializedName("totalDebitAmountCents")
    val totalDebitAmountCents: kotlin.Int,

    @SerializedName("pending")
    val pending: kotlin.Boolean,

    @SerializedName("activationAmountCents")
    val activationAmountCents: kotlin.Int? = null,

    @SerializedName("tipAmountCents")
    val tipAmountCents: kotlin.Int? = null,

    @SerializedName("lastAttemptDate")
    val lastAttemptDate: java.math.BigDecimal? = null

)
