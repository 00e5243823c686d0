/*
 * Gson request body for authentication, keyed by each SerializedName. Only deviceudID and isLogin
 * are required; the credentials default to null.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class AuthenticateParamsV3 (

    @SerializedName("DeviceudID")
    val deviceudID: String,
    @SerializedName("IsLogin")
    val isLogin: Boolean,
    @SerializedName("Email")
    val email: String? = null,
    @SerializedName("Password")
    val password: String? = null,
    @SerializedName("PIN")
    val PIN: String? = null,
    @SerializedName("VerificationId")
    val verificationId: String? = null

)
