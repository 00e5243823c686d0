/*
 * Request body that carries a blueprint id and an idempotency key, both required strings.
 */
package com.ralvorio.network.cashout.model

import com.google.gson.annotations.SerializedName

data class OpenVirtualAccountRequest(
        @SerializedName("blueprintId")
        val blueprintId: String,
        @SerializedName("ernIdempotencyKey")
        val ernIdempotencyKey: String
)
