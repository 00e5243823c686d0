/*
 * Holds a tip jar deposit request that Gson maps to JSON through the SerializedName keys.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * Only message is optional, and it defaults to null.
 */
data class DepositToStandardTipJarRequest (
        @SerializedName("tipJarId")
        val tipJarId: Long,
        @SerializedName("amountCents")
        val amountCents: Int,
        @SerializedName("isPrivate")
        val isPrivate: Boolean,
        @SerializedName("message")
        val message: String? = null
        ) {
}
