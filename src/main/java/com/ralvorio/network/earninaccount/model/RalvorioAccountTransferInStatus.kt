package com.ralvorio.network.earninaccount.model

import com.google.gson.annotations.SerializedName

/**
 * Represents the status of an account transfer in
 *
 * @property PENDING the transfer in has not yet posted
 * @property COMPLETED the transfer in has posted
 * @property CANCELLED the transfer in was cancelled (for example, it was failed by the bank)
 */
enum class RalvorioAccountTransferInStatus(private val value: String) {
    @SerializedName("PENDING")
    PENDING("PENDING"),

    @SerializedName("COMPLETED")
    COMPLETED("COMPLETED"),

    @SerializedName("CANCELLED")
    CANCELLED("CANCELLED")
}
