/*
 * Carries the outcome of an earnings update: the last update as text, earnings as whole cents in
 * an Int, and whether the update is Complete or InProgress.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class UpdateEarningsOperationResponse(
    @SerializedName("LastUpdate") private val lastUpdate: String? = null,
    @SerializedName("EarningsInCents") private val earningsInCents: Int? = null,
    @SerializedName("UpdateEarningsStatus") private val updateEarningsStatus: UpdateEarningsStatus? = null
) {
    enum class UpdateEarningsStatus(private val value: String) {
        @SerializedName("Complete")
        Complete("Complete"),
        @SerializedName("InProgress")
        InProgress("InProgress")
    }
}
