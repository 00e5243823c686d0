/*
 * Second version of the settings update body, with the same optional terms list, V2 settings and
 * an optional accepted terms version number, all defaulting to null.
 */
package com.ralvorio.network.card.model

import com.google.gson.annotations.SerializedName

data class UpdateCardUserSettingsV2Request (
    @SerializedName("termsOfService") val termsOfService: List<CardTermsOfService>? = null,
    @SerializedName("nullableUserSettings") val nullableUserSettings: NullableUserSettingsV2? = null,
    @SerializedName("acceptedTermsVersion") val acceptedTermsVersion: Int? = null
)
