/*
 * Maps a JSON response through Gson onto one object that groups global settings with home,
 * cashout, tip and cancel screen data, each declared non-null, plus an optional RewardsV2 list.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class CoreScreenDataResponseMessage(
    @field:SerializedName("Globals")
    val globals: CoreGlobals,
    @field:SerializedName("HomeScreen")
    val homeScreen: CoreHomeScreen,
    @field:SerializedName("CashoutScreen")
    val cashoutScreen: CoreCashoutScreen,
    @field:SerializedName("TipScreen")
    val tipScreen: CoreTipScreen,
    @field:SerializedName("CancelScreen")
    val cancelScreen: CoreCancelScreen,
    @field:SerializedName("RewardsV2")
    val rewardsV2: kotlin.collections.List<Reward>? = null
)
