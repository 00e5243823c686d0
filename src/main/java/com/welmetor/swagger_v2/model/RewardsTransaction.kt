/*
 * Describes one rewards transaction as Gson maps it, with an optional duplicate reference and an
 * optional state.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class RewardsTransaction(
    @SerializedName("cents")
    val cents: Int,
    @SerializedName("dateOfTransaction")
    val dateOfTransaction: BigDecimal,
    @SerializedName("description")
    val description: String,
    @SerializedName("duplicatedBy")
    val duplicatedBy: String? = null,
    @SerializedName("state")
    val state: State? = null
) {
    /**
     * Gson matches states by annotation name, and its enum adapter reads a string that matches no
     * constant as null.
     */
    enum class State(val value: String) {
        @SerializedName("Pending") Pending("Pending"),
        @SerializedName("Complete") Complete("Complete"),
        @SerializedName("Canceled") Canceled("Canceled"),
    }
}
