/*
 * Holds two Gson-mapped flags saying whether tip max boosts may be created and whether they may be
 * consumed.
 */
package com.ralvorio.network.home.model

import com.google.gson.annotations.SerializedName

data class TipMaxBoostEligibilityV2(
    @SerializedName("allowTipMaxBoostCreation")
    val allowTipMaxBoostCreation: Boolean,
    @SerializedName("allowTipMaxBoostConsumption")
    val allowTipMaxBoostConsumption: Boolean
)
