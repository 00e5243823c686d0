/*
 * Request body pairing the cashoutGuid to upgrade with its required upgradeFeeCents amount.
 */
package com.ralvorio.network.cashout.model

import com.google.gson.annotations.SerializedName

data class UpgradeFromACHToLSRequest(
        @SerializedName("cashoutGuid")
        val cashoutGuid: String,
        @SerializedName("upgradeFeeCents")
        val upgradeFeeCents: Int
)
