/*
 * Reasons a banked EWA status can be blocked. Gson matches each JSON string through
 * @SerializedName, and the private value field repeats it.
 */
package com.ralvorio.network.home.model

import com.google.gson.annotations.SerializedName

enum class BankedEwaBlockedReason(private val value: kotlin.String) {
    @SerializedName("BlockedState") BlockedState("BlockedState"),
    @SerializedName("DepositAccountClosed") DepositAccountClosed("DepositAccountClosed"),
    @SerializedName("DirectDepositOnlyCustomer") DirectDepositOnlyCustomer("DirectDepositOnlyCustomer"),

}
