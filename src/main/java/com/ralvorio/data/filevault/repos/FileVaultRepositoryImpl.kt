/*
 * Implements the vault contract with two network APIs: the ingest API handles uploads, and the
 * vault API handles reads. Responses are turned into Try results, or into an upload response that
 * carries a status code. Temp files are handled locally with java.io, and the name prefix is
 * checked before any file is created. Local file failures are logged through logError and returned
 * as a Try.Failure wrapping a RalvorioException, not thrown.
 */
package com.ralvorio.data.filevault.repos

import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.data.filevault.model.FileType
import com.ralvorio.data.filevault.model.FileVaultInfo
import com.ralvorio.data.filevault.model.FileVaultUploadFileResponse
import com.ralvorio.network.filevault.api.FileVaultApi
import com.ralvorio.network.filevaultingest.api.FileVaultIngestApi
import com.ralvorio.network.util.extensions.toTry
import com.ralvorio.platform.services.logger.LogLevel
import com.ralvorio.platform.services.logger.LoggerManager
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

class FileVaultRepositoryImpl(
    private val fileVaultApi: FileVaultApi,
    private val fileVaultIngestApi: FileVaultIngestApi,
    private val logger: LoggerManager
) : FileVaultRepository {

  /**
   * Validates that a file name prefix is not empty and contains no path traversal
   * sequences or path separators.
   */
  private fun validateFileNamePrefix(prefix: String) {
    require(prefix.isNotEmpty()) {
      "fileNamePrefix cannot be empty"
    }
    require(!prefix.contains("..")) {
      "fileNamePrefix cannot contain path traversal sequences (..)"
    }
    require(!(prefix.startsWith("/") || prefix.startsWith("\\"))) {
      "fileNamePrefix cannot start with path separators (absolute paths not allowed)"
    }
    require(!(prefix.contains("/") || prefix.contains("\\"))) {
      "fileNamePrefix cannot contain path separators (/ or \\)"
    }
  }

  override suspend fun uploadFile(
    file: File
  ): FileVaultUploadFileResponse {
    return when (val result = fileVaultIngestApi.postFile(file).toTry()) {
      is Try.Success -> FileVaultUploadFileResponse.Success(result.value.uuid)
      is Try.Failure -> {
        // The status code comes from the exception itself, else from its cause, else 400. For
        // example, a failure whose cause is an HttpException with code 503 yields Error(503). A
        // failure with no HttpException at either level yields Error(400).
        val statusCode = (result.exception as? HttpException)?.code
            ?: (result.exception.cause as? HttpException)?.code ?: 400
        FileVaultUploadFileResponse.Error(statusCode)
      }
    }
  }

  override suspend fun getFile(): Try<File> {
    return fileVaultApi.getFile().toTry()
  }

  override fun deleteTempFile(file: File): Try<Unit> = try {
    if (file.exists()) {
      // A file that still exists after delete() returns false is reported as a failure. A file
      // that does not exist is treated as already deleted.
      if (file.delete()) {
        Try.Success(Unit)
      } else {
        val exception = RalvorioException("Failed to delete file: file still exists after delete operation")
        logError(exception, "Failed to delete temp file", emptyMap())
        Try.Failure(exception)
      }
    } else {
      Try.Success(Unit)
    }
  } catch (e: Exception) {
    // Exceptions thrown by exists or delete, such as a SecurityException, are logged with a flag
    // and returned with the original exception as the cause.
    logError(e, "Failed to delete temp file", mapOf(
      "isSecurityException" to (e is SecurityException)
    ))
    Try.Failure(RalvorioException(cause = e))
  }

  override suspend fun getFiles(): Try<List<FileVaultInfo>> {
    return when (val result = fileVaultApi.getFiles().toTry()) {
      is Try.Success -> {
        try {
          // Each DTO field is copied one-to-one into the domain model, and an empty list gives an
          // empty success.
          val mappedFiles = result.value.map { dto ->
            FileVaultInfo(
              docType = dto.docType,
              fileHash = dto.fileHash,
              fileSize = dto.fileSize,
              fileType = dto.fileType,
              filename = dto.filename,
              reason = dto.reason,
              state = dto.state,
              uuid = dto.uuid
            )
          }
          Try.Success(mappedFiles)
        } catch (e: Throwable) {
          // An RalvorioException is passed through as-is so it is not wrapped twice.
          if (e is RalvorioException) {
            Try.Failure(e)
          } else {
            Try.Failure(RalvorioException(cause = e))
          }
        }
      }
      is Try.Failure -> {
        // The network failure is returned unchanged and is not logged.
        result
      }
    }
  }

  override fun saveToTempFile(
    inputStream: InputStream,
    fileNamePrefix: String,
    fileType: FileType,
    cacheDir: File
  ): Try<File> {
    return try {
      // A rejected prefix makes require throw an IllegalArgumentException, which the outer catch
      // logs and wraps. For example, "a/b" never reaches createTempFile.
      validateFileNamePrefix(fileNamePrefix)
      
      // File.createTempFile also throws an IllegalArgumentException for prefixes shorter than
      // three characters, and the outer catch handles that the same way.
      val tempFile = File.createTempFile(
        fileNamePrefix,
        ".${fileType.getValue()}",
        cacheDir
      )
      // deleteOnExit only removes the file when the JVM exits normally, so deleteTempFile is
      // needed to remove it earlier.
      tempFile.deleteOnExit()

      try {
        // use closes the output stream even if copyTo throws, but the input stream is left open
        // for the caller.
        FileOutputStream(tempFile).use { outputStream -> 
          inputStream.copyTo(outputStream) 
        }
      } catch (e: Exception) {
        // A partly written file is deleted before the rethrow, so a failed copy leaves no file
        // behind, and the outer catch then logs and wraps the error.
        tempFile.delete()
        throw e
      }

      Try.Success(tempFile)
    } catch (e: Exception) {
      logError(e, "Failed to create temp file", mapOf(
        "fileType" to fileType.getValue(),
        "isSecurityException" to (e is SecurityException)
      ))
      Try.Failure(RalvorioException(cause = e))
    }
  }

  private fun logError(
    error: Exception,
    message: String,
    extras: Map<String, Any?>
  ) {
    // Every entry carries source_class set to the interface's simple name. The extras are added
    // after it, so an extras key with the same name overrides it.
    logger.logWithCauseAndDefaults(
      LogLevel.Error,
      error,
      message,
      defaultAttributes = mapOf(
        "source_class" to FileVaultRepository::class.simpleName
      ) + extras
    )
  }
}
