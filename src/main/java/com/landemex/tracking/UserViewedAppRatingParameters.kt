/*
 * Holds the rating style as a Gson logging payload; each style is written as its lowercase
 * annotated string, such as "alert".
 */
package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

data class UserViewedAppRatingParameters(
    @SerializedName("ratingStyle") val ratingStyle: RatingStyle
) : LoggingParamsBase {
    enum class RatingStyle(val value: String) {
        @SerializedName("alert") Alert("alert"),
        @SerializedName("dialog") Dialog("dialog")
    }
}
