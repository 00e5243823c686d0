/*
 * Gson-mapped home text: a limit-info screen, formatted headline and subhead, a button and status
 * strings.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class CoreHomeText(
    @SerializedName("LimitInfoScreen") val limitInfoScreen: HomeLimitInfoScreen,
    @SerializedName("Subhead") val subhead: TextFormat,
    @SerializedName("Button") val button: CoreHomeButton,
    @SerializedName("Headline") val headline: TextFormat,
    @SerializedName("HomeScreenStatus") val homeScreenStatus: String,
    @SerializedName("HomeState") val homeState: String? = null,
    @SerializedName("WelcomeHeadline") val welcomeHeadline: TextFormat? = null
)
