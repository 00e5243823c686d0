package com.ralvorio.network.home.model

import com.google.gson.annotations.SerializedName

/**
 * The reward kind of the associated outbound or inbound referral
 *
 * Values: TipJarDollars,WeWinTickets
 */
enum class RewardKind(val value: String) {
    /**
     * Gson reads the SerializedName string, and an unlisted kind parses to null rather than
     * failing.
     */
    @SerializedName("TipJarDollars")
    TipJarDollars("TipJarDollars"),
    @SerializedName("WeWinTickets")
    WeWinTickets("WeWinTickets"),
}
