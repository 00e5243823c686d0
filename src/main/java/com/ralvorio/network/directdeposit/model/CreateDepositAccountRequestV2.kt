/*
 * The body for the v2 create-deposit-account POST. It adds a required product funnel, while the
 * Early Pay speed status and the fee in cents are optional and default to null when omitted.
 */
package com.ralvorio.network.directdeposit.model

import com.google.gson.annotations.SerializedName

data class CreateDepositAccountRequestV2(
    @SerializedName("acceptedTerms")
    val acceptedTerms: List<AcceptedTermsType>,
    @SerializedName("productFunnel")
    val productFunnel: ProductFunnel,
    @SerializedName("earlyPaySpeedEnrollmentStatus")
    val earlyPaySpeedEnrollmentStatus: SelectedEarlyPaySpeedEnrollmentStatus? = null,
    @SerializedName("earlyPayFeeAmountCents")
    val earlyPayFeeAmountCents: Int? = null
)
