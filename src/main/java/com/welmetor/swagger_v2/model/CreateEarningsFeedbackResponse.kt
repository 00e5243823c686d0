package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * Unlike the request, every field here is nullable, so a response without accuracyScore still
 * parses.
 */
data class CreateEarningsFeedbackResponse (

  @SerializedName("accuracyScore")
  val accuracyScore: CreateEarningsFeedbackResponse.AccuracyScore? = null,

  @SerializedName("feedbackText")
  val feedbackText: String? = null,

  @SerializedName("hourlyRateInCents")
  val hourlyRateInCents: Int? = null,

  @SerializedName("hoursWorkedInSeconds")
  val hoursWorkedInSeconds: Int? = null

) {

  /**
  * VeryLow: A feedback value which is very low
  * Low: A feedback value which is low
  * AboutRight: A feedback value which is about right
  * High: A feedback value which is high
  * VeryHigh: A feedback value which is very high
  * Values: VeryLow,Low,AboutRight,High,VeryHigh
  */
  enum class AccuracyScore(val value: String){

    /**
     * Gson turns a score string not listed here into a null accuracyScore rather than throwing,
     * which the nullable type allows.
     */
    @SerializedName("VeryLow") VeryLow("VeryLow"),
    @SerializedName("Low") Low("Low"),
    @SerializedName("AboutRight") AboutRight("AboutRight"),
    @SerializedName("High") High("High"),
    @SerializedName("VeryHigh") VeryHigh("VeryHigh");
  }
}
