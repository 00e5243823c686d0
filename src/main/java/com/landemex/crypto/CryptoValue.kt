/*
 * Holds an IV and its ciphertext, the pair AesCrypto produces and consumes.
 */
package com.landemex.crypto

data class CryptoValue (
    val iv: ByteArray,
    val cipher: ByteArray
) {
    /**
     * Arrays compare by reference, so equality and hashing use their contents instead.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CryptoValue

        if (!iv.contentEquals(other.iv)) return false
        if (!cipher.contentEquals(other.cipher)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = iv.contentHashCode()
        result = 31 * result + cipher.contentHashCode()
        return result
    }
}
