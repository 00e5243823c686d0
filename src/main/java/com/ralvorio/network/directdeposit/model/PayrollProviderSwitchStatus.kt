/*
 * Lists the states of switching the payroll provider, read and written by Gson through each
 * constant's @SerializedName string. EarlyPayStateResponseV2 holds one as a required field.
 */
package com.ralvorio.network.directdeposit.model

import com.google.gson.annotations.SerializedName

enum class PayrollProviderSwitchStatus(private val value: String) {
    @SerializedName("NotStarted")
    NotStarted("NotStarted"), // 0

    @SerializedName("InProgress")
    InProgress("InProgress"), // 1

    @SerializedName("Complete")
    Complete("Complete"), // 2

    @SerializedName("Failed")
    Failed("Failed") //3
}
