/*
 * Gson request body naming a notification method and a verification selection string.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class RetrieveAccountParams(
    @SerializedName("NotificationMethod")
    val notificationMethod: NotificationMethod,
    @SerializedName("ObfuscatedVerificationSelection")
    val obfuscatedVerificationSelection: String
) {

  /**
   * Gson writes each constant using its SerializedName, Email or PhoneNumber.
   */
  enum class NotificationMethod(private val value: String) {

    @SerializedName("Email")
    Email("Email"),
    @SerializedName("PhoneNumber")
    PhoneNumber("PhoneNumber");
  }
}
