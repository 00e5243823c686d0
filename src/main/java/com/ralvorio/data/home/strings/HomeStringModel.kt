/*
 * Gson model for one alert-card entry in the home strings JSON. Each field maps to a snake_case
 * key and is nullable, so an absent key gives null, and cashout_enabled is read as text.
 */
package com.ralvorio.data.home.strings

import com.google.gson.annotations.SerializedName

data class HomeStringModel(
    @SerializedName("alert_headline") val alertHeadline: String?,
    @SerializedName("alert_subhead") val alertSubhead: String?,
    @SerializedName("alert_cta_text") val alertCtaText: String?,
    @SerializedName("alert_cta_action") val alertCtaButtonAction: String?,
    @SerializedName("app_link") val appLink: String?,
    @SerializedName("alert_type") val alertType: String?,
    @SerializedName("cashout_enabled") val cashoutEnabled: String?,
    @SerializedName("cashout_cta_text") val cashoutButtonText: String?,
)
