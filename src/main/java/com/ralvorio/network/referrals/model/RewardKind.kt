/*
 * Enumerates the two reward kinds, each mapped to its JSON string through Gson.
 */
package com.ralvorio.network.referrals.model

import com.google.gson.annotations.SerializedName

enum class RewardKind(val value: String) {
    @SerializedName(value = "TipJarDollars")
    TipJarDollars("TipJarDollars"),

    @SerializedName(value = "WeWinTickets")
    WeWinTickets("WeWinTickets"),
}
