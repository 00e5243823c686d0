/*
 * Gson request body whose only field is optional and defaults to null.
 */
package com.ralvorio.network.creditmonitoring.model

import com.google.gson.annotations.SerializedName

data class AcceptTermsAndConditionsRequest(
    @SerializedName("dummy")
    val dummy: String? = null
)
