/*
 * Pairs a status string with a nested message that holds the experiment assignment.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class UserExperimentResponse(
    @SerializedName("Status") private val status: String,
    @SerializedName("Message") val message: UserExperimentResponseMessage
)
