package com.ralvorio.network.express.model

import com.google.gson.annotations.SerializedName

/**
 * This defaults to null, not an empty list, when no terms are passed.
 */
data class InitializeExpressUserRequest(
    /**
     * AcceptedTerms - the types of terms the user accepted
     */
    @SerializedName("AcceptedTerms")
    val acceptedTerms: List<AcceptedTermsType>? = null
)
