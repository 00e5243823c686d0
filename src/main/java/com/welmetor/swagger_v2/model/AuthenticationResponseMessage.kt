/*
 * Gson model for an authentication reply. None of its properties have defaults, so each listed key
 * is expected in the JSON.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class AuthenticationResponseMessage (

    @SerializedName("AccessToken")
    val accessToken: String,
    @SerializedName("AlreadyExists")
    val alreadyExists: Boolean,
    @SerializedName("FirstName")
    val firstName: String,
    @SerializedName("LastName")
    val lastName: String,
    @SerializedName("UserName")
    val userName: String

)
