/*
 * Config, filled from JSON by Gson, that says whether promo cards are ranked by weight, holds the
 * weights, and optionally maps keys to persistent promo lists.
 */
package com.ralvorio.configvars.cashout.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PromoCardRankingConfig (
    @SerializedName("weightedRanking")
    val weightedRanking: Boolean,
    @SerializedName("promoWeights")
    val promoWeights: PromoWeights,
    @SerializedName("persistentRegionSpecificPromos")
    val persistentRegionSpecificPromos: Map<String, List<String>>? = null
)
