/*
 * Holds the IV and ciphertext that AesCrypto's decrypt needs together. Equality, hashing and
 * toString work on array contents, since plain ByteArray fields would compare by identity.
 */
package com.ralvorio.core.data.crypto

import java.util.Arrays

class CryptoValue(
	val iv: ByteArray,
	val cipher: ByteArray
) {
	override fun equals(other: Any?): Boolean =
		if (this === other) {
			true
		} else if (other?.javaClass != CryptoValue::class.java) {
			false
		} else {
			other as CryptoValue
			Arrays.equals(iv, other.iv) && Arrays.equals(cipher, other.cipher)
		}
	
	override fun hashCode(): Int {
		var result = Arrays.hashCode(iv)
		result = 31 * result + Arrays.hashCode(cipher)
		return result
	}
	
	override fun toString(): String {
		return "CryptoValue(iv=${Arrays.toString(iv)}, cipher=${Arrays.toString(cipher)})"
	}
}
