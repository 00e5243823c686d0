/*
 * Holds an optional amount in cents, stored as a Long, and a payment date string read from JSON;
 * either key may be absent.
 */
package com.ralvorio.network.home.model

import com.google.gson.annotations.SerializedName

data class RalvorioAccountResponseAutoPaymentFromLbaDetails (

    @SerializedName("amountCents")
    val amountCents: Long? = null,

    @SerializedName("paymentDate")
    val paymentDate: String? = null
)
