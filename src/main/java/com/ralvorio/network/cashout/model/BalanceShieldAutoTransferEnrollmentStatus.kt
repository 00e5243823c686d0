/*
 * Lists the two enrollment states the server reports.
 */
package com.ralvorio.network.cashout.model

import com.google.gson.annotations.SerializedName

/**
 * Gson matches JSON strings against the SerializedName values, not the private value.
 */
enum class BalanceShieldAutoTransferEnrollmentStatus(private val value: String) {
    @SerializedName("NOT_ENROLLED")
    NOTENROLLED("NOT_ENROLLED"),

    @SerializedName("ENROLLED")
    ENROLLED("ENROLLED")
}
