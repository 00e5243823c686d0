package com.ralvorio.network.userexternal.model

import com.google.gson.annotations.SerializedName

/**
 * Represents the details of the ForceRefreshDomicileLocationResponse
 * @param blocked is the location blocked.
 * @param bewaEligible is the user bewa eligible.
 * @param earlyPayEligible is the user early pay eligible.
 */
data class ForceRefreshDomicileLocationResponse (

    @SerializedName("blocked")
    val blocked: Boolean? = null,

    @SerializedName("bewaEligible")
    val bewaEligible: Boolean? = null,

    @SerializedName("earlyPayEligible")
    val earlyPayEligible: Boolean? = null

)
