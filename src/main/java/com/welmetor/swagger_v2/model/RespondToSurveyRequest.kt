/*
 * Gson request body for a survey reply, with every field nullable and defaulting to null.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class RespondToSurveyRequest(
    @SerializedName("ResponseBody") val responseBody: Any? = null,
    @SerializedName("Metadata") val metadata: Map<String, String>? = null,
    @SerializedName("Version") val version: Int? = null
)
