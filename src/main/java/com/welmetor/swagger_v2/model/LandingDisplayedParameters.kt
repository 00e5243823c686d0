/*
 * Gson-mapped LoggingParamsBase describing a displayed landing screen by user state, landing
 * style, locale and app version, all required and non-null. Both enums are nested here and
 * serialize through their @SerializedName strings rather than their constant names.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class LandingDisplayedParameters (
    @SerializedName("userState")
    val userState: UserState,
    @SerializedName("landingStyle")
    val landingStyle: LandingStyle,
    @SerializedName("locale")
    val locale: String,
    @SerializedName("appVersion")
    val appVersion: String
): LoggingParamsBase
{
    /**
    * Values: new,existing
    */
    enum class UserState(val value: String) {
        /**
         * Gson writes each constant by its annotation, so New serializes as "new"; value repeats
         * that same string.
         */
        @SerializedName("new") New("new"),
        @SerializedName("existing") Existing("existing");
    }
    /**
    * Values: scrollingSocial,checkmarksWithAvatars,horizontalPaging,getPaidAfterWork,swipey
    */
    enum class LandingStyle(val value: String) {
        /**
         * Each annotation matches its value string, for example Swipey is "swipey" both in JSON
         * and in value.
         */
        @SerializedName("scrollingSocial") ScrollingSocial("scrollingSocial"),
        @SerializedName("checkmarksWithAvatars") CheckmarksWithAvatars("checkmarksWithAvatars"),
        @SerializedName("horizontalPaging") HorizontalPaging("horizontalPaging"),
        @SerializedName("getPaidAfterWork") GetPaidAfterWork("getPaidAfterWork"),
        @SerializedName("swipey") Swipey("swipey");
    }
}
