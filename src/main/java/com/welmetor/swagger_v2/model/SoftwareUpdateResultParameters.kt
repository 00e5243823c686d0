/*
 * Logging payload recording the response to an update prompt: the update type plus the action
 * taken.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class SoftwareUpdateResultParameters(
  @SerializedName("updateType")
    val updateType: SoftwareUpdateResultParameters.UpdateType,
  @SerializedName("action")
    val action: SoftwareUpdateResultParameters.Action
) : LoggingParamsBase {
  /**
   * Values: soft,forced
   */
  enum class UpdateType(val value: String) {
    /**
     * This enum is separate from SoftwareUpdateDisplayedParameters.UpdateType, so the two cannot
     * be swapped despite identical values.
     */
    @SerializedName("soft") Soft("soft"),
    @SerializedName("forced") Forced("forced");
  }
  /**
   * Values: later,updateNow
   */
  enum class Action(val value: String) {
    @SerializedName("later") Later("later"),
    @SerializedName("updateNow") UpdateNow("updateNow");
  }
}
