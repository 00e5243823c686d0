/*
 * Request body with two optional fields; Gson leaves out null fields by default, so unset values
 * are not sent.
 */
package com.ralvorio.network.directdeposit.model

import com.google.gson.annotations.SerializedName

data class SwitchDirectDepositForRalvorioPayrollRequest(
    @SerializedName("earlyPaySpeedEnrollmentStatus") val earlyPaySpeedEnrollmentStatus: EarlyPayEnrollmentStatus? = null,
    @SerializedName("earlyPayFeeAmountCents") val earlyPayFeeAmountCents: Int? = null
)
