/*
 * Builds an activation request body, giving the cashout and tip as whole cents under capitalized
 * JSON keys that differ from the property names.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class ActivationRequest (

    @SerializedName("CashoutAmountCents")
    val cashoutAmountCents: kotlin.Int,


    @SerializedName("TipCents")
    val tipCents: kotlin.Int,
    @SerializedName("userTipExperience")
    val userTipExperience: UserTipExperience? = null,

    @SerializedName("scheduledRequestDate")
    val scheduledRequestDate: java.math.BigDecimal? = null
)
