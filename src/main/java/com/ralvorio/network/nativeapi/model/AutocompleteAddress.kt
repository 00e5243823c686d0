/*
 * Gson model of one address suggestion: display text, street, city and state, with an optional zip
 * code.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class AutocompleteAddress(
  @SerializedName("Text")
  val text: String,
  @SerializedName("Street")
  val street: String,
  @SerializedName("City")
  val city: String,
  @SerializedName("State")
  val state: String,
  @SerializedName("ZipCode")
  val zipCode: String? = null
)
