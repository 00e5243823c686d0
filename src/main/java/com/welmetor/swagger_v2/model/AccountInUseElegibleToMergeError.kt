/*
 * Holds the code, message and VerifyIdentityToken that Gson reads from the capitalized JSON keys
 * of this error body.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class AccountInUseElegibleToMergeError (

    @SerializedName("Code")
    val code: Int,

    @SerializedName("Message")
    val message: String,

    @SerializedName("VerifyIdentityToken")
    val verifyIdentityToken: String
)
