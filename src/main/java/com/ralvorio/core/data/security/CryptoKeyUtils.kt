/*
 * Makes sure a 256-bit AES-GCM key exists under a fixed alias in the Android Keystore. If the
 * alias is missing, ensureKeyExists generates the key, trying StrongBox first where the device
 * supports it and falling back to a plain keystore key on any failure. It then reloads the
 * keystore and returns only if the alias holds a secret key; otherwise it throws
 * RalvorioException.
 */
package com.ralvorio.core.data.security

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties

import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.platform.services.logger.LoggerManagers

import java.security.KeyStore

import javax.crypto.KeyGenerator

object CryptoKeyUtils {
    /**
     * Both generation paths start from this builder, so alias, GCM mode, no padding and key size
     * match with or without StrongBox.
     */
    fun createKeySpecBuilder(): KeyGenParameterSpec.Builder =
        KeyGenParameterSpec.Builder(
            "_ralvorio_crypto_key_",
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setKeySize(256)

    @Throws(Exception::class)
    fun ensureKeyExists(context: Context) {
        var keyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null)

        if (!keyStore.containsAlias("_ralvorio_crypto_key_")) {
            try {
                val keySpecBuilder = createKeySpecBuilder()

                // StrongBox is requested only on API 28 or later with the hardware feature
                // present; otherwise the key is generated without it.
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P &&
                    context.packageManager.hasSystemFeature(
                        PackageManager.FEATURE_STRONGBOX_KEYSTORE
                    )
                ) {
                    SecurityCompat.enableStrongBox(keySpecBuilder)
                }

                val keySpec = keySpecBuilder.build()

                val keyGenerator = KeyGenerator.getInstance(
                    KeyProperties.KEY_ALGORITHM_AES,
                    "AndroidKeyStore"
                )

                keyGenerator.init(keySpec)
                keyGenerator.generateKey()
            } catch (exception: Exception) {
                // Any exception from the first attempt lands here, not only StrongBox ones; an
                // exception from this retry is not caught and leaves the method.
                LoggerManagers.getManager().logErrorWithDefaults(exception, "StrongBox key gen failed. Using fallback key gen.")
                val keySpec = createKeySpecBuilder().build()

                val keyGenerator = KeyGenerator.getInstance(
                    KeyProperties.KEY_ALGORITHM_AES,
                    "AndroidKeyStore"
                )

                keyGenerator.init(keySpec)
                keyGenerator.generateKey()
            }
        }

        // Every path that finds no secret key at the alias, including exceptions while reading it,
        // falls through to the throw below.
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore")
            keyStore.load(null)

            if (keyStore.containsAlias("_ralvorio_crypto_key_")) {
                keyStore = KeyStore.getInstance("AndroidKeyStore")
                keyStore.load(null)
                val secretKeyEntry = keyStore.getEntry(
                    "_ralvorio_crypto_key_",
                    null
                ) as? KeyStore.SecretKeyEntry
                if (secretKeyEntry?.secretKey != null) {
                    return // Entry found and valid
                } else {
                    LoggerManagers.getManager().logWarningMessage("KeyStore entry found, but no secret key")
                }
            }
        } catch (e: Exception) {
            LoggerManagers.getManager().logErrorWithDefaults(e, "KeyStore exception, key might be invalid")
        }

        throw RalvorioException("Invalid KeyStore entry")
    }
}
