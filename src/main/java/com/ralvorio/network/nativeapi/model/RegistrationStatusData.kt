/*
 * Gson model holding an optional registration status, null when the JSON omits it.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class RegistrationStatusData(
    @SerializedName("RegistrationStatus")
    val registrationStatus: RegistrationStatus? = null
) {

  enum class RegistrationStatus(private val value: String) {

    /**
     * Gson reads unknown status strings as null.
     */
    @SerializedName("Complete")
    Complete("Complete");
  }
}
