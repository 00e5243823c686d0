/*
 * Maps the three direct-deposit status strings Active, Pending and Inactive from JSON to
 * constants.
 */
package com.ralvorio.network.home.model

import com.google.gson.annotations.SerializedName

enum class DirectDepositToDdaStatus(val value: String) {
    @SerializedName("Active")
    Active("Active"),
    @SerializedName("Pending")
    Pending("Pending"),
    @SerializedName("Inactive")
    Inactive("Inactive"),
}
