/*
 * Unlike the switch request, the enrollment status here is non-null with no default, so callers
 * must supply it; only the fee is optional.
 */
package com.ralvorio.network.directdeposit.model

import com.google.gson.annotations.SerializedName

data class UpdateEarlyPaySpeedEnrollmentRequest(
    @SerializedName("earlyPaySpeedEnrollmentStatus") val earlyPaySpeedEnrollmentStatus: EarlyPayEnrollmentStatus,
    @SerializedName("earlyPayFeeAmountCents") val earlyPayFeeAmountCents: Int? = null
)
