/*
 * Whether a user is enrolled, mapped by Gson from the JSON strings Enrolled and NotEnrolled.
 */
package com.ralvorio.network.creditmonitoring.model

import com.google.gson.annotations.SerializedName

enum class EnrollmentStatus(private val value: String) {

  @SerializedName("Enrolled")
  Enrolled("Enrolled"),

  @SerializedName("NotEnrolled")
  NotEnrolled("NotEnrolled");
}
