/*
 * Gson model for one chain link; only displayName and linkNumber are non-null, and the rest
 * default to null.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * creationDate is typed BigDecimal, so Gson reads it as a number, not as a date object.
 */
data class PIFChainLink (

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

) {
}
