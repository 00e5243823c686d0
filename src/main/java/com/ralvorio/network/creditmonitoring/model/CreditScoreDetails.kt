package com.ralvorio.network.creditmonitoring.model

import com.google.gson.annotations.SerializedName

/**
 * Represents a Credit Score Details Response
 */
data class CreditScoreDetails(
    @SerializedName("current")
    val current: CreditScore? = null,
    @SerializedName("previous")
    val previous: CreditScore? = null,
    @SerializedName("range")
    val range: CreditScoreRange? = null
)
