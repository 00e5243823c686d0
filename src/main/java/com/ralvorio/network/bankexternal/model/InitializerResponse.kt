/*
 * Gson fills this from capitalized JSON keys and matches them case-sensitively; only
 * ProviderInstitutionId is optional and defaults to null.
 */
package com.ralvorio.network.bankexternal.model

import com.google.gson.annotations.SerializedName

data class InitializerResponse (
  @SerializedName("Initializer")
  val initializer: String,
  @SerializedName("Provider")
  val provider: BankFeedProviderEnum,
  @SerializedName("InitializationMode")
  val initializationMode: InitializationMode,
  @SerializedName("ProviderInstitutionId")
  val providerInstitutionId: String? = null
)
