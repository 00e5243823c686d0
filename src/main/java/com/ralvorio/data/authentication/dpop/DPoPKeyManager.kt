/*
 * One DPoP signing key: load-or-create, public JWK export, thumbprint and deletion.
 */
package com.ralvorio.data.authentication.dpop

import com.ralvorio.data.authentication.dpop.model.PublicKeyJWK

import java.security.PrivateKey

interface DPoPKeyManager {

    fun exportPublicKeyJwk(): PublicKeyJWK
    fun getOrCreatePrivateKey(): PrivateKey
    fun deleteKey()
    fun computeThumbprint(): String
}
