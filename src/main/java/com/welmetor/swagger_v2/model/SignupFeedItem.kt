/*
 * Feed entry mapped by Gson with a required userName; referralSenderName is nullable and defaults
 * to null when omitted.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class SignupFeedItem(
  @SerializedName("userName")
    val userName: String,
  @SerializedName("referralSenderName")
    val referralSenderName: String?=null
)
