package com.ralvorio.network.express.model

import com.google.gson.annotations.SerializedName
import com.welmetor.swagger_v2.model.AcceptedTermsType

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
