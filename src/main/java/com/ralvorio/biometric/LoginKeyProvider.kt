/*
 * Supplies the cipher for a BiometricPrompt, backed by an AES-256 key kept in Android Keystore
 * under one fixed alias. getLoginCipher gets the key from getOrCreateLoginKey and initialises
 * AES/GCM for encryption. If that throws, it deletes the alias and tries once more. The second
 * attempt has no catch, so any failure there reaches the caller. The key requires user
 * authentication and is invalidated when a new biometric is enrolled.
 */
package com.ralvorio.biometric

import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.biometric.BiometricPrompt
import java.security.KeyStore
import java.security.UnrecoverableKeyException
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

internal object LoginKeyProvider {

  private const val LOGIN_KEY_ALIAS = "login_key"
  private const val LOGIN_KEY_SIZE = 256

  fun getLoginCipher(): BiometricPrompt.CryptoObject {
    val cipher = try {
      val key = getOrCreateLoginKey()
      Cipher.getInstance("AES/GCM/NoPadding").apply {
        init(Cipher.ENCRYPT_MODE, key)
      }
    } catch (e: Exception) {
      // An invalidated key, for example after a new biometric enrolment, makes init throw.
      // Removing the alias makes getOrCreateLoginKey generate a fresh key.
      val keyStore: KeyStore = KeyStore.getInstance("AndroidKeyStore").apply {
        load(null)
      }
      if (keyStore.containsAlias(LOGIN_KEY_ALIAS)) keyStore.deleteEntry(LOGIN_KEY_ALIAS)
      val key = getOrCreateLoginKey()
      Cipher.getInstance("AES/GCM/NoPadding").apply {
        init(Cipher.ENCRYPT_MODE, key)
      }
    }
    return BiometricPrompt.CryptoObject(cipher)
  }

  private fun getOrCreateLoginKey(): SecretKey {
    val keyStore = KeyStore.getInstance("AndroidKeyStore").apply {
      load(null)
    }
    try {
      // The key is read with no password. A null result or an UnrecoverableKeyException falls
      // through to key generation.
      val key = keyStore.getKey(LOGIN_KEY_ALIAS, null)
      if (key != null) {
        return key as SecretKey
      }
    } catch (e: UnrecoverableKeyException) {
      // An unrecoverable key is replaced by a newly generated one
    }
    // generateKey stores the new key under the alias, so later calls find it there.
    return KeyGenerator.getInstance(
      KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore"
    ).apply {
      init(
        KeyGenParameterSpec.Builder(
          LOGIN_KEY_ALIAS,
          KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        ).apply {
          setBlockModes(KeyProperties.BLOCK_MODE_GCM)
          setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
          setKeySize(LOGIN_KEY_SIZE)
          setUserAuthenticationRequired(true)
          setInvalidatedByBiometricEnrollment(true)

          // On API 29 and below, a validity of -1 requires authentication for every use. Above
          // that, a timeout of 0 with AUTH_BIOMETRIC_STRONG requires strong biometric
          // authentication for each operation.
          if (Build.VERSION.SDK_INT <= 29) {
            setUserAuthenticationValidityDurationSeconds(-1)
          } else {
            setUserAuthenticationParameters(0, KeyProperties.AUTH_BIOMETRIC_STRONG)
          }
        }.build()
      )
    }.generateKey()
  }
}
