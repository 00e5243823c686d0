/*
 * Statuses a transfer to Lba can report, decoded by Gson from the exact @SerializedName strings;
 * NoFundsRemainingToTransfer is an outcome distinct from both Complete and Failed.
 */
package com.ralvorio.network.directdeposit.model

import com.google.gson.annotations.SerializedName

enum class TransferToLbaStatus(private val value: String) {
    @SerializedName("NotStarted") NotStarted("NotStarted"),
    @SerializedName("Initiated") Initiated("Initiated"),
    @SerializedName("Complete") Complete("Complete"),
    @SerializedName("Failed") Failed("Failed"),
    @SerializedName("NoFundsRemainingToTransfer") NoFundsRemainingToTransfer("NoFundsRemainingToTransfer");
}
