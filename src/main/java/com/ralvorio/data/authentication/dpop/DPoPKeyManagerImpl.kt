/*
 * Keeps one P-256 EC signing key in the Android Keystore under a fixed alias and exposes it for
 * DPoP. The class has no fields, so all state lives in the keystore entry and every instance sees
 * the same key. getOrCreatePrivateKey loads the key or generates it. exportPublicKeyJwk and
 * computeThumbprint both go through it first, so either call creates the key if none exists.
 * Failures are wrapped in RalvorioException with a DPoPError message. getOrCreatePrivateKey tells
 * retrieval failures apart by comparing that message.
 */
package com.ralvorio.data.authentication.dpop

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties

import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.authentication.dpop.model.DPoPError
import com.ralvorio.data.authentication.dpop.model.PublicKeyJWK
import com.ralvorio.data.authentication.dpop.util.encodeBase64Url

import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.MessageDigest
import java.security.PrivateKey
import java.security.interfaces.ECPublicKey
import java.security.spec.ECGenParameterSpec

internal class DPoPKeyManagerImpl : DPoPKeyManager {
    companion object {

        /**
         * Used by generation, loading, export and deletion alike; changing it would leave a key
         * stored under the old alias unused.
         */
        private const val KEY_ALIAS = "com.ralvorio.authentication.dpop.key"

        /**
         * The key is limited to signing with SHA-256. Any failure, such as a missing provider or a
         * bad parameter spec, is rethrown as KeyGenerationFailed.
         */
        private fun generateKey(): PrivateKey {
            try {
                val keyPairGenerator = KeyPairGenerator.getInstance(
                    KeyProperties.KEY_ALGORITHM_EC,
                    "AndroidKeyStore"
                )

                val parameterSpec =
                    KeyGenParameterSpec.Builder(KEY_ALIAS, KeyProperties.PURPOSE_SIGN)
                        .setAlgorithmParameterSpec(ECGenParameterSpec("secp256r1"))
                        .setDigests(KeyProperties.DIGEST_SHA256)
                        .build()

                keyPairGenerator.initialize(parameterSpec)
                return keyPairGenerator.generateKeyPair().private
            } catch (e: Exception) {
                throw RalvorioException(DPoPError.KeyGenerationFailed.message, e)
            }
        }

        private fun loadPrivateKey(): PrivateKey? {
            try {
                val keyStore = KeyStore.getInstance("AndroidKeyStore")
                // The keystore must be loaded before any lookup; AndroidKeyStore takes null here.
                keyStore.load(null)

                if (!keyStore.containsAlias(KEY_ALIAS)) {
                    // Returning null only when the alias is absent lets the caller generate a key.
                    // An entry that is not a private-key entry falls through to the throw below.
                    return null
                }

                (keyStore.getEntry(KEY_ALIAS, null) as? KeyStore.PrivateKeyEntry)?.privateKey?.let {
                    return it
                }

                throw RalvorioException(
                    DPoPError.KeyRetrievalFailed.message,
                    Exception("Key entry found but private key is null")
                )
            } catch (e: RalvorioException) {
                // Rethrown as is, so the exception built just above is not wrapped a second time.
                throw e
            } catch (e: Exception) {
                throw RalvorioException(DPoPError.KeyRetrievalFailed.message, e)
            }
        }
    }


    override fun exportPublicKeyJwk(): PublicKeyJWK {
        // auto load or generate key
        getOrCreatePrivateKey()

        // A fresh keystore load, separate from the one done inside getOrCreatePrivateKey.
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null)

        // The public key is read from the entry's certificate; a missing entry or a non-EC key
        // gives PublicKeyExportFailed.
        val ecPublicKey =
            (keyStore.getEntry(KEY_ALIAS, null) as? KeyStore.PrivateKeyEntry)?.let { privateKeyEntry ->
                privateKeyEntry.certificate.publicKey as? ECPublicKey
            } ?: throw RalvorioException(DPoPError.PublicKeyExportFailed.message)

        val point = ecPublicKey.w
        // BigInteger.toByteArray is minimal two's-complement. A coordinate whose top byte is 0xA1
        // comes out as 33 bytes starting with 0x00, and one whose top byte is 0x00 comes out as 31
        // bytes.
        var xBytes = point.affineX.toByteArray()
        var yBytes = point.affineY.toByteArray()

        // Ensure 32 bytes for P-256 curve
        // Remove any leading zero byte if present
        if (xBytes.size > 32) {
            // Drops the single sign byte, for example 33 bytes [00, A1, …] become 32 starting with
            // A1.
            xBytes = xBytes.sliceArray(1 until xBytes.size)
        }
        if (yBytes.size > 32) {
            yBytes = yBytes.sliceArray(1 until yBytes.size)
        }

        // Pad to 32 bytes if needed
        xBytes = if (xBytes.size < 32) {
            // Left-pads with zeros, for example 31 bytes gain one leading 0x00, so x and y are
            // always exactly 32 bytes.
            ByteArray(32 - xBytes.size) + xBytes
        } else {
            xBytes
        }
        yBytes = if (yBytes.size < 32) {
            ByteArray(32 - yBytes.size) + yBytes
        } else {
            yBytes
        }

        return PublicKeyJWK(
            kty = "EC",
            crv = "P-256",
            x = xBytes.encodeBase64Url(),
            y = yBytes.encodeBase64Url()
        )
    }

    override fun getOrCreatePrivateKey(): PrivateKey {
        return try {
            loadPrivateKey() ?: generateKey()
        } catch (e: RalvorioException) {
            // A retrieval failure, for example an unreadable or wrong-type entry, is answered by
            // generating a new key under the same alias. A KeyGenerationFailed from that attempt,
            // or any other RalvorioException, propagates.
            if (e.message == DPoPError.KeyRetrievalFailed.message) {
                generateKey()
            } else {
                throw e
            }
        } catch (e: Exception) {
            // Any other exception is reported as a retrieval failure.
            throw RalvorioException(DPoPError.KeyRetrievalFailed.message, e)
        }
    }

    /**
     * Deleting when no key exists does nothing. The next getOrCreatePrivateKey call then creates a
     * new key, which changes the thumbprint.
     */
    override fun deleteKey() {
        try {
            val keyStore = KeyStore.getInstance("AndroidKeyStore")
            keyStore.load(null)

            if (keyStore.containsAlias(KEY_ALIAS)) {
                keyStore.deleteEntry(KEY_ALIAS)
            }
        } catch (e: Exception) {
            throw RalvorioException(DPoPError.KeyDeletionFailed.message, e)
        }
    }

    override fun computeThumbprint(): String {
        // Builds the key if it is missing. The JSON below is assembled by hand with no whitespace,
        // so the hashed bytes depend only on the key.
        val jwk = exportPublicKeyJwk()

        // JWK thumbprint
        // Members in lexicographic order: crv, kty, x, y
        val input = """{"crv":"${jwk.crv}","kty":"${jwk.kty}","x":"${jwk.x}","y":"${jwk.y}"}"""

        val inputBytes = try {
            input.toByteArray(Charsets.UTF_8)
        } catch (e: Exception) {
            throw RalvorioException(DPoPError.PublicKeyExportFailed.message, e)
        }

        // A 32-byte SHA-256 digest, encoded with encodeBase64Url; it stays the same until
        // deleteKey removes the key.
        val hash = MessageDigest.getInstance("SHA-256").digest(inputBytes)
        return hash.encodeBase64Url()
    }
}
