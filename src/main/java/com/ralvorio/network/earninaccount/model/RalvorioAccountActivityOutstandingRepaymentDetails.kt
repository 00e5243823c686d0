/*
 * Holds an outstanding repayment amount in cents and its transfer-out activities, and either is
 * null when absent.
 */
package com.ralvorio.network.earninaccount.model

import com.google.gson.annotations.SerializedName

data class RalvorioAccountActivityOutstandingRepaymentDetails(
    @SerializedName("amountCents") val amountCents: Int? = null,
    @SerializedName("transferOutActivities") val transferOutActivities: List<RalvorioAccountActivity>? = null
)
