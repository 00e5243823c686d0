/*
 * Defines two source tags that Gson writes as their annotated camel-case strings, with value
 * holding the same text.
 */
package com.landemex.tracking

import com.google.gson.annotations.SerializedName

enum class RewardsAboutSourceTag (val value: kotlin.String) {

    @SerializedName(value = "homeScreen")
    HomeScreen("homeScreen"),

    @SerializedName(value = "rewardsLiveIntro")
    RewardsLiveIntro("rewardsLiveIntro");

}
