/*
 * Enum of two source tags; each SerializedName sets the JSON string Gson uses, matching its value.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

enum class RewardsAboutSourceTag(val value: kotlin.String) {

    @SerializedName(value = "homeScreen") HomeScreen("homeScreen"),
    @SerializedName(value = "rewardsLiveIntro") RewardsLiveIntro("rewardsLiveIntro");
}
