/*
 * Gson model of an authentication reply: an access token, whether the account already exists, and
 * the user's names, with email optional.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class AuthenticationResponseMessage(
  @SerializedName("AccessToken")
  val accessToken: String,
  @SerializedName("AlreadyExists")
  val alreadyExists: Boolean,
  @SerializedName("FirstName")
  val firstName: String,
  @SerializedName("LastName")
  val lastName: String,
  @SerializedName("UserName")
  val userName: String,
  @SerializedName("Email")
  val email: String? = null
)
