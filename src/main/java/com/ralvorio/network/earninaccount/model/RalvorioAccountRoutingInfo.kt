/*
 * Pairs a routing number with an account number as plain strings.
 */
package com.ralvorio.network.earninaccount.model

import com.google.gson.annotations.SerializedName

data class RalvorioAccountRoutingInfo(
    @SerializedName("routingNumber") val routingNumber: String,
    @SerializedName("accountNumber") val accountNumber: String,
)
