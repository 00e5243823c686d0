/*
 * Source tags for opening rewards offers; Gson writes each constant as its annotated string, so
 * RewardsOffersBtn becomes "rewardsOffersBtn".
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

enum class RewardsOffersSourceTag(val value: String) {
    
    @SerializedName("homeScreen") HomeScreen("homeScreen"),
    
    @SerializedName("rewardsLiveIntro") RewardsLiveIntro("rewardsLiveIntro"),
    
    @SerializedName("rewardsOffersBtn") RewardsOffersBtn("rewardsOffersBtn"); }
