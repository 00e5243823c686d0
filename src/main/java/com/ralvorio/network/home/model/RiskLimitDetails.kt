/*
 * Records one entry behind a risk limit: its type and source, amount in cents, UTC time window,
 * adjustment reason and author, audit times and extra max info.
 */
package com.ralvorio.network.home.model

import com.google.gson.annotations.SerializedName
import java.time.LocalDateTime

/**
 * All fields are nullable with null defaults, and limitInCents is an Int while
 * RiskLimit.totalAmountInCents is a Long.
 */
data class RiskLimitDetails(

    @SerializedName("limitType")
    val limitType: String? = null,

    @SerializedName("limitSource")
    val limitSource: String? = null,

    @SerializedName("limitInCents")
    val limitInCents: Int? = null,

    @SerializedName("startTimeUtc")
    val startTimeUtc: LocalDateTime? = null,

    @SerializedName("endTimeUtc")
    val endTimeUtc: LocalDateTime? = null,

    @SerializedName("adjustedReason")
    val adjustedReason: String? = null,

    @SerializedName("adjustedBy")
    val adjustedBy: String? = null,

    @SerializedName("createdAtUtc")
    val createdAtUtc: LocalDateTime? = null,

    @SerializedName("updatedAtUtc")
    val updatedAtUtc: LocalDateTime? = null,

    @SerializedName("extraMaxInfo")
    val extraMaxInfo: RiskLimitExtraMaxInfo? = null
)
