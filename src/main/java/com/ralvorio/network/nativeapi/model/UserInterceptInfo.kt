package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

/**
 * Information regarding a user's intercepts.
 */
data class UserInterceptInfo(
    @SerializedName("Intercepts")
    val intercepts: List<InterceptDetails>? = null
)
