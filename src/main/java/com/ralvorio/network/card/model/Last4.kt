/*
 * Wraps a single last4 string read from the JSON key of the same name.
 */
package com.ralvorio.network.card.model

import com.google.gson.annotations.SerializedName

data class Last4(
    @SerializedName("last4")
    val last4: String
)
