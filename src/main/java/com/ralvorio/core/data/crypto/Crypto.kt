/*
 * Encrypts bytes to a CryptoValue and back, with null signalling failure.
 */
package com.ralvorio.core.data.crypto

sealed interface Crypto {
	fun encrypt(bytes: ByteArray): CryptoValue?
	fun decrypt(cryptoValue: CryptoValue): ByteArray?
}
