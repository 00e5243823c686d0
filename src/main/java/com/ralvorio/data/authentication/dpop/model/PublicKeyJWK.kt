package com.ralvorio.data.authentication.dpop.model

import com.google.gson.annotations.SerializedName

/**
 * Represents a public key in JWK (JSON Web Key) format.
 *
 * This is used in the DPoP proof JWT header to identify the public key
 * corresponding to the DPoP private key used for signing.
 *
 * @property kty Key type
 * @property crv Curve name
 * @property x Base64URL-encoded X coordinate of the EC public key
 * @property y Base64URL-encoded Y coordinate of the EC public key
 */
data class PublicKeyJWK(
    @SerializedName("kty") val kty: String,
    @SerializedName("crv") val crv: String,
    @SerializedName("x") val x: String,
    @SerializedName("y") val y: String
)
