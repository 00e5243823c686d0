/*
 * Uses the same JSON keys as PlaidLinkInstitution, but both fields are private and unreadable
 * outside the class.
 */
package com.ralvorio.network.bankexternal.model

import com.google.gson.annotations.SerializedName

data class UnsupportedBankInfo(
  @SerializedName("plaidLinkInstitutionId")
  private val plaidLinkInstitutionId: String,
  @SerializedName("name")
  private val name: String
)
