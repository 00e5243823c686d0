/*
 * Encryption contract with nullable results; AesCrypto implements it with keystore AES-GCM.
 */
package com.landemex.crypto

interface Crypto {

    fun encrypt(data: ByteArray): CryptoValue?
    fun decrypt(value: CryptoValue): ByteArray?

    fun invalidate()

}
