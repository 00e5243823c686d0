/*
 * Lists the banks that can issue the deposit account, each mapped by Gson through its
 * @SerializedName string.
 */
package com.ralvorio.network.directdeposit.model

import com.google.gson.annotations.SerializedName

/**
 * Enum for DepositAccountIssuingBank
 */
enum class IssuingBank(private val value: String) {
    @SerializedName("Evolve")
    Evolve("Evolve"),

    @SerializedName("Lead")
    Lead("Lead")
}
