/*
 * Gson enum that maps the JSON strings "Combined", "DepositAccount" and "CardAccount" to the
 * constants of the same name.
 */
package com.ralvorio.network.earninaccount.model

import com.google.gson.annotations.SerializedName

enum class RalvorioAccountFunnelType(private val value: String) {

    @SerializedName("Combined")
    Combined("Combined"),

    @SerializedName("DepositAccount")
    DepositAccount("DepositAccount"),

    @SerializedName("CardAccount")
    CardAccount("CardAccount")
}
