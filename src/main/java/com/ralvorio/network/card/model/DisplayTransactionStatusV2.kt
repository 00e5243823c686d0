/*
 * Lists transaction states for DisplayTransactionV2: the same set as DisplayTransactionStatus plus
 * REVERSED, which only this enum can decode.
 */
package com.ralvorio.network.card.model

import com.google.gson.annotations.SerializedName

enum class DisplayTransactionStatusV2(private val value: String) {
    @SerializedName("PENDING")
    PENDING("PENDING"),
    @SerializedName("POSTED")
    POSTED("POSTED"),
    @SerializedName("DISPUTED")
    DISPUTED("DISPUTED"),
    @SerializedName("DECLINED")
    DECLINED("DECLINED"),
    @SerializedName("REVERSED")
    REVERSED("REVERSED")
}
