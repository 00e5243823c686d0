package com.ralvorio.data.filevault.usecase.impl

import com.ralvorio.core.Result
import com.ralvorio.core.extensions.toResult
import com.ralvorio.data.filevault.repos.FileVaultRepository
import com.ralvorio.data.filevault.usecase.GetFileUseCase
import com.ralvorio.platform.services.logger.LogLevel
import com.ralvorio.platform.services.logger.LoggerManager

/**
 * Implementation of GetFileUseCase that delegates to the FileVaultRepository.
 *
 * This class implements the GetFileUseCase interface by forwarding the call
 * to the underlying FileVaultRepository. It serves as a bridge between the
 * repository layer and use case consumers.
 *
 * @property fileVaultRepository The repository that implements the file retrieval functionality
 * @property logger The logger manager for logging errors
 */
class GetFileUseCaseImpl(
    private val fileVaultRepository: FileVaultRepository,
    private val logger: LoggerManager
) : GetFileUseCase {

    /**
     * Retrieves a specific file by delegating to the repository.
     *
     * This method forwards the get file request to the repository, logs any failure
     * and returns the result.
     *
     * @return [Result] of the get file operation containing either the file response or an error
     */
    override suspend operator fun invoke(): Result<java.io.File> {
        // toResult maps the repository outcome onto Result, so the when below covers only Success
        // and Failure.
        val result = fileVaultRepository.getFile().toResult()
        return when (result) {
            is Result.Success -> result
            is Result.Failure -> {
                // Only failures are logged. fileUuid is always null here because invoke receives
                // no identifier to report.
                logger.logWithCauseAndDefaults(
                    LogLevel.Error,
                    result.error,
                    "Failed to get file from file vault repository",
                    defaultAttributes = mapOf(
                        "source_class" to GetFileUseCase::class.simpleName,
                        "fileUuid" to null,
                    )
                )
                // The repository's failure is returned unchanged, so callers see the original
                // error.
                result
            }
        }
    }
}
