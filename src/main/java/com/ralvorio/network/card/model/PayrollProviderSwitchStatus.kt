/*
 * Lists the progress states of a payroll provider switch; the JSON strings match the constant
 * names exactly here, so SerializedName and the name agree.
 */
package com.ralvorio.network.card.model

import com.google.gson.annotations.SerializedName

enum class PayrollProviderSwitchStatus(private val value: String) {
    @SerializedName("NotStarted")
    NotStarted("NotStarted"),

    @SerializedName("InProgress")
    InProgress("InProgress"),

    @SerializedName("Complete")
    Complete("Complete"),

    @SerializedName("Failed")
    Failed("Failed")
}
