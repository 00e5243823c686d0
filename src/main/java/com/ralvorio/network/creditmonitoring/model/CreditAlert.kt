package com.ralvorio.network.creditmonitoring.model

import com.google.gson.annotations.SerializedName

/**
 * Represents a Credit Alert Response
 */
data class CreditAlert(
    @SerializedName("alertId")
    val alertId: String,
    @SerializedName("subjectType")
    val subjectType: String,
    @SerializedName("provider")
    val provider: String,
    @SerializedName("date")
    val date: String,
    @SerializedName("subjectSubtype")
    val subjectSubtype: String? = null,
    @SerializedName("company")
    val company: String? = null
)
