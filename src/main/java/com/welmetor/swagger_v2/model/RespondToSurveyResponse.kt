/*
 * Gson response holding the UTC time the survey reply was received, or null.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

import java.time.LocalDateTime

data class RespondToSurveyResponse(
    @SerializedName("DateReceivedUtc") val dateReceivedUtc: LocalDateTime? = null
)
