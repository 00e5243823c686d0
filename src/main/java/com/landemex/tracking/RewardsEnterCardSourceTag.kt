/*
 * Names four tags for where card entry started, and Gson serializes each as its annotated string,
 * which value also holds.
 */
package com.landemex.tracking

import com.google.gson.annotations.SerializedName

enum class RewardsEnterCardSourceTag (val value: kotlin.String) {

    @SerializedName(value = "enrollButton")
    EnrollButton("enrollButton"),

    @SerializedName(value = "reEnrollButton")
    ReEnrollButton("reEnrollButton"),

    @SerializedName(value = "enrollOtherButton")
    EnrollOtherButton("enrollOtherButton"),

    /**
     * Shares the string lightningSpeed with RewardsEnrollSource.LightningSpeed, so both enums
     * produce the same JSON text.
     */
    @SerializedName(value = "lightningSpeed")
    LightningSpeed("lightningSpeed");

}
