/*
 * Status-and-message reply; Message is typed Any, so Gson fills it with a map, list, string,
 * number or boolean, matching the JSON it receives.
 */
package com.ralvorio.network.userexternal.model

import com.google.gson.annotations.SerializedName

data class UserProfileResponseStatusMessage(
    @SerializedName("Status")
    private val status: String,
    @SerializedName("Message")
    val message: Any
)
