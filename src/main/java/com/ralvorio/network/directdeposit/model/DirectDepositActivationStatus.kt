package com.ralvorio.network.directdeposit.model

import com.google.gson.annotations.SerializedName

/**
 * the activation status of the direct deposit account
 *
 */
enum class DirectDepositActivationStatus(private val value: String) {
    /**
     * Gson matches only these exact, case-sensitive names; anything else decodes as null.
     */
    @SerializedName("Pending") Pending("Pending"),
    @SerializedName("Active") Active("Active"),
    @SerializedName("Inactive") Inactive("Inactive");
}
