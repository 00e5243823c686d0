package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

/**
 * An object containing details about the cashout
 */
data class RewardsCashoutResponse (
    @SerializedName("arrivalDate")
    val arrivalDate: BigDecimal
)
