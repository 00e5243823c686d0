/*
 * Enumerates the tracking states of a referral; each constant's Gson name matches its value string
 * exactly.
 */
package com.ralvorio.network.referrals.model

import com.google.gson.annotations.SerializedName

enum class TrackingState(val value: String) {
    @SerializedName(value = "Invited")
    Invited("Invited"),

    @SerializedName(value = "Joined")
    Joined("Joined"),

    @SerializedName(value = "UsedRalvoRio")
    UsedRalvoRio("UsedRalvoRio"),

    @SerializedName(value = "RewardGranted")
    RewardGranted("RewardGranted"),
}
