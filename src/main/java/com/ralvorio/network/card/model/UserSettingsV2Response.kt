/*
 * Like UserSettingsResponse, but carries UserSettingsV2 alongside the same list of card summaries.
 */
package com.ralvorio.network.card.model

import com.google.gson.annotations.SerializedName

data class UserSettingsV2Response(
    @SerializedName("userSettings") val userSettings: UserSettingsV2,
    @SerializedName("cards") val cards: List<CardSummary>
)
