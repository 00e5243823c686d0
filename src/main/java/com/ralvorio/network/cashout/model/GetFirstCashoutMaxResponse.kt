/*
 * Response with three optional cent amounts read from capitalized JSON keys; a key missing from
 * the payload leaves its field null, and a value of 2500 means 25.00.
 */
package com.ralvorio.network.cashout.model

import com.google.gson.annotations.SerializedName

data class GetFirstCashoutMaxResponse(

        @SerializedName("NewMaxInCents")
        val newMaxInCents: Int? = null,

        @SerializedName("FirstCashoutAmountInCents")
        val firstCashoutAmountInCents: Int? = null,

        @SerializedName("PayPeriodMaxInCents")
        val payPeriodMaxInCents: Int? = null

)
