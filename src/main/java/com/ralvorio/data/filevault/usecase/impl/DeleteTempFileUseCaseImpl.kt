package com.ralvorio.data.filevault.usecase.impl

import com.ralvorio.core.Result
import com.ralvorio.core.extensions.toResult
import com.ralvorio.data.filevault.repos.FileVaultRepository
import com.ralvorio.data.filevault.usecase.DeleteTempFileUseCase
import com.ralvorio.platform.services.logger.LogLevel
import com.ralvorio.platform.services.logger.LoggerManager
import java.io.File

/**
 * Implementation of DeleteTempFileUseCase that delegates to the FileVaultRepository.
 *
 * This class implements the DeleteTempFileUseCase interface by forwarding the call
 * to the underlying FileVaultRepository and logging any failure.
 *
 * @property fileVaultRepository The repository that implements the temp file deletion
 * @property logger The logger manager for logging errors
 */
class DeleteTempFileUseCaseImpl (
    private val fileVaultRepository: FileVaultRepository,
    private val logger: LoggerManager
) : DeleteTempFileUseCase {
    /**
     * Deletes a temporary file by delegating to the repository.
     *
     * Failures are logged and returned unchanged.
     *
     * @param file Temporary file to delete
     * @return Result of the delete operation
     */
    override fun deleteTempFile(file: File): Result<Unit> {
        // toResult maps the repository outcome onto Result, so the when below covers only Success
        // and Failure.
        val result = fileVaultRepository.deleteTempFile(file).toResult()
        return when (result) {
            is Result.Success -> result
            is Result.Failure -> {
                // Only failures are logged. source_class is the interface name, not this class.
                logger.logWithCauseAndDefaults(
                    LogLevel.Error,
                    result.error,
                    "Failed to delete temp file from file vault repository",
                    defaultAttributes = mapOf(
                        "source_class" to DeleteTempFileUseCase::class.simpleName
                    )
                )
                // The repository's failure is returned unchanged, not wrapped.
                result
            }
        }
    }

}
