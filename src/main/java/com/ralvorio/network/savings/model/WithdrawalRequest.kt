/*
 * Request body to withdraw amountCents, in whole cents, from the tip jar with tipJarId.
 */
package com.ralvorio.network.savings.model

import com.google.gson.annotations.SerializedName

data class WithdrawalRequest(
        @SerializedName("tipJarId")
        val tipJarId: Long,
        @SerializedName("amountCents")
        val amountCents: Int
)
