package com.ralvorio.network.cashout.model

import com.google.gson.annotations.SerializedName

/**
 * This is null when the field is absent, which differs from an empty list.
 */
data class EarlyRestoreResponse(
    /**
     * Array of transfer out guids that failed to be restored
     */
    @SerializedName("failedTransferOutGuids")
    val failedTransferOutGuids: List<String>? = null,
)
