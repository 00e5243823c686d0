/*
 * Empties the cache subfolder Shared/Bills on the IO dispatcher; DecodeImageUseCase writes shared
 * images into the same folder. The result is true when the folder is absent or every entry was
 * deleted. It is false on the first failed deletion or on any caught exception, and each outcome
 * is logged.
 */
package com.ralvorio.recurringbills.data

import android.content.Context
import com.ralvorio.core.di.IoDispatcher
import com.ralvorio.platform.services.logger.LoggerManager
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class CleanCacheImagesUseCase(
    private val logger: LoggerManager,
    @param:IoDispatcher private val dispatcher: CoroutineDispatcher
) {
    suspend fun execute(context: Context): Boolean = withContext(dispatcher) {
        try {
            val subfolder = File(context.cacheDir, "Shared/Bills")
            if (subfolder.exists() && subfolder.isDirectory) {
                // listFiles returns null when the directory cannot be listed, so nothing is
                // deleted and the result stays true. File.delete also fails on a non-empty
                // subdirectory.
                subfolder.listFiles()?.forEach { file ->
                    if (file.delete()) {
                        logger.logDebugEvent(
                            "Image deleted from Cache",
                            mapOf("file" to file.absolutePath)
                        )
                    } else {
                        logger.logDebugEvent(
                            "Failed to delete image from Cache",
                            mapOf("file" to file.absolutePath)
                        )
                        // Leaves the whole withContext block, so entries after the failed one stay
                        // in place.
                        return@withContext false
                    }
                }
            }
            true
        } catch (e: SecurityException) {
            logger.logErrorWithDefaults(e, "SecurityException: Unable to access cache subfolder")
            false
        } catch (e: IOException) {
            logger.logErrorWithDefaults(e, "IOException: Error accessing or deleting cache subfolder")
            false
        } catch (e: IllegalArgumentException) {
            logger.logErrorWithDefaults(e, "IllegalArgumentException: Invalid cache subfolder")
            false
        } catch (e: Exception) {
            logger.logErrorWithDefaults(e, "Unknown error while deleting cache subfolder")
            false
        }
    }
}
