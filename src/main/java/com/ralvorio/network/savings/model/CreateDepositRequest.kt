/*
 * Request to deposit into a given tip jar: the tip jar id, an amount in cents, a privacy flag and
 * an optional message that is null by default. Gson writes each private field under its
 * SerializedName key.
 */
package com.ralvorio.network.savings.model

import com.google.gson.annotations.SerializedName

data class CreateDepositRequest(
        @SerializedName("tipJarId")
        private val tipJarId: Long,

        @SerializedName("amountCents")
        private val amountCents: Int,

        @SerializedName("isPrivate")
        private val isPrivate: Boolean,

        @SerializedName("message")
        private val message: String? = null
)
