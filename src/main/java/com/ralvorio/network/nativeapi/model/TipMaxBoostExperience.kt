/*
 * Holds the requested boost count; a missing key leaves it 0 under Gson.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class TipMaxBoostExperience(
    @SerializedName("boostsToCreate") val boostsToCreate: Int
)
