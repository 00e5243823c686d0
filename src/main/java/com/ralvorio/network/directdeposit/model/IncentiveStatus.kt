/*
 * Lists the states of an incentive, from awaiting qualification through payout, cancellation or
 * failure. Gson maps each constant to the JSON string in its @SerializedName annotation.
 */
package com.ralvorio.network.directdeposit.model

import com.google.gson.annotations.SerializedName

enum class IncentiveStatus(private val value: String) {
    @SerializedName("AwaitingQualification")
    AwaitingQualification("AwaitingQualification"), // 1

    @SerializedName("QualificationMet")
    QualificationMet("QualificationMet"), // 2

    @SerializedName("PaidOut")
    PaidOut("PaidOut"), // 3

    @SerializedName("PaidOutManually")
    PaidOutManually("PaidOutManually"), // 4

    @SerializedName("Cancelled")
    Cancelled("Cancelled"), // 5

    @SerializedName("Failed")
    Failed("Failed") // 6
}
