/*
 * Describes a risk limit, with its type, total in cents, influences and a list of per-source
 * details.
 */
package com.ralvorio.network.home.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default.
 */
data class RiskLimit(

    @SerializedName("limitType")
    val limitType: String? = null,

    @SerializedName("totalAmountInCents")
    val totalAmountInCents: Long? = null,

    @SerializedName("limitInfluences")
    val limitInfluences: LimitInfluences? = null,
    @SerializedName("limitDetails")
    val limitDetails: List<RiskLimitDetails>? = null
)
