/*
 * Logs file vault errors at Error level, tagged with the name of the FileVaultUseCase interface
 * and merged with caller attributes.
 */
package filevault.usecase.impl

import android.content.Context
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.filevault.repos.FileVaultRepository
import com.ralvorio.platform.services.logger.LogLevel
import com.ralvorio.platform.services.logger.LoggerManager
import filevault.usecase.FileVaultUseCase

class FileVaultErrorLogger(
    val context: Context,
    val fileVaultRepository: FileVaultRepository,
    val logger: LoggerManager
) : FileVaultUseCase {
    /**
     * Here the context parameter is the attribute map and shadows the Android Context property.
     * Its entries override source_class on a key clash.
     */
    fun logError(exception: RalvorioException, message: String, context: Map<String, Any>) {
        val sourceClass = FileVaultUseCase::class.simpleName

        // orEmpty turns a missing simple name into an empty source_class value.
        logger.logWithCauseAndDefaults(
            LogLevel.Error,
            exception,
            message,
            params = mapOf("source_class" to sourceClass.orEmpty()) + context
        )
    }
}
