package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * Contains information about the rating that the user gave the app, plus any extra information.
 */
data class AppRating(
    @SerializedName("AppVersion")
    val appVersion: String,
    @SerializedName("Rating")
    val rating: Int,
    @SerializedName("AppStoreRatingShown")
    val appStoreRatingShown: Boolean,
    @SerializedName("HelpshiftDialogShown")
    val helpshiftDialogShown: Boolean,
    @SerializedName("AppOs")
    val appOs: AppOs? = null
) {

    /**
     * The wire strings are case sensitive, as "iOS" and "Android". A null appOs is left out of the
     * JSON under Gson's default of skipping nulls.
     */
    enum class AppOs(val value: String){
        @SerializedName("iOS")
        IOS("iOS"),
        @SerializedName("Android")
        Android("Android")
    }
}
