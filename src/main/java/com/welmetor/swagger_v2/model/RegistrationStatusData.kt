/*
 * Gson-mapped wrapper whose capitalized RegistrationStatus key holds the status, which is null
 * when the key is absent.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class RegistrationStatusData(
  @SerializedName("RegistrationStatus")
  val registrationStatus: RegistrationStatus? = null
) {
  /**
   * Only Complete is defined, so Gson deserializes any other status string to null.
   */
  enum class RegistrationStatus(val value: String) {
    @SerializedName("Complete")
    Complete("Complete");
  }
}
