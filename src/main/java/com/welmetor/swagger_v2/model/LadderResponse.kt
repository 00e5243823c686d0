/*
 * Gson-mapped reply pairing a Status enum with an untyped message.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * message is declared Any, so Gson fills it with whatever JSON arrives, such as a map, list,
 * string or Double.
 */
data class LadderResponse (

  @SerializedName("Status")
  val status: LadderResponse.Status? = null,

  @SerializedName("Message")
  val message: Any? = null

) {

  /**
  * Values: Error,Ok,FailedToDelete
  */
  @Suppress("unused")
  enum class Status(val value: String) {
    @SerializedName("Error") Error("Error"),
    @SerializedName("Ok") Ok("Ok"),
    @SerializedName("FailedToDelete") FailedToDelete("FailedToDelete");
  
  }

}
