/*
 * Gson model pairing a routing number with an account number, both non-null strings.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class RoutingInformation(
    @SerializedName("RoutingNumber") val routingNumber: String,
    @SerializedName("AccountNumber") val accountNumber: String
)
