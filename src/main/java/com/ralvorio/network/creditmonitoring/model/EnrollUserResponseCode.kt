/*
 * Enrollment outcomes that Gson matches from the JSON strings Success and Fail.
 */
package com.ralvorio.network.creditmonitoring.model

import com.google.gson.annotations.SerializedName

enum class EnrollUserResponseCode(private val value: String) {

  @SerializedName("Success")
  Success("Success"),

  @SerializedName("Fail")
  Fail("Fail");
}
