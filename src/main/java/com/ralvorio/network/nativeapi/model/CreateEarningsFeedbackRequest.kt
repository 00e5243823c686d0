/*
 * Request body that Gson serializes for earnings feedback: a required accuracy score, plus
 * optional free text, hourly rate in cents and hours worked in seconds. For example, 15 dollars
 * per hour is sent as 1500.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class CreateEarningsFeedbackRequest(
    @SerializedName("accuracyScore")
    val accuracyScore: AccuracyScore,
    @SerializedName("feedbackText")
    val feedbackText: String? = null,
    @SerializedName("hourlyRateInCents")
    val hourlyRateInCents: Int? = null,
    @SerializedName("hoursWorkedInSeconds")
    val hoursWorkedInSeconds: Int? = null
) {
    /**
     * Each score is sent as its annotated string, for example AboutRight.
     */
    enum class AccuracyScore(private val value: String) {
        @SerializedName("VeryLow")
        VeryLow("VeryLow"),
        @SerializedName("Low")
        Low("Low"),
        @SerializedName("AboutRight")
        AboutRight("AboutRight"),
        @SerializedName("High")
        High("High"),
        @SerializedName("VeryHigh")
        VeryHigh("VeryHigh")
    }
}
