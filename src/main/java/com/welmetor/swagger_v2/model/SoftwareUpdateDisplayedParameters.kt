/*
 * Logging payload reporting whether the software update that was shown was soft or forced.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class SoftwareUpdateDisplayedParameters(
  @SerializedName("updateType")
    val updateType: SoftwareUpdateDisplayedParameters.UpdateType
) : LoggingParamsBase {
  /**
   * Values: soft,forced
   */
  enum class UpdateType(val value: String) {
    @SerializedName("soft") Soft("soft"),
    @SerializedName("forced") Forced("forced");
  }
}
