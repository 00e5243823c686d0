package com.ralvorio.network.earninaccount.model

import com.google.gson.annotations.SerializedName

/**
 * Indicates whether the users' payroll provider is going through a switch
 */
enum class PayrollProviderSwitchStatus(private val value: String) {
    /**
     * Wire values here are PascalCase, unlike the upper snake case of the other enums.
     */
    @SerializedName("NotStarted")
    NotStarted("NotStarted"),

    @SerializedName("InProgress")
    InProgress("InProgress"),

    @SerializedName("Complete")
    Complete("Complete"),

    @SerializedName("Failed")
    Failed("Failed"),
}
