/*
 * Request body that Gson serializes to change a tip jar's name, its savings goal and its three
 * quick-tip amounts.
 */
package com.ralvorio.network.savings.model

import com.google.gson.annotations.SerializedName

/**
 * Every money field is a whole number of cents held in an Int, so 1250 means 12.50 and the largest
 * value is 2,147,483,647.
 */
data class UpdateTipJarSettingsRequest(
        @SerializedName("tipJarId")
        val tipJarId: Long,
        @SerializedName("tipJarName")
        val tipJarName: String,
        @SerializedName("goalCents")
        val goalCents: Int,
        @SerializedName("quickTipAmountCents1")
        val quickTipAmountCents1: Int,
        @SerializedName("quickTipAmountCents2")
        val quickTipAmountCents2: Int,
        @SerializedName("quickTipAmountCents3")
        val quickTipAmountCents3: Int
)
