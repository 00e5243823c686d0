/*
 * Lists the lifecycle states a virtual account can report, from pending open through opened to
 * pending close and closed.
 */
package com.ralvorio.network.cashout.model

import com.google.gson.annotations.SerializedName

enum class VirtualAccountStatus(private val value: String) {
    @SerializedName("UNSPECIFIED")
    UNSPECIFIED("UNSPECIFIED"),
    @SerializedName("PENDING_OPEN")
    PENDINGOPEN("PENDING_OPEN"),
    @SerializedName("OPENED")
    OPENED("OPENED"),
    @SerializedName("PENDING_CLOSE")
    PENDINGCLOSE("PENDING_CLOSE"),
    @SerializedName("CLOSED")
    CLOSED("CLOSED");
}
