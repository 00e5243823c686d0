/*
 * Turns DER ECDSA signatures into 64-byte R||S; any malformed structure throws RalvorioException
 * with the DER conversion message.
 */
package com.ralvorio.data.authentication.dpop.util

import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.authentication.dpop.model.DPoPError

internal object DPoPSignatureConverter {

    /**
     * Converts a DER-encoded ECDSA signature to raw R||S format.
     * - Parses ASN.1 DER sequence (30 len 02 rlen r 02 slen s)
     * - Left-pads each integer to 32 bytes for P-256
     * - Concatenates R and S into raw format
     */
    fun derToRawSignature(der: ByteArray): ByteArray {
        if (der.size < 8) throw RalvorioException(DPoPError.DerConversionFailed.message)
        if (der[0] != 0x30.toByte()) throw RalvorioException(DPoPError.DerConversionFailed.message)

        // Skips the sequence tag and a single length byte; the sequence length value itself is
        // never read.
        var offset = 2
        if (der[offset] != 0x02.toByte()) throw RalvorioException(DPoPError.DerConversionFailed.message)
        offset++

        val rLen = der[offset].toInt() and 0xFF
        offset++
        if (rLen == 0 || offset + rLen > der.size) throw RalvorioException(DPoPError.DerConversionFailed.message)

        val rBytes = der.copyOfRange(offset, offset + rLen)
        offset += rLen

        // The bounds check comes first, so an R that ends the array throws instead of indexing
        // past it.
        if (offset >= der.size || der[offset] != 0x02.toByte()) {
            throw RalvorioException(DPoPError.DerConversionFailed.message)
        }
        offset++

        if (offset >= der.size) throw RalvorioException(DPoPError.DerConversionFailed.message)
        val sLen = der[offset].toInt() and 0xFF
        offset++
        if (sLen == 0 || offset + sLen > der.size) throw RalvorioException(DPoPError.DerConversionFailed.message)

        val sBytes = der.copyOfRange(offset, offset + sLen)

        // Example: a 33-byte R with a leading zero and a 31-byte S give 32 + 32 = 64 bytes.
        return padTo32(rBytes) + padTo32(sBytes)
    }

    private fun padTo32(bytes: ByteArray): ByteArray {
        return when {
            bytes.size == 32 -> bytes
            // Keeps the low 32 bytes, dropping leading bytes such as a DER sign-padding zero.
            bytes.size > 32 -> bytes.copyOfRange(bytes.size - 32, bytes.size)
            else -> ByteArray(32 - bytes.size) + bytes
        }
    }
}
