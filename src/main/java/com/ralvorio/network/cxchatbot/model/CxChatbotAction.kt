/*
 * Action the chatbot asks the client to take: a required type name plus optional string
 * parameters.
 */
package com.ralvorio.network.cxchatbot.model

import com.google.gson.annotations.SerializedName

data class CxChatbotAction(
  @SerializedName("actionType")
  val actionType:kotlin.String,

  @SerializedName("params")
  val params:Map<kotlin.String, kotlin.String>? = null
){

}
