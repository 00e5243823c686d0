/*
 * Request body for updating card user settings, with both fields optional so a caller can set only
 * terms or only settings.
 */
package com.ralvorio.network.card.model

import com.google.gson.annotations.SerializedName

data class UpdateCardUserSettingsRequest(
    @SerializedName("termsOfService") val termsOfService: List<CardTermsOfService>? = null,
    @SerializedName("nullableUserSettings") val nullableUserSettings: NullableUserSettings? = null
)
