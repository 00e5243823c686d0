package com.ralvorio.network.earninaccount.model

import com.google.gson.annotations.SerializedName

/**
 * Used to create user's direct deposit account
 *
 */
data class CreateDirectDepositAccountRequest(

    @SerializedName("acceptedTerms")
    val acceptedTerms: List<RalvorioAccountAcceptedTermsType>,
    @SerializedName("earlyPayEnrollmentStatus")
    val earlyPayEnrollmentStatus: EarlyPayEnrollmentStatus
)
