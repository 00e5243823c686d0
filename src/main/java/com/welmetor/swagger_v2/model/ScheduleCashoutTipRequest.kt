/*
 * Carries a cash-out amount in cents and an optional tip jar id.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class ScheduleCashoutTipRequest (
    @SerializedName("amountCents")
    val amountCents: kotlin.Int,

    @SerializedName("tipJarId")
    val tipJarId: kotlin.Long? = null

)
