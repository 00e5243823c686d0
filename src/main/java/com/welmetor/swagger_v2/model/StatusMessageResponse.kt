/*
 * Response mapped by Gson from capitalized Status and Message keys; message is typed Any.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * Since message is Any, Gson fills it with whatever JSON shape arrives, such as a string, number,
 * map or list.
 */
data class StatusMessageResponse(
  @SerializedName("Status")
    val status: String,
  @SerializedName("Message")
    val message: Any
)
