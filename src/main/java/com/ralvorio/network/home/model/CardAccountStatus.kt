/*
 * Lists the card account statuses a JSON payload can carry, so Gson can turn each status string
 * into a typed constant.
 */
package com.ralvorio.network.home.model

import com.google.gson.annotations.SerializedName

/**
 * Each constant's value repeats its JSON name, which gives the wire string without relying on the
 * Kotlin constant name.
 */
enum class CardAccountStatus(val value: String) {
    @SerializedName("New")
    New("New"),
    @SerializedName("Active")
    Active("Active"),
    @SerializedName("Disabled")
    Disabled("Disabled"),
    @SerializedName("Closed")
    Closed("Closed"),
    @SerializedName("ClosedAtCustomerRequest")
    ClosedAtCustomerRequest("ClosedAtCustomerRequest"),
    @SerializedName("ClosedFirstPartyFraud")
    ClosedFirstPartyFraud("ClosedFirstPartyFraud"),
    @SerializedName("ClosedThirdPartyFraud")
    ClosedThirdPartyFraud("ClosedThirdPartyFraud"),
    @SerializedName("ClosedDeceased")
    ClosedDeceased("ClosedDeceased"),
    @SerializedName("ClosedBankruptcy")
    ClosedBankruptcy("ClosedBankruptcy"),
    @SerializedName("ClosedChargedOff")
    ClosedChargedOff("ClosedChargedOff"),
}
