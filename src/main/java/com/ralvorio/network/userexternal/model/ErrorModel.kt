/*
 * Carries an error's numeric code and message, read from the JSON keys Code and Message.
 */
package com.ralvorio.network.userexternal.model

import com.google.gson.annotations.SerializedName

data class ErrorModel(

  @SerializedName("Code")
  val code: Int,
  @SerializedName("Message")
  val message: String

)
