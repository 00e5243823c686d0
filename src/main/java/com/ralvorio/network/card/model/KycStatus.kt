/*
 * Lists the two KycStatus outcomes Gson maps from their annotated JSON strings.
 */
package com.ralvorio.network.card.model

import com.google.gson.annotations.SerializedName

enum class KycStatus(private val value: String) {
    @SerializedName("ACCEPTABLE")
    ACCEPTABLE("ACCEPTABLE"),
    @SerializedName("UNACCEPTABLE")
    UNACCEPTABLE("UNACCEPTABLE")
}
