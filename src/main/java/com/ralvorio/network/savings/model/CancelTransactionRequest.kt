/*
 * Request body that cancels one savings transaction by its id, with an optional skipValidation
 * flag that defaults to null.
 */
package com.ralvorio.network.savings.model

import com.google.gson.annotations.SerializedName

data class CancelTransactionRequest(
        @SerializedName("savingsTransactionId")
        private val savingsTransactionId: Long,
        @SerializedName("skipValidation")
        private val skipValidation: Boolean? = null
)
