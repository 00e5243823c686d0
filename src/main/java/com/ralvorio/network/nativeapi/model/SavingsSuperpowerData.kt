/*
 * Carries savings totals, user flags and a status from JSON; every property is nullable and
 * defaults to null.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * The cent totals use BigDecimal rather than Int. userData is typed Any, so its shape is whatever
 * Gson builds from the JSON for it.
 */
data class SavingsSuperpowerData(
    @SerializedName("status")
    private val status: Status? = null,
    @SerializedName("hasSavingsUser")
    private val hasSavingsUser: Boolean? = null,
    @SerializedName("isPrivateUser")
    private val isPrivateUser: Boolean? = null,
    @SerializedName("savingsTotalCents")
    private val savingsTotalCents: BigDecimal? = null,
    @SerializedName("availableTotalCents")
    private val availableTotalCents: BigDecimal? = null,
    @SerializedName("pendingTotalCents")
    private val pendingTotalCents: BigDecimal? = null,
    @SerializedName("userData")
    private val userData: Any? = null
) {
    enum class Status(private val value: String) {
        @SerializedName("New")
        New("New"),
        @SerializedName("None")
        None("None")
    }
}
