/*
 * Lists the funnel statuses of an account, covering an unassigned state, three KYC check outcomes
 * and account creation.
 */
package com.ralvorio.network.earninaccount.model

import com.google.gson.annotations.SerializedName

/**
 * Represents the possible funnel statuses for a user account
 *
 */
enum class BankedEwaFunnelStatus(private val value: String) {

    /**
     * Gson turns an unrecognised status string into null.
     */
    @SerializedName("Unassigned")
    Unassigned("Unassigned"),

    @SerializedName("KycPassed")
    KycPassed("KycPassed"),

    @SerializedName("KycHardFail")
    KycHardFail("KycHardFail"),

    @SerializedName("KycSoftFail")
    KycSoftFail("KycSoftFail"),

    @SerializedName("AccountCreated")
    AccountCreated("AccountCreated")
}
