/*
 * Carries the accepted terms list; its JSON key is the capitalised "AcceptedTerms".
 */
package com.ralvorio.network.earninaccount.model

import com.google.gson.annotations.SerializedName

data class BankedEWADepositAccountTermsAndConditions(

    @SerializedName("AcceptedTerms")
    val acceptedTerms: List<RalvorioAccountAcceptedTermsType>
)
