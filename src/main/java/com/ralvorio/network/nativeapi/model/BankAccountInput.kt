/*
 * Gson JSON model for bank account input: private account and routing number strings, plus two
 * optional enums that say whether each number was typed "manually" or "selected".
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class BankAccountInput(
    @SerializedName("AccountNumber") private val accountNumber: String? = null,
    @SerializedName("RoutingNumber") private val routingNumber: String? = null,
    @SerializedName("AccountSelectionType") val accountSelectionType: AccountSelectionType? = null,
    @SerializedName("RoutingSelectionType") val routingSelectionType: RoutingSelectionType? = null
) {
    enum class AccountSelectionType(private val value: String) {
        @SerializedName("manually")
        Manually("manually"),

        @SerializedName("selected")
        Selected("selected");
    }

    enum class RoutingSelectionType(private val value: String) {
        @SerializedName("manually")
        Manually("manually"),

        @SerializedName("selected")
        Selected("selected");
    }
}
