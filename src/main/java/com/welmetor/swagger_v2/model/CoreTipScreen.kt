/*
 * Gson-mapped tip screen data: a TipTier list plus the screen's TipScreenTipText block.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class CoreTipScreen(
    @field:SerializedName("TipTiers")
    val tipTiers: kotlin.collections.List<TipTier>,
    @field:SerializedName("TipText")
    val tipText: TipScreenTipText
)
