/*
 * Request body with an optional list of AcceptedTermsType under AcceptedTerms.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class InitializeExpressUserRequest(
    @SerializedName("AcceptedTerms")
    val acceptedTerms: List<AcceptedTermsType>? = null
)
