package com.ralvorio.core.data.crypto

internal object CryptoModule {
	/**
	 * One Crypto for each type; InternalCoreModule asks for AES and caches the result in its scope.
	 */
	fun createCrypto(type: CryptoType): Crypto =
		when (type) {
			CryptoType.AES -> AesCrypto()
		}
}
