/*
 * Encrypts and decrypts byte arrays with AES-GCM under a key kept in the Android keystore. getKey
 * creates the key on first use. encrypt returns the keystore-chosen IV together with the
 * ciphertext, and decrypt needs both back. Failures become null, and invalidate deletes the key,
 * so earlier ciphertexts stop decrypting.
 */
package com.landemex.crypto

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.Key
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.GCMParameterSpec

class AesCrypto : Crypto {

    companion object {
        /**
         * Tag length in bits for decryption; it must match the one used at encryption or doFinal
         * fails.
         */
        private const val AUTHENTICATION_TAG_LENGTH = 128
        private const val PROVIDER = "AndroidKeyStore"
        private const val KEY_ALIAS = "Jyx5T0zpLCeXlJfqGItXrIPtcD8WuldJ8ENOii/ypCs="
    }

    private val cipher: Cipher = Cipher.getInstance("AES/GCM/NoPadding")

    override fun encrypt(data: ByteArray): CryptoValue? {
        return try {
            // No IV is given because the key demands randomized encryption, so the keystore picks
            // one, which is read back via cipher.iv.
            cipher.init(Cipher.ENCRYPT_MODE, getKey())
            CryptoValue(cipher.iv, cipher.doFinal(data))
        } catch (exception: Exception) {
            null
        }
    }

    override fun decrypt(value: CryptoValue): ByteArray? {
        return try {
            val parameterSpec = GCMParameterSpec(
                AUTHENTICATION_TAG_LENGTH,
                value.iv
            )
            cipher.init(Cipher.DECRYPT_MODE, getKey(), parameterSpec)
            // The GCM tag is checked here, so tampered data or a key regenerated after invalidate
            // throws and yields null.
            cipher.doFinal(value.cipher)
        } catch (exception: Exception) {
            null
        }
    }

    override fun invalidate() {
        try {
            val keyStore = getKeyStore()
            keyStore?.deleteEntry(KEY_ALIAS)
        } catch(exception: Exception) {
            // NO-OP
        }
    }

    private fun getKey(): Key? {
        return try {
            val keyStore = getKeyStore()
            // A missing alias or keystore makes the lookup null, which falls through to generating
            // a new key under the same alias.
            keyStore?.getKey(KEY_ALIAS, null) ?: generateKey()
        } catch (exception: Exception) {
            return null
        }
    }

    private fun getKeyStore(): KeyStore? {
        return try {
            val keyStore = KeyStore.getInstance(PROVIDER)
            // The keystore must be loaded before its entries can be read or deleted.
            keyStore.load(null)
            keyStore
        } catch (exception: Exception) {
            null
        }
    }

    private fun generateKey(): Key? {
        return try {
            val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, PROVIDER)
            val spec = KeyGenParameterSpec.Builder(
                KEY_ALIAS,
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            )
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setRandomizedEncryptionRequired(true)
                .build()
            keyGenerator.init(spec)
            keyGenerator.generateKey()
        } catch (exception: Exception) {
            null
        }
    }
}
