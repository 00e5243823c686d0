/*
 * Gson enum for the status of a payroll provider switch. Constants match their @SerializedName
 * strings, and an unrecognized string deserializes to null.
 */
package com.ralvorio.network.home.model

import com.google.gson.annotations.SerializedName

enum class PayrollProviderSwitchStatus(private val value: String) {
    @SerializedName("NotStarted")
    NotStarted(value = "NotStarted"),

    @SerializedName("InProgress")
    InProgress(value = "InProgress"),

    @SerializedName("Complete")
    Complete(value = "Complete"),

    @SerializedName("Failed")
    Failed(value = "Failed"),
}
