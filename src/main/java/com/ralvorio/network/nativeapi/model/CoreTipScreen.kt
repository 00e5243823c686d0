/*
 * Pairs the list of tip tiers with the text shown on the tip screen.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class CoreTipScreen(
    @SerializedName("TipTiers")
    val tipTiers: List<TipTier>,
    @SerializedName("TipText")
    val tipText: TipScreenTipText
)
