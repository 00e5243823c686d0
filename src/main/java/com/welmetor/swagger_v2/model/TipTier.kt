/*
 * Holds one tip tier as a BigDecimal min and max, plus the list of tip options for that tier.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class TipTier (

    @SerializedName("Max")
    val max: BigDecimal,

    @SerializedName("Min")
    val min: BigDecimal,

    @SerializedName("TipOptions")
    val tipOptions: kotlin.collections.List<TipTierOptions>
)
