/*
 * Balance Shield transfer method values, mapped from their JSON strings by @SerializedName.
 */
package com.ralvorio.network.home.model

import com.google.gson.annotations.SerializedName

enum class BalanceShieldTransferMethod(private val value: kotlin.String) {
    @SerializedName("ACH") ACH("ACH"),
    @SerializedName("LS") LS("LS"),
    @SerializedName("NONE") NONE("NONE"),

}
