/*
 * Request body that Gson serializes to create a tip jar with a name and a savings goal.
 */
package com.ralvorio.network.savings.model

import com.google.gson.annotations.SerializedName

/**
 * Every amount is a whole number of cents held as Int, and the three quick-tip presets are sent as
 * separate keys rather than as a list.
 */
data class CreateStandardTipJarRequest(@SerializedName("tipJarName") val tipJarName: String,
                                       @SerializedName("goalCents") val goalCents: Int,
                                       @SerializedName("quickTipAmountCents1") val quickTipAmountCents1: Int,
                                       @SerializedName("quickTipAmountCents2") val quickTipAmountCents2: Int,
                                       @SerializedName("quickTipAmountCents3") val quickTipAmountCents3: Int
)
