package com.landemex.tracking

import com.google.gson.annotations.SerializedName

/**
 * The context from which the screen was displayed
 *
 * Values: registration,settings,intercept
 */

enum class ScreenContext(val value: kotlin.String) {

    @SerializedName(value = "registration")
    Registration("registration"),

    @SerializedName(value = "settings")
    Settings("settings"),

    @SerializedName(value = "intercept")
    Intercept("intercept");

}
