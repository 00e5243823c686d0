/*
 * Gson model for one chain link with a required display name and link number, plus optional
 * amounts, creation date and messages.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * The amounts and creationDate are BigDecimal, so Gson parses them as exact decimals, not floating
 * point.
 */
data class PIFChainLink(
    @SerializedName("displayName")
    val displayName: String,
    @SerializedName("linkNumber")
    val linkNumber: Int,
    @SerializedName("employerName")
    val employerName: String? = null,
    @SerializedName("activationAmount")
    val activationAmount: BigDecimal? = null,
    @SerializedName("tipAmount")
    val tipAmount: BigDecimal? = null,
    @SerializedName("creationDate")
    val creationDate: BigDecimal? = null,
    @SerializedName("messages")
    val messages: List<PIFMessage>? = null
)
