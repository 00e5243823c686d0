/*
 * Request to deposit a cashout amount in cents, with an optional tip jar id that defaults to null.
 */
package com.ralvorio.network.savings.model

import com.google.gson.annotations.SerializedName

data class CreateCashoutDepositRequest(
        @SerializedName("amountCents")
        private val amountCents: Int,

        @SerializedName("tipJarId")
        private val tipJarId: Long? = null
)
