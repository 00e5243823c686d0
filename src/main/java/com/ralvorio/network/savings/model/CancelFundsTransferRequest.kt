/*
 * Request body naming one funds transfer by its Long id, with an optional skipValidation flag that
 * defaults to null.
 */
package com.ralvorio.network.savings.model

import com.google.gson.annotations.SerializedName

data class CancelFundsTransferRequest(
    @SerializedName(value = "savingsTransactionFundsTransferId")
    val savingsTransactionFundsTransferId: Long,

    @SerializedName(value = "skipValidation")
    val skipValidation: Boolean? = null,
)
