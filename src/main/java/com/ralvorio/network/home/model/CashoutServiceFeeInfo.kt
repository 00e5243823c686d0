/*
 * Wraps one standard fee, an integer count of cents, read from JSON.
 */
package com.ralvorio.network.home.model

import com.google.gson.annotations.SerializedName

data class CashoutServiceFeeInfo (

    @SerializedName("standardFeeInCents")
    val standardFeeInCents: Int
)
