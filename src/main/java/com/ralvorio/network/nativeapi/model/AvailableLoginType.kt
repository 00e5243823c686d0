/*
 * Login types, each read from and written to JSON as its SerializedName string.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

enum class AvailableLoginType(private val value: String) {
  @SerializedName("Phone")
  Phone("Phone"),

  @SerializedName("Email")
  Email("Email"),

  @SerializedName("Unknown")
  Unknown("Unknown")
}
