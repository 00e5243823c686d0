/*
 * Lists four sources for opening offers, each serialized by Gson as its annotated string and
 * mirrored in value.
 */
package com.landemex.tracking

import com.google.gson.annotations.SerializedName

enum class RewardsOffersSourceTag (val value: kotlin.String) {

    @SerializedName(value = "activateOffers")
    ActivateOffers("activateOffers"),

    /**
     * homeScreen and rewardsLiveIntro repeat the strings in RewardsAboutSourceTag, so both enums
     * give identical JSON for these cases.
     */
    @SerializedName(value = "homeScreen")
    HomeScreen("homeScreen"),

    @SerializedName(value = "rewardsLiveIntro")
    RewardsLiveIntro("rewardsLiveIntro"),

    @SerializedName(value = "rewardsOffersBtn")
    RewardsOffersBtn("rewardsOffersBtn");

}
