/*
 * Holds earnings feedback for Gson JSON mapping: accuracyScore is required, while the text, hourly
 * rate in cents and hours worked in seconds may be null.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class CreateEarningsFeedbackRequest (

  @SerializedName("accuracyScore")
  val accuracyScore: CreateEarningsFeedbackRequest.AccuracyScore,

  @SerializedName("feedbackText")
  val feedbackText: String? = null,

  @SerializedName("hourlyRateInCents")
  val hourlyRateInCents: Int? = null,

  @SerializedName("hoursWorkedInSeconds")
  val hoursWorkedInSeconds: Int? = null

) {

  /**
  * Values: VeryLow,Low,AboutRight,High,VeryHigh
  */
  enum class AccuracyScore(val value: String){

    /**
     * Gson maps each constant by its SerializedName string, not the Kotlin name.
     */
    @SerializedName("VeryLow") VeryLow("VeryLow"),
    @SerializedName("Low") Low("Low"),
    @SerializedName("AboutRight") AboutRight("AboutRight"),
    @SerializedName("High") High("High"),
    @SerializedName("VeryHigh") VeryHigh("VeryHigh");
  }
}
