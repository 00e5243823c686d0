/*
 * Holds the parameters logged for a notification center screen button: a required elementName and
 * an optional button name from the nested enum.
 */
package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

data class NotificationCenterScreenButtonParameters(
  @SerializedName(value = "elementName")
  val elementName: String,
  @SerializedName(value = "buttonName")
  val buttonName: NotificationCenterScreenButtonParameters.ButtonName? = null,
) : LoggingParamsBase {

  /**
   * Gson writes a constant as its annotated string, so CloseToHome becomes "closeToHome", the same
   * text held in value.
   */
  enum class ButtonName(val value: String) {

    @SerializedName(value = "closeBanner")
    CloseBanner(value = "closeBanner"),

    @SerializedName(value = "closeToHome")
    CloseToHome(value = "closeToHome"),
  }

}
