/*
 * Gson model for a timesheet-requirements reply: an OAuth URL, page title and content, and a list
 * of credential types.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class TimesheetRequirementsResponseMessage(
  @SerializedName("OAuthUrl") val oauthUrl: String,
  @SerializedName("PageContent") val pageContent: String,
  @SerializedName("PageTitle") val pageTitle: String,
  @SerializedName("CredentialTypes") val credentialTypes: List<CredentialType>
)
