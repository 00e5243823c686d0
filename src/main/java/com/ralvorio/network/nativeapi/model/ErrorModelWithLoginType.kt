package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

/**
 * ErrorModelWithLoginType
 *
 * @property message The  error message
 */
data class ErrorModelWithLoginType (

    @SerializedName("Code")
val code: Int,

    @SerializedName("Message")
val message: String,

    @SerializedName("AvailableLoginType")
val availableLoginType: AvailableLoginType? = null

)
