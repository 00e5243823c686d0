/*
 * A request body with the list of transfer-out guids to restore.
 */
package com.ralvorio.network.cashout.model

import com.google.gson.annotations.SerializedName

data class EarlyRestoreRequest(
    @SerializedName("transferOutGuids")
    val transferOutGuids: List<String>
)
