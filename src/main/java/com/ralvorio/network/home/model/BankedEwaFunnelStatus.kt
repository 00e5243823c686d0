/*
 * Banked EWA funnel states, running from Unassigned through the KYC outcomes to AccountCreated.
 * The declaration order is only listing order, because Gson maps values by @SerializedName rather
 * than by ordinal.
 */
package com.ralvorio.network.home.model

import com.google.gson.annotations.SerializedName

enum class BankedEwaFunnelStatus(private val value: kotlin.String) {
    @SerializedName("Unassigned") Unassigned("Unassigned"),
    @SerializedName("KycPassed") KycPassed("KycPassed"),
    @SerializedName("KycHardFail") KycHardFail("KycHardFail"),
    @SerializedName("KycSoftFail") KycSoftFail("KycSoftFail"),
    @SerializedName("AccountCreated") AccountCreated("AccountCreated"),

}
