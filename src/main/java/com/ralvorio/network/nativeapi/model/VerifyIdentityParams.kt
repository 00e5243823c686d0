/*
 * Gson request body that wraps one token under the "VerifyIdentityToken" key.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class VerifyIdentityParams(

    @SerializedName("VerifyIdentityToken")
    val verifyIdentityToken: String
)
