/*
 * Name and value pair that Gson writes and reads under the keys Name and Value.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class AssociateProviderCredential(
  @SerializedName("Name")
  val name: String,
  @SerializedName("Value")
  val value: String
)
