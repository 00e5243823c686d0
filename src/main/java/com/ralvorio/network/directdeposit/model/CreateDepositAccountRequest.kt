/*
 * The body for the unversioned create-deposit-account POST, with the accepted terms, the Early Pay
 * enrollment status and the fee in cents, all required.
 */
package com.ralvorio.network.directdeposit.model

import com.google.gson.annotations.SerializedName

data class CreateDepositAccountRequest(
    @SerializedName("acceptedTerms")
    val acceptedTerms: List<AcceptedTermsType>,
    @SerializedName("earlyPayEnrollmentStatus")
    val earlyPayEnrollmentStatus: EarlyPayEnrollmentStatus,
    @SerializedName("earlyPayFeeAmountCents")
    val earlyPayFeeAmountCents: Int
)
