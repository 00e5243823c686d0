/*
 * Gson-mapped routing record with a routing number, an account-number string, an optional
 * byte-array account number and optional last four digits.
 */
package com.ralvorio.network.express.model

import com.google.gson.annotations.SerializedName

internal data class RoutingInformationEncrypted(
    @SerializedName("RoutingNumber")
    val routingNumber: String,
    @SerializedName("AccountNumber_HN")
    val accountNumberHN: String,
    @SerializedName("AccountNumber_EN")
    val accountNumberEN: ByteArray? = null,
    @SerializedName("AccountLastFour")
    val accountLastFour: String? = null
)
