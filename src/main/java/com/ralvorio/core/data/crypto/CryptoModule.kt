package com.ralvorio.core.data.crypto

object CryptoModule {
    fun createCrypto(type: CryptoType): Crypto = when (type) {
        CryptoType.AES -> AesCrypto()
    }
}
