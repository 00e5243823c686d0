package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

/**
 * @param credentials optional
 */
data class AssociateProviderParams(
  @SerializedName("TimesheetProviderType")
  val timesheetProviderType: String,
  @SerializedName("EmployerId")
  val employerId: Int,
  @SerializedName("Credentials")
  val credentials: List<AssociateProviderCredential>? = null
)
