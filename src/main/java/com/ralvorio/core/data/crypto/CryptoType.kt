/*
 * Selects which Crypto implementation CryptoModule builds, and AES is the only choice.
 */
package com.ralvorio.core.data.crypto

enum class CryptoType {
	AES,
}
