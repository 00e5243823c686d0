package com.ralvorio.network.earninaccount.model

import com.google.gson.annotations.SerializedName

/**
 * Terms and conditions modal object sent to server with an upgrade request.
 * Includes latest terms accepted by the client
 *
 * @property enableAutopay if true, set auto pay for this user
 *
 */
data class RalvorioAccountTermsAndConditions(
    @SerializedName("AcceptedTerms")
    val acceptedTerms: List<RalvorioAccountAcceptedTermsType>,

    @SerializedName("EnableAutopay")
    val enableAutopay: Boolean? = null
)
