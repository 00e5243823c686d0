/*
 * Holds the count of boosts created, or null when the reply omits it.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class TipMaxBoostExperienceResult(
    @SerializedName("boostsCreated") val boostsCreated: Int? = null
)
