/*
 * Top-level response that Gson parses into per-screen models. Globals and the home, cashout, tip
 * and cancel screens are required, and the rewards list under the RewardsV2 key may be null.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class CoreScreenDataResponseMessage(
    @SerializedName("Globals")
    val globals: CoreGlobals,
    @SerializedName("HomeScreen")
    val homeScreen: CoreHomeScreen,
    @SerializedName("CashoutScreen")
    val cashoutScreen: CoreCashoutScreen,
    @SerializedName("TipScreen")
    val tipScreen: CoreTipScreen,
    @SerializedName("CancelScreen")
    val cancelScreen: CoreCancelScreen,
    @SerializedName("RewardsV2")
    val rewardsV2: List<Reward>? = null
)
