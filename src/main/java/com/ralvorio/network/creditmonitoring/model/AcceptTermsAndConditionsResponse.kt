/*
 * Holds an optional integer that Gson reads from the userId key.
 */
package com.ralvorio.network.creditmonitoring.model

import com.google.gson.annotations.SerializedName

data class AcceptTermsAndConditionsResponse(
    @SerializedName("userId")
    val userId: Int? = null
)
