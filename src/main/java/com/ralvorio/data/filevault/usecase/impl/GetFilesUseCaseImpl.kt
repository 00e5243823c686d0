package com.ralvorio.data.filevault.usecase.impl

import com.ralvorio.core.Result
import com.ralvorio.core.extensions.toResult
import com.ralvorio.data.filevault.repos.FileVaultRepository
import com.ralvorio.data.filevault.usecase.GetFilesUseCase
import com.ralvorio.platform.services.logger.LogLevel
import com.ralvorio.platform.services.logger.LoggerManager

/**
 * Implementation of GetFilesUseCase that delegates to the FileVaultRepository.
 *
 * This class implements the GetFilesUseCase interface by forwarding the call
 * to the underlying FileVaultRepository. It serves as a bridge between the
 * repository layer and use case consumers.
 *
 * @property fileVaultRepository The repository that implements the file retrieval functionality
 * @property logger The logger manager for logging errors
 */
class GetFilesUseCaseImpl(
    private val fileVaultRepository: FileVaultRepository,
    private val logger: LoggerManager
) : GetFilesUseCase {

    /**
     * Retrieves a list of files by delegating to the repository.
     *
     * This method forwards the get files request to the repository, logs any failure
     * and returns the result.
     *
     * @return [Result] of the get files operation containing either the list of file responses or an error
     */
    override suspend operator fun invoke(): Result<List<com.ralvorio.data.filevault.model.FileVaultInfo>> {
        // toResult maps the repository outcome onto Result, so the when below covers only Success
        // and Failure.
        val result = fileVaultRepository.getFiles().toResult()
        return when (result) {
            is Result.Success -> result
            is Result.Failure -> {
                // Only failures are logged. source_class is the interface name, so failures are
                // tagged by interface rather than this class.
                logger.logWithCauseAndDefaults(
                    LogLevel.Error,
                    result.error,
                    "Failed to get files from file vault repository",
                    defaultAttributes = mapOf(
                        "source_class" to GetFilesUseCase::class.simpleName
                    )
                )
                // The repository's failure is returned unchanged, not wrapped or replaced.
                result
            }
        }
    }
}
