/*
 * Wraps EnrollUserInformation under its own key; the wrapper itself is required.
 */
package com.ralvorio.network.creditmonitoring.model

import com.google.gson.annotations.SerializedName

data class EnrollUserRequest(
  @SerializedName("enrollUserInformation")
  val enrollUserInformation: EnrollUserInformation
)
