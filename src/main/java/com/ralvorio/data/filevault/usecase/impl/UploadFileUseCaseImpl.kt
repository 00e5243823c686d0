package com.ralvorio.data.filevault.usecase.impl

import com.ralvorio.core.Result
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.data.filevault.model.FileVaultUploadFileResponse
import com.ralvorio.data.filevault.repos.FileVaultRepository
import com.ralvorio.data.filevault.usecase.UploadFileUseCase
import com.ralvorio.platform.services.logger.LogLevel
import com.ralvorio.platform.services.logger.LoggerManager
import java.io.File

/**
 * Implementation of UploadFileUseCase that delegates to the FileVaultRepository.
 *
 * This class implements the UploadFileUseCase interface by interacting with the
 * underlying FileVaultRepository. It serves as a bridge between the repository layer
 * and use case consumers.
 *
 * The implementation handles error cases and response transformations, providing
 * a simplified interface for file upload operations.
 *
 * @property fileVaultRepository The repository that implements the file upload functionality
 * @property logger The logger manager for logging errors
 */
class UploadFileUseCaseImpl(
    private val fileVaultRepository: FileVaultRepository,
    private val logger: LoggerManager
) : UploadFileUseCase {

    /**
     * Uploads a file to the file vault by delegating to the repository.
     *
     * This method validates the file, forwards the upload request to the repository,
     * and transforms the response into the appropriate Result type.
     *
     * @param file File to upload
     * @return Result of the upload operation containing either the uploaded file response or an error
     */
    override suspend fun uploadFile(file: File): Result<FileVaultUploadFileResponse> {
        // Validate file exists
        if (!file.exists()) {
            // Checked before the try block, so a missing file never reaches the repository and is
            // not wrapped again by the catch.
            val error = RalvorioException("File does not exist")
            logError(error, "Failed to upload: file does not exist")
            return Result.Failure(error)
        }

        // Exceptions thrown by the repository are caught below and returned as Failure instead of
        // propagating.
        return try {
            // Call repository to perform the actual upload
            val response = fileVaultRepository.uploadFile(file)

            // Transform response based on result type
            when (response) {
                is FileVaultUploadFileResponse.Success -> {
                    // The whole response object is wrapped, not just its payload.
                    Result.Success(response)
                }
                is FileVaultUploadFileResponse.Error -> {
                    // Handle specific HTTP error codes
                    val errorMessage = when (response.errorCode) {
                        // Known codes get fixed messages. Any other code, such as 404, yields
                        // "Upload failed with error code 404".
                        400 -> "File size exceeds single file upload limit"
                        409 -> "File already exists or conflict occurred"
                        413 -> "Upload quota exceeded"
                        500 -> "Internal server error occurred"
                        else -> "Upload failed with error code ${response.errorCode}"
                    }

                    // The raw code stays on the exception, so callers can branch on it rather than
                    // on the message text.
                    val exception = HttpException(response.errorCode, message = errorMessage)
                    // Only the file extension is logged, never its name or path.
                    logError(
                        error = exception,
                        message = "Failed to upload file to file vault repository",
                        attributes = mapOf(
                            "fileType" to file.extension,
                            "httpErrorCode" to response.errorCode,
                            "errorMessage" to errorMessage
                        )
                    )

                    Result.Failure(exception)
                }
            }
        } catch (e: Exception) {
            // Handle unexpected errors
            logError(
                error = e,
                message = "Failed to upload file to file vault repository",
                attributes = mapOf(
                    "fileType" to file.extension
                )
            )
            // An RalvorioException passes through as is. Any other exception becomes the cause of a
            // new RalvorioException, so this path always fails with an RalvorioException.
            Result.Failure(e as? RalvorioException ?: RalvorioException(cause = e))
        }
    }

    /**
     * Helper method to log errors consistently
     */
    fun logError(
        error: Exception,
        message: String,
        attributes: Map<String, Any?> = emptyMap()
    ) {
        // Map plus lets the right side win, so a caller attribute named source_class would replace
        // the default.
        logger.logWithCauseAndDefaults(
            level = LogLevel.Error,
            cause = error,
            message = message,
            defaultAttributes = mapOf(
                "source_class" to UploadFileUseCase::class.simpleName
            ) + attributes
        )
    }
}
