/*
 * Carries the banked EWA status that Gson reads from JSON. The blocked reason, ineligible reason
 * and error home state are nullable because they may be absent.
 */
package com.ralvorio.network.home.model

import com.google.gson.annotations.SerializedName

data class ProductsBankedEwa(
    @SerializedName("status") val status: BankedEwaStatus,
    @SerializedName("blockedReason") val blockedReason: BankedEwaBlockedReason? = null,
    @SerializedName("ineligibleReason") val ineligibleReason: BankedEwaIneligibleReason? = null,
    @SerializedName("errorHomeState") val errorHomeState: String? = null,
)
