/*
 * Logs a waitlist interaction as a free-form element name plus an optional fixed waitlist element.
 * If waitlistElementName stays at its default of null, Gson with default settings leaves that key
 * out.
 */
package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

data class RalvorioExpressWaitlistParameters(
    @SerializedName("elementName")
    val elementName: String,
    @SerializedName("waitlistElementName")
    val waitlistElementName: WaitlistElementName? = null
) : LoggingParamsBase {
    /**
     * Each constant is written as its eex- string, and value repeats that string for direct reads.
     */
    enum class WaitlistElementName(val value: String) {
        @SerializedName("eex-interstitial-join-waitlist-button")
        InterstitialMinusJoinMinusWaitlistMinusButton("eex-interstitial-join-waitlist-button"),
        @SerializedName("eex-join-the-waitlist-full-screen-join-button")
        JoinMinusTheMinusWaitlistMinusFullMinusScreenMinusJoinMinusButton("eex-join-the-waitlist-full-screen-join-button"),
        @SerializedName("eex-join-the-waitlist-back-button")
        JoinMinusTheMinusWaitlistMinusBackMinusButton("eex-join-the-waitlist-back-button");
    }
}
