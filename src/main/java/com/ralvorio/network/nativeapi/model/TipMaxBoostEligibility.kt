/*
 * Pair of Boolean permissions from the server, one for creating and one for consuming tip max
 * boosts.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class TipMaxBoostEligibility(
    @SerializedName("AllowTipMaxBoostCreation") val allowTipMaxBoostCreation: Boolean,
    @SerializedName("AllowTipMaxBoostConsumption") val allowTipMaxBoostConsumption: Boolean
)
