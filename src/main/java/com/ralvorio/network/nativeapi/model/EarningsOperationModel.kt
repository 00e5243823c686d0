/*
 * Wraps an optional operation code whose only constant, UpdateEarnings, Gson writes as that
 * string. A null operation leaves the key out.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class EarningsOperationModel(@SerializedName("earningsOperation") private val earningsOperation: EarningsOperation? = null) {
    enum class EarningsOperation(private val value: String) {
        @SerializedName("UpdateEarnings")
        UpdateEarnings("UpdateEarnings")
    }
}
