package com.ralvorio.network.directdeposit.model

import com.google.gson.annotations.SerializedName

/**
 * The current state of the users paycheck in the pay cycle.
 */
enum class EarlyPayPaycheckStatusV2(private val value: String) {
    /**
     * Pending and Arrived use the same names as in EarlyPayPaycheckStatus, so both enums decode
     * those strings alike.
     */
    @SerializedName("Pending") Pending("Pending"),
    @SerializedName("Arrived") Arrived("Arrived"),
    @SerializedName("Awaiting") Awaiting("Awaiting"),
    @SerializedName("Missed") Missed("Missed");
}
