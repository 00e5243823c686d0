package com.ralvorio.network.earninaccount.model

import com.google.gson.annotations.SerializedName

/**
 * Represents the status of the account transfer fees progress
 *
 * @property PENDING transfer fees are pending.
 * @property COMPLETED account transfer fees completed.
 * @property CANCELLED the transfer fees were cancelled (for example, the account transfer was cancelled by the bank,
 * thus rendering any pending transfer fee ineligible for transfer).
 */
enum class RalvorioAccountTransferFeesStatus(private val value: String) {
    @SerializedName("PENDING")
    PENDING("PENDING"),

    @SerializedName("COMPLETED")
    COMPLETED("COMPLETED"),

    @SerializedName("CANCELLED")
    CANCELLED("CANCELLED")
}
