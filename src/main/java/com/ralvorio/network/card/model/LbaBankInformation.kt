/*
 * Pairs a required bank name with a required last4 string, both read from JSON.
 */
package com.ralvorio.network.card.model

import com.google.gson.annotations.SerializedName

data class LbaBankInformation(
    @SerializedName("name")
    val name: String,
    @SerializedName("last4")
    val last4: String
)
