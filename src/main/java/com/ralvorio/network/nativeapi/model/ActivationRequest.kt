/*
 * Gson request body for an activation, with money in whole cents; only cashoutAmountCents and
 * tipCents are required, and the rest default to null, which Gson's default settings leave out of
 * the JSON.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class ActivationRequest (
    @SerializedName("CashoutAmountCents")
    private val cashoutAmountCents: Int,

    @SerializedName("TipCents")
    private val tipCents: Int,

    @SerializedName("FeeCents")
    private val feeCents: Int? = null,

    @SerializedName("UserTransferSpeedPreference")
    private val userTransferSpeedPreference: UserTransferSpeedPreference? = null,

    @SerializedName("userTipExperience")
    private val userTipExperience: UserTipExperience? = null,

    @SerializedName("scheduledRequestDate")
    private val scheduledRequestDate: BigDecimal? = null,

    @SerializedName("IsTrialCashOut")
    private val isTrialCashOut: Boolean? = null,

    @SerializedName("IsFunnelCashOut")
    private val isFunnelCashOut: Boolean? = null,
) {
    @Suppress("unused")
    enum class UserTransferSpeedPreference (val value: String) {
        @SerializedName("Standard")
        Standard("Standard"),

        @SerializedName("Instant")
        Instant("Instant");
    }
}
