/*
 * Logging payload naming which signup flow started, limited to a fixed enum, alongside a free-form
 * commandedFlow string.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class SignupFlowStartedParameters(
  @SerializedName("whichFlow")
    val whichFlow: SignupFlowStartedParameters.WhichFlow,
  @SerializedName("commandedFlow")
    val commandedFlow: String
) : LoggingParamsBase {
  /**
   * Values: historic,empearlybanklast
   */
  enum class WhichFlow(val value: String) {
    @SerializedName("historic") Historic("historic"),
    @SerializedName("empearlybanklast") Empearlybanklast("empearlybanklast");
  }
}
