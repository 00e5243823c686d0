/*
 * Gson model of optional paycheck-routing setting values: an amount in cents, an agreement version
 * number, a force flag and an early-pay enrollment status, each null when absent.
 */
package com.ralvorio.network.earninaccount.model

import com.google.gson.annotations.SerializedName

data class RalvorioAccountPaycheckRoutingSettingParameter(
    @SerializedName("routingAmountCents")
    val routingAmountCents: Int? = null,

    @SerializedName("agreementVersion")
    val agreementVersion: Int? = null,

    @SerializedName("force")
    val force: Boolean? = null,

    @SerializedName("earlyPayEnrollmentStatus")
    val earlyPayEnrollmentStatus: EarlyPayEnrollmentStatus? = null,
)
