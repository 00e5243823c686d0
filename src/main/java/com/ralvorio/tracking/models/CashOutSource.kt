/*
 * Records where a cash out started; Gson writes homeScreen or onboardingFunnel.
 */
package com.ralvorio.tracking.models

import com.google.gson.annotations.SerializedName

enum class CashOutSource(private val value: String) {
    @SerializedName("homeScreen")
    HomeScreen("homeScreen"),
    @SerializedName("onboardingFunnel")
    OnboardingFunnel("onboardingFunnel");
}
