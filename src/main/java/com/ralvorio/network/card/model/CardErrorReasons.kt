/*
 * Lists card error reasons that Gson reads from JSON strings.
 */
package com.ralvorio.network.card.model

import com.google.gson.annotations.SerializedName

/**
 * A string that matches no name here is read by Gson as null, not as Unknown.
 */
enum class CardErrorReasons(val value: String) {
  @SerializedName("Unknown")
  Unknown("Unknown"),

  @SerializedName("ValidationError")
  ValidationError("ValidationError"),

  @SerializedName("CardMismatch")
  CardMismatch("CardMismatch"),

  @SerializedName("ActivationAttemptsExceeded")
  ActivationAttemptsExceeded("ActivationAttemptsExceeded");
}
