/*
 * Gson-mapped holder for one token string, serialized under VerifyIdentityToken.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class VerifyIdentityParams(
    @SerializedName("VerifyIdentityToken")
    val verifyIdentityToken: String
)
