/*
 * Gson model with a required cent amount and a restore date, the date held as a BigDecimal.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class RestoreInfo2 (

    @SerializedName("AmountInCents")
    val amountInCents: kotlin.Int,

    @SerializedName("RestoreDate")
    val restoreDate: java.math.BigDecimal
) {

}
