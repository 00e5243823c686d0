/*
 * Describes a tip jar deposit as Gson reads it from camelCase JSON keys; every field is nullable
 * and defaults to null, so absent keys simply stay unset.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class TipJarDeposit (

    @SerializedName("tipJarDepositId") val tipJarDepositId: kotlin.Int? = null,

    @SerializedName("createdOn") val createdOn: kotlin.Long? = null,

    @SerializedName("updatedOn") val updatedOn: kotlin.Long? = null,

    @SerializedName("savingsTransactionId") val savingsTransactionId: kotlin.Long? = null,

    @SerializedName("userMessage") val userMessage: kotlin.String? = null,

    @SerializedName("isPrivate") val isPrivate: kotlin.Boolean? = null

) {

}
