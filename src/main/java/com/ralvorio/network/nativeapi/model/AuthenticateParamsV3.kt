/*
 * Gson request body for authentication. It holds a device identifier and a login flag, plus
 * optional email, phone number, password, PIN, verification id and login method, each defaulting
 * to null.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class AuthenticateParamsV3(
  @SerializedName("DeviceudID")
  val deviceudID: String,
  @SerializedName("IsLogin")
  val isLogin: Boolean,
  @SerializedName("Email")
  val email: String? = null,
  @SerializedName("PhoneNumber")
  val phoneNumber: String? = null,
  @SerializedName("Password")
  val password: String? = null,
  @SerializedName("PIN")
  val PIN: String? = null,
  @SerializedName("LoginMethod")
  val loginMethod: LoginMethod? = null,
  @SerializedName("VerificationId")
  val verificationId: String? = null
) {
  /**
   * Each constant is written as its SerializedName string, so FaceId is sent as "FaceId".
   */
  enum class LoginMethod(private val value: String) {
    @SerializedName("Password")
    Password("Password"),

    @SerializedName("Pin")
    Pin("Pin"),

    @SerializedName("FaceId")
    FaceId("FaceId"),

    @SerializedName("TouchId")
    TouchId("TouchId")
  }
}
