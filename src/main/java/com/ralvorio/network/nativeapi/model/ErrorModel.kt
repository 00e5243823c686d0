package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

/**
 * ErrorModel
 *
 * @property code The  error code
 * @property message The  error message
 */
data class ErrorModel (

    @SerializedName("Code")
val code: Int,

    @SerializedName("Message")
val message: String

)
