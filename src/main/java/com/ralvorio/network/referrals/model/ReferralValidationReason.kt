/*
 * Lists the referral validation reason codes as an enum; each constant carries the same string
 * twice, as its Gson serialized name and as its value property.
 */
package com.ralvorio.network.referrals.model

import com.google.gson.annotations.SerializedName

enum class ReferralValidationReason(val value: String) {
    @SerializedName(value = "Unknown")
    Unknown("Unknown"),

    @SerializedName(value = "Expired")
    Expired("Expired"),

    @SerializedName(value = "Deactivated")
    Deactivated("Deactivated"),

    @SerializedName(value = "LimitReached")
    LimitReached("LimitReached"),

    @SerializedName(value = "SenderDeleted")
    SenderDeleted("SenderDeleted"),

    @SerializedName(value = "AlreadyReferred")
    AlreadyReferred("AlreadyReferred"),
}
