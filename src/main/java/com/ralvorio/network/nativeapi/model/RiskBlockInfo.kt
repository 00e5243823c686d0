/*
 * Holds a risk block record read from JSON: a state and a reason, each matched by Gson to an enum
 * constant through its @SerializedName key.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class RiskBlockInfo(
        @SerializedName("BlockState")
        private val blockState: BlockState,
        @SerializedName("BlockReason")
        private val blockReason: BlockReason
) {
    enum class BlockState(private val value: String) {
        @SerializedName("Unknown")
        Unknown("Unknown"),
        @SerializedName("Unblocked")
        Unblocked("Unblocked"),
        @SerializedName("Blocked")
        Blocked("Blocked")
    }
    /**
     * Only two reasons are declared; the private value field repeats each constant's name and is
     * not read in this class.
     */
    enum class BlockReason(private val value: String) {
        @SerializedName("ChimeTransfer")
        ChimeTransfer("ChimeTransfer"),
        @SerializedName("ChimeNewUserModel")
        ChimeNewUserModel("ChimeNewUserModel")
    }
}
