/*
 * Lists the four bank account types; Gson maps each by its @SerializedName string, which matches
 * the constant name exactly, and an unmatched string becomes null.
 */
package com.ralvorio.network.bankorchestrationexternal.model

import com.google.gson.annotations.SerializedName

enum class BankOrchestrationBankAccountType(private val value: String) {
    @SerializedName("Unspecified")
    Unspecified("Unspecified"),
    @SerializedName("Checking")
    Checking("Checking"),
    @SerializedName("Savings")
    Savings("Savings"),
    @SerializedName("Other")
    Other("Other")
}
