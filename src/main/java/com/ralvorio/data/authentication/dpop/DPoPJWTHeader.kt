/*
 * Gson-mapped DPoP proof JWT header: token type, signing algorithm and the public key as a JWK.
 */
package com.ralvorio.data.authentication.dpop

import com.ralvorio.data.authentication.dpop.model.PublicKeyJWK
import com.google.gson.annotations.SerializedName

internal data class DPoPJWTHeader(
    @SerializedName("typ")
    val typ: String,
    @SerializedName("alg")
    val alg: String,
    @SerializedName("jwk")
    val jwk: PublicKeyJWK
)
