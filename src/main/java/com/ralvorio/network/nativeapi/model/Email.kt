package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

/**
 * Email
 *
 * @property type The  email type
 * @property email The  email
 */
data class Email (

    @SerializedName("type")
val type: String,

    @SerializedName("email")
val email: String

)
