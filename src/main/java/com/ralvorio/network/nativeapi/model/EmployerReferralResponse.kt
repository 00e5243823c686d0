package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

/**
 * EmployerReferralResponse
 */
data class EmployerReferralResponse (

    @SerializedName("suggestedEmployers")
val suggestedEmployers: List<Employer>? = null

)
