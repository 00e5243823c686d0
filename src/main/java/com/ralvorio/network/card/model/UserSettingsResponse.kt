/*
 * Pairs the user's settings with their list of card summaries in one response.
 */
package com.ralvorio.network.card.model

import com.google.gson.annotations.SerializedName

data class UserSettingsResponse(
    @SerializedName("userSettings") val userSettings: UserSettings,
    @SerializedName("cards") val cards: List<CardSummary>
)
