/*
 * Lists the transaction states Gson accepts for DisplayTransaction; each annotation gives the
 * exact JSON string matched.
 */
package com.ralvorio.network.card.model

import com.google.gson.annotations.SerializedName

enum class DisplayTransactionStatus(private val value: String) {
    @SerializedName("PENDING")
    PENDING("PENDING"),
    @SerializedName("POSTED")
    POSTED("POSTED"),
    @SerializedName("DISPUTED")
    DISPUTED("DISPUTED"),
    @SerializedName("DECLINED")
    DECLINED("DECLINED")
}
