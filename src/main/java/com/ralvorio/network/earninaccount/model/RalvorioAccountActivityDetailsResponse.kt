/*
 * Pairs the required earnings DDA details with optional direct deposit details in one response
 * parsed by Gson.
 */
package com.ralvorio.network.earninaccount.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills the fields by their SerializedName keys, and a missing directDepositDetails key
 * leaves that field null.
 */
data class RalvorioAccountActivityDetailsResponse(
    @SerializedName("earningsDdaDetails") val earningsDdaDetails: RalvorioAccountEarningsDdaDetails,
    @SerializedName("directDepositDetails") val directDepositDetails: RalvorioAccountDirectDepositDetails? = null
)
