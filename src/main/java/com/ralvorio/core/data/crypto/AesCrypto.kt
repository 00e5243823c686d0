/*
 * Encrypts and decrypts byte arrays with AES-GCM under a key kept in the Android Keystore,
 * creating that key on first use. Each encryption returns the cipher's IV together with the
 * ciphertext in a CryptoValue, and decryption re-inits the same cipher with that IV and a 128-bit
 * tag length. Every failure, from loading the key store to a tag mismatch, is caught and returned
 * as null.
 */
package com.ralvorio.core.data.crypto

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import com.ralvorio.core.utils.ActiveHoursValues
import java.security.Key
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

internal class AesCrypto : Crypto {
	private val cipher: Cipher = Cipher.getInstance(TRANSFORMATION)

	private val keyAlias: String =
		ActiveHoursValues.getInstance().run {
			AES_KEY_ALIAS__USE_BACK_END_FIRST.getValue(AES_KEY_ALIAS)
		}
	
	override fun encrypt(bytes: ByteArray): CryptoValue? =
		try {
			// No IV is passed here: because the key requires randomized encryption, the cipher
			// picks a fresh IV, which is read back through cipher.iv.
			cipher.init(Cipher.ENCRYPT_MODE, getOrCreateKey())
			CryptoValue(
				iv = cipher.iv,
				cipher = cipher.doFinal(bytes)
			)
		} catch (e: Exception) {
			null
		}
	
	override fun decrypt(value: CryptoValue): ByteArray? =
		try {
			// A wrong IV or altered cipher bytes fail authentication in doFinal, which throws and
			// so yields null.
			cipher.init(Cipher.DECRYPT_MODE, getOrCreateKey(), GCMParameterSpec(GCM_TLEN, value.iv))
			cipher.doFinal(value.cipher)
		} catch (e: Exception) {
			null
		}
	
	
	private fun generateKey(): SecretKey? =
		try {
			KeyGenerator.getInstance(ALGORITHM, ANDROID_KEY_STORE).apply {
				init(
					KeyGenParameterSpec.Builder(
						keyAlias,
						KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
					)
						.setBlockModes(KeyProperties.BLOCK_MODE_GCM)
						.setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
						.setRandomizedEncryptionRequired(true)
						.build()
				)
			}.generateKey()
		} catch (e: Exception) {
			null
		}
	
	private fun getOrCreateKey(): Key? {
		val keyStore = try {
			KeyStore.getInstance(ANDROID_KEY_STORE).apply {
				load(null)
			}
		} catch (e: Exception) {
			null
		}
		return try {
			// A key already stored under keyAlias is reused, and a new one is generated only when
			// none exists.
			keyStore?.getKey(keyAlias, null) ?: generateKey()
		} catch (e: Exception) {
			null
		}
	}
	
	companion object {
		private const val AES_KEY_ALIAS = "Jye2O6vcUGvZeJjjMMsTbXQteM1OkcdD8IESox/waLf="
		private const val GCM_TLEN = 128
		private const val TRANSFORMATION = "AES/GCM/NoPadding"
		private const val ANDROID_KEY_STORE = "AndroidKeyStore"
		private const val ALGORITHM = KeyProperties.KEY_ALGORITHM_AES
	}
}
