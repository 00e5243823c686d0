/*
 * Logging parameters for a displayed landing screen: user state, landing style, locale and app
 * version, each written by Gson under its own property name.
 */
package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

data class LandingDisplayedParameters(
    @SerializedName("userState")
    val userState: UserState,
    @SerializedName("landingStyle")
    val landingStyle: LandingStyle,
    @SerializedName("locale")
    val locale: String,
    @SerializedName("appVersion")
    val appVersion: String
) : LoggingParamsBase {
    /**
     * Records whether a new or an existing user saw the landing; each serialized name matches the
     * value string.
     */
    enum class UserState(val value: String) {
        @SerializedName("new") New("new"),
        @SerializedName("existing") Existing("existing")
    }

    /**
     * The landing layout variant that was shown; each constant serializes to the string held in
     * value.
     */
    enum class LandingStyle(val value: String) {
        @SerializedName("scrollingSocial") ScrollingSocial("scrollingSocial"),
        @SerializedName("checkmarksWithAvatars") CheckmarksWithAvatars("checkmarksWithAvatars"),
        @SerializedName("horizontalPaging") HorizontalPaging("horizontalPaging"),
        @SerializedName("getPaidAfterWork") GetPaidAfterWork("getPaidAfterWork"),
        @SerializedName("swipey") Swipey("swipey")
    }
}
