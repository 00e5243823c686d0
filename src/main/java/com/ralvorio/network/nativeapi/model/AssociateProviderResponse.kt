/*
 * Gson model of the reply to a timesheet provider association request. It carries the employer,
 * several text fields, a success flag and an optional association status. Each field maps to the
 * capitalized JSON key in its SerializedName annotation.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class AssociateProviderResponse(
  @SerializedName("EmployerId")
  val employerId: Int,
  @SerializedName("Message")
  val message: String,
  @SerializedName("SkipMessage")
  val skipMessage: String,
  @SerializedName("Content")
  val content: String,
  @SerializedName("UserName")
  val userName: String,
  @SerializedName("Title")
  val title: String,
  @SerializedName("TimesheetProviderType")
  val timesheetProviderType: String,
  @SerializedName("Success")
  val success: Boolean,
  /**
   * optional
   */
  @SerializedName("AssociationStatus")
  val associationStatus: AssociationStatus? = null
) {
  /**
   * Gson matches JSON strings to these constants through their SerializedName values, so a status
   * string outside this set does not map to any constant.
   */
  enum class AssociationStatus(private val value: String) {
    @SerializedName("Unassociated")
    Unassociated("Unassociated"),

    @SerializedName("Associated")
    Associated("Associated"),

    @SerializedName("ManualReview")
    ManualReview("ManualReview"),

    @SerializedName("EmployerChanged")
    EmployerChanged("EmployerChanged"),

    @SerializedName("ConnectionError")
    ConnectionError("ConnectionError"),

    @SerializedName("Rejected")
    Rejected("Rejected"),
  }
}
