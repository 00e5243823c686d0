/*
 * Carries the home screen's text block. The headline, subhead, main button, limit-info screen and
 * status string are required, while the alternative button, home state, welcome headline and app
 * link are optional. Status and state stay raw strings, not enums.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class CoreHomeText(
    @SerializedName("LimitInfoScreen")
    val limitInfoScreen: HomeLimitInfoScreen,
    @SerializedName("Subhead")
    val subhead: TextFormat,
    @SerializedName("Button")
    val button: CoreHomeButton,
    @SerializedName("Headline")
    val headline: TextFormat,
    @SerializedName("HomeScreenStatus")
    val homeScreenStatus: String,
    @SerializedName("AlternativeAction")
    val alternativeAction: CoreHomeButton? = null,
    @SerializedName("HomeState")
    val homeState: String? = null,
    @SerializedName("WelcomeHeadline")
    val welcomeHeadline: TextFormat? = null,
    @SerializedName("AppLink")
    val appLink: String? = null
)
