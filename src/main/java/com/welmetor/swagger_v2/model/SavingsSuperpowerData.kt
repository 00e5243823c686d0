/*
 * Gson model of a user's savings status, account flags and cent totals, with a nested enum for the
 * status string.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class SavingsSuperpowerData(
    @SerializedName("status") val status: Status? = null,
    @SerializedName("hasSavingsUser") val hasSavingsUser: Boolean? = null,
    @SerializedName("isPrivateUser") val isPrivateUser: Boolean? = null,
    @SerializedName("savingsTotalCents") val savingsTotalCents: BigDecimal? = null,
    @SerializedName("availableTotalCents") val availableTotalCents: BigDecimal? = null,
    @SerializedName("pendingTotalCents") val pendingTotalCents: BigDecimal? = null,
    @SerializedName("userData") val userData: Any? = null
) {
    /**
     * Gson maps the JSON strings New and None through SerializedName, and value repeats that
     * string for use in code.
     */
    enum class Status(val value: String) {
        @SerializedName("New") New("New"),
        @SerializedName("None") None("None")
    }
}
