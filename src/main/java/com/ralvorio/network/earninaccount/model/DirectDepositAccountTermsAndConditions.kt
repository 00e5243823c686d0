/*
 * Wraps the list of accepted terms types, read from the capitalized AcceptedTerms JSON key.
 */
package com.ralvorio.network.earninaccount.model

import com.google.gson.annotations.SerializedName

data class DirectDepositAccountTermsAndConditions(
    @SerializedName("AcceptedTerms")
    val acceptedTerms: List<RalvorioAccountAcceptedTermsType>
)
