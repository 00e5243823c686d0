/*
 * Reads a content URI's display name, size and type and turns them into a FileInfo. The file name
 * gets a date prefix. invoke is the entry point. It calls readFileInfo and turns a thrown
 * Exception into a logged Result.Failure. readFileInfo logs each rejected input itself before
 * throwing. All logging goes through logError.
 */
package filevault.usecase.impl

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import com.ralvorio.core.Result
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.filevault.model.FileType
import com.ralvorio.platform.services.logger.LogLevel
import com.ralvorio.platform.services.logger.LoggerManager
import filevault.model.FileInfo
import filevault.usecase.FileVaultUseCaseKey
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class FileInfoUseCase(val context: Context, val logger: LoggerManager) : FileVaultUseCaseKey {

    operator fun invoke(uri: Uri): Result<FileInfo> =
        try {
            val contentResolver = context.contentResolver
            Result.Success(readFileInfo(uri, contentResolver))
        } catch (e: Exception) {
            val exception = RalvorioException("Error getting file info from URI: ${e.message}", e)
            logError(exception, "Error getting file info from URI", mapOf("error_code" to "UNEXPECTED_ERROR"))
            Result.Failure(exception)
        }

    /**
     * The resolver is queried twice, once for the name and once for the size, and each cursor is
     * closed by use. When the query returns no cursor, the name falls back to the last path
     * segment of the URI.
     */
    fun readFileInfo(uri: Uri, contentResolver: ContentResolver): FileInfo {
        val displayName =
            contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                val index = cursor.getColumnIndex(android.provider.OpenableColumns.DISPLAY_NAME)
                if (index >= 0 && cursor.moveToFirst()) cursor.getString(index) else null
            } ?: uri.path?.substringAfterLast("/")

        // Only the text after the last dot is dropped, so "scan.v2.pdf" gives "scan.v2" and a name
        // with no dot is kept whole. A name like ".pdf" leaves a blank prefix and is rejected.
        val fileNamePrefix =
            displayName?.substringBeforeLast(".")?.takeIf { it.isNotBlank() } ?: RalvorioException("File name is empty").let {
                logError(it, "File name is empty", mapOf("error_code" to "FILE_NAME_EMPTY"))
                throw it
            }

        // When there is no cursor, no SIZE column or no row, the size is 0 rather than a failure.
        val fileSize =
            contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                val index = cursor.getColumnIndex(android.provider.OpenableColumns.SIZE)
                if (index >= 0 && cursor.moveToFirst()) {
                    cursor.getLong(index)
                } else {
                    0L
                }
            } ?: 0L

        // The MIME type decides first; the file name's extension is the fallback
        val fileType =
            contentResolver.getType(uri)?.let { mimeType ->
                MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)?.lowercase()
            }?.let { extension ->
                when (extension) {
                    "jpg", "jpeg" -> FileType.JPG
                    "png" -> FileType.PNG
                    "pdf" -> FileType.PDF
                    else -> null
                }
            } ?: displayName
                ?.substringAfterLast(".", "")
                ?.lowercase()
                ?.let { extension ->
                    when (extension) {
                        "jpg", "jpeg" -> FileType.JPG
                        "png" -> FileType.PNG
                        "pdf" -> FileType.PDF
                        else -> null
                    }
                }
                ?: displayName
                    ?.substringAfterLast(".", "")
                    ?.lowercase().let { extension ->
                        RalvorioException("Only PDF, JPG, and PNG file types are supported").let {
                            // The extension is logged as text, so a missing display name shows as
                            // "null". An unsupported one shows as written, lowercased.
                            logError(
                                exception = it,
                                message = "Only PDF, JPG, and PNG file types are supported",
                                mapOf("extension" to extension.toString(), "error_code" to "UNSUPPORTED_FILE_TYPE")
                            )
                            throw it
                        }
                    }

        val date = LocalDate.now()
        val formatter = DateTimeFormatter.ofPattern("yyyyMMdd")
        val formattedDate = date.format(formatter)

        // The prefix is the current local date as yyyyMMdd, then an underscore, then the name
        // stem, for example "<yyyyMMdd>_scan.v2".
        return FileInfo(fileNamePrefix = "${formattedDate}_$fileNamePrefix", fileType, fileSize)
    }

    /**
     * The context map is added after source_class, so a caller key named source_class replaces it.
     * The value recorded is the name of the FileVaultUseCaseKey interface, not of this class.
     */
    fun logError(exception: RalvorioException, message: String, context: Map<String, Any>) {
        val sourceClass = FileVaultUseCaseKey::class.simpleName

        logger.logWithCauseAndDefaults(
            LogLevel.Error,
            exception,
            message,
            defaultAttributes = mapOf("source_class" to sourceClass) + context
        )
    }
}
