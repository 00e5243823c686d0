/*
 * Response carrying only the nullable UTC receipt time, which defaults to null when absent.
 */
package com.ralvorio.network.express.model

import com.google.gson.annotations.SerializedName
import java.time.LocalDateTime

data class RespondToSurveyResponse(
    @SerializedName("DateReceivedUtc") val dateReceivedUtc: LocalDateTime? = null,
)
