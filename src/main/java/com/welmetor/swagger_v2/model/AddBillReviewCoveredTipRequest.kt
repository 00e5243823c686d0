/*
 * Gson request body pairing a tip amount in Long cents with a currency string.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class AddBillReviewCoveredTipRequest(
    @SerializedName("AmountCents")
    val amountCents: Long,
    @SerializedName("Currency")
    val currency: String
)
