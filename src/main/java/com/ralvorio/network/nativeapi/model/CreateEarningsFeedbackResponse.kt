/*
 * Models earnings feedback as a Gson-mapped data class; every property is nullable with a null
 * default, so a key missing from the JSON leaves it null.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class CreateEarningsFeedbackResponse(
    @SerializedName("accuracyScore")
    val accuracyScore: AccuracyScore? = null,
    @SerializedName("feedbackText")
    val feedbackText: String? = null,
    @SerializedName("hourlyRateInCents")
    val hourlyRateInCents: Int? = null,
    
    
    @SerializedName("hoursWorkedInSeconds")
    val hoursWorkedInSeconds: Int? = null
) {

    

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
        VeryHigh("VeryHigh");
    }

}
