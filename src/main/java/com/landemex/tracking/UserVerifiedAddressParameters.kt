package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

/**
 * This schema defines information about a user address verification attempt.
 */
data class UserVerifiedAddressParameters(

    @field:SerializedName("screenName")
        /* The name of the screen where the address verification flow is presented. */
    val screenName: String? = null,

    @field:SerializedName("addressVerificationSuccess")
        /* Indicates whether the user's address verification attempt was successful or not. */
    val addressVerificationSuccess: Boolean? = null,

    @field:SerializedName("withSuggestion")
        /* Indicates whether the verification was done with a suggested address. */
    val withSuggestion: Boolean? = null
) : LoggingParamsBase
