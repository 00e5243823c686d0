/*
 * Holds two nullable title strings and, in its companion, reads the end of a RandomAccessFile to
 * find a trailing record whose start is reported by
 * RalvorioAccountRepositoryImpl.findEndRecordOffset. The read covers 22 bytes plus up to
 * bufferSize extra bytes, and the result pairs a little-endian slice starting at the record with
 * its absolute file offset.
 */
package com.ralvorio.settings.legal.earninexpress.model

import android.util.Pair
import com.ralvorio.data.ddupgrade.repos.RalvorioAccountRepositoryImpl
import zs.CharStream
import zs.CharTable
import zs.DispatchKeys
import zs.MaskKeys
import zs.SeedKeys
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder

data class DepositAccountLegalViewState(@JvmField val evolveTermsOldAccountsTitle: String?, @JvmField val evolveTermsNewAccountsTitle: String?) {

    companion object {

        // Reads the tail of the file and returns the record found there, sliced, with its offset in the file.
        @JvmStatic
        @Throws(IOException::class)
        fun locateEndRecord(buffer: RandomAccessFile, bufferSize: Int): Pair<ByteBuffer?, Long>? {
            // Accepted sizes are 0 through 65535; any other value throws IllegalArgumentException
            // with the size appended to the message.
            if (bufferSize < 0 || bufferSize > 0xFFFF) {
                // Builds the error message from its encoded form.
                val seedKey = SeedKeys.value()
                val shift = (DispatchKeys.value() xor (seedKey xor -0xF0A0205)).toShort()
                val offset = (DispatchKeys.value() xor 0x79B5).toShort()
                val encoded = "pe}Ivuvoy\u0001`w\nuK2"
                val codes = IntArray(encoded.length)
                val stream = CharStream(encoded)
                var index = 0
                while (stream.hasNext()) {
                    val code = stream.next()
                    val table = CharTable.forChar(code)
                    // Each character's table index is reduced by shift plus its position and by
                    // offset, so the same input character maps differently at each position.
                    codes[index] = table.encode(table.decode(code) - (shift + index) - offset)
                    index++
                }
                throw IllegalArgumentException(String(codes, 0, index) + bufferSize)
            }

            val fileSize = buffer.length()
            // Files shorter than 22 bytes cannot hold the record, so null is returned before any
            // seek or read.
            if (fileSize < 22) {
                return null
            }

            // Example: a 100-byte file with bufferSize 65535 gives min(65535, 78) = 78, so the
            // buffer holds 100 bytes and filePos is 0.
            val maxCommentSize = minOf(bufferSize.toLong(), fileSize - 22)

            val buf = ByteBuffer.allocate(maxCommentSize.toInt() + 22)
            buf.order(ByteOrder.LITTLE_ENDIAN)

            val filePos = fileSize - buf.capacity()

            buffer.seek(filePos)

            buffer.readFully(buf.array(), buf.arrayOffset(), buf.capacity())

            val endRecordPosition = RalvorioAccountRepositoryImpl.findEndRecordOffset(buf)
            if (endRecordPosition == (MaskKeys.value() xor 0x24A83B00)) {
                return null
            }
            (buf as Buffer).position(endRecordPosition)
            val slicedByteBuffer = buf.slice()
            // A slice does not keep its parent's byte order, so little-endian is set again here.
            slicedByteBuffer.order(ByteOrder.LITTLE_ENDIAN)

            // Adding filePos turns the buffer-relative position into an offset within the whole
            // file.
            return Pair.create(slicedByteBuffer, endRecordPosition.toLong() + filePos)
        }
    }
}
