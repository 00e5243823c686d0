/*
 * Reads a whole file into memory off the main thread and returns its bytes together with the file
 * size taken before reading.
 */
package com.landemex.features.earnings.timesheets

import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException

import com.landemex.util.AHMath

import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream

import kotlin.Pair

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LocalStorageTimesheetFileRepository : TimesheetFileRepository {
    override suspend fun getImageData(filePath: String): Try<Pair<ByteArray, Long>> {
        val file = File(filePath)
        // The length is read before the copy and returned as-is, so it is 0 for a missing file and
        // may differ from the copied byte count if the file changes meanwhile.
        val length = file.length()

        val byteArray = withContext(Dispatchers.IO) {
            var bis: BufferedInputStream? = null
            var baos: ByteArrayOutputStream? = null
            val buffer = ByteArray(AHMath.getIntForUploadChunks(length))

            try {
                bis = BufferedInputStream(FileInputStream(file))
                baos = ByteArrayOutputStream()

                // read returns -1 only at end of file, so the loop copies chunk by chunk until
                // then. An exception from opening or reading is not caught here and leaves
                // getImageData as a throw rather than a Failure.
                var bytesRead: Int = bis.read(buffer, 0, buffer.size)

                while (bytesRead != -1) {
                    baos.write(buffer, 0, bytesRead)
                    bytesRead = bis.read(buffer, 0, buffer.size)
                }

                baos.flush()

                baos.toByteArray()
            } finally {
                // Each close is guarded separately so a failure closing one stream does not skip
                // closing the other.
                try {
                    bis?.close()
                } catch (e: Exception) {}

                try {
                    baos?.close()
                } catch (e: Exception) {}
            }
        }
        return if (byteArray != null) {
            Try.Success(Pair(byteArray, length))
        } else {
            Try.Failure(RalvorioException())
        }
    }
}
