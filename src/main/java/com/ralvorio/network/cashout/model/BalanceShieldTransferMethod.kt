/*
 * Transfer methods used by the automaticTransferOption fields, which Gson maps through each
 * @SerializedName.
 */
package com.ralvorio.network.cashout.model

import com.google.gson.annotations.SerializedName

enum class BalanceShieldTransferMethod(private val value: String) {
    @SerializedName("ACH")
    ACH("ACH"),
    @SerializedName("LS")
    LS("LS"),
    @SerializedName("NONE")
    NONE("NONE");
}
