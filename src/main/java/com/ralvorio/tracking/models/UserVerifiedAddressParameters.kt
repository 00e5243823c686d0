/*
 * Holds the parameters of an address verification logging event; every property is optional and
 * defaults to null, including both nullable Boolean flags.
 */
package com.ralvorio.tracking.models

import com.google.gson.annotations.SerializedName

public data class UserVerifiedAddressParameters(
    @SerializedName("screenName") private val screenName: String? = null,
    @SerializedName("addressVerificationSuccess") private val addressVerificationSuccess: Boolean? = null,
    @SerializedName("withSuggestion") private val withSuggestion: Boolean? = null
) : LoggingParamsBase
