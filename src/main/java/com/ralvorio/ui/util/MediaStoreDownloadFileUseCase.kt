/*
 * Downloads a file over HTTP with a bearer token into memory, and writes bytes into the shared
 * Downloads collection through MediaStore. The two calls are independent, though the bytes from
 * downloadFile fit the data parameter of saveToMediaStore. Each reports failure as null instead of
 * throwing.
 */
package com.ralvorio.ui.util

import android.app.Application
import android.content.ContentValues
import android.net.Uri
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

object MediaStoreDownloadFileUseCase {

    data class MediaResult(
        val fileUriString: String,
        val fileName: String
    )

    /**
     * Reads the whole body into memory. A status other than 200, or any exception such as a
     * malformed URL, yields null.
     */
    fun downloadFile(url: String, token: String): ByteArray? {
        return try {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.requestMethod = "GET"
            connection.setRequestProperty("Authorization", "Bearer $token")

            try {
                if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                    connection.inputStream.use { inputStream ->
                        inputStream.readBytes()
                    }
                } else null
            } finally {
                // Disconnects whether or not the body was read.
                connection.disconnect()
            }
        } catch (e: Exception) {
            null
        }
    }

    fun saveToMediaStore(application: Application, fileName: String, data: ByteArray): Uri? {
        return try {
            // The text after the last dot is the extension, so report.pdf gives pdf for the MIME
            // lookup.
            val extension = fileName.substringAfterLast('.', "")
            val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)

            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                // IS_PENDING 1 keeps the new entry hidden from other apps until the bytes are
                // written and the flag is cleared below.
                put(MediaStore.MediaColumns.IS_PENDING, 1)
            }

            val contentResolver = application.contentResolver
            val fileUri = contentResolver.insert(
                MediaStore.Downloads.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY),
                contentValues
            ) ?: return null

            try {
                contentResolver.openOutputStream(fileUri)?.use { outputStream ->
                    outputStream.write(data)
                    outputStream.flush()
                } ?: throw IOException("Output stream unavailable")
            } catch (e: Exception) {
                // Removes the half-written entry, so no pending or empty file is left in
                // Downloads.
                contentResolver.delete(fileUri, null, null)
                return null
            }

            // Clearing first makes the update change only the pending flag, which publishes the
            // file.
            contentValues.clear()
            contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
            contentResolver.update(fileUri, contentValues, null, null)

            fileUri
        } catch (e: Exception) {
            null
        }
    }
}
