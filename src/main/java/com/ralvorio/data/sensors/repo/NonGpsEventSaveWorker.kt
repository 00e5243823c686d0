/*
 * Moves sensor event payloads from WorkManager input into the client signal repository, after
 * first pruning stale payload files from the cache directory. Callers build the input with
 * buildInputData, which puts a payload under an inline key, or, when its UTF-8 size exceeds 9000
 * bytes, writes it to an ngps-prefixed JSON file in the cache directory and puts the path under a
 * file key. doWork reads the activity, Bluetooth and Wi-Fi payloads in turn through
 * readPayloadFile, which prefers the inline key, checks that a file path resolves under the cache
 * directory and deletes the file after reading. Each payload is deserialized and saved on its own,
 * so a failure in one is logged and the rest still run.
 */
package com.ralvorio.data.sensors.repo

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.data.sensors.model.ActivityUpdateData
import com.ralvorio.data.sensors.model.BluetoothDeviceData
import com.ralvorio.data.sensors.model.WifiDeviceData
import com.ralvorio.platform.services.logger.LogLevel
import com.ralvorio.platform.services.logger.LoggerManagers
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.io.File
import java.util.UUID

/**
 * Created through the assisted Factory: Dagger supplies the context, serializer and repository,
 * and the WorkerParameters are passed to create.
 */
class NonGpsEventSaveWorker @AssistedInject constructor(
    appContext: Context,
    private val serializer: JsonSerializer,
    private val signalRepository: ClientSignalRepository,
    @Assisted workerParams: WorkerParameters,
) : CoroutineWorker(appContext, workerParams) {

    /**
     * Deserialization failures are logged rather than turned into a failure or retry result, so
     * reaching the end of this method always yields success.
     */
    override suspend fun doWork(): Result {
        // Cleanup runs before any payload is read, so files from earlier runs that were never
        // consumed get pruned even when this run carries only inline payloads.
        cleanupOrphanedFiles()

        // The key pair must match the inlineKey and fileKey that buildInputData was given; a
        // payload stored under other keys is never read.
        readPayloadFile(inputData, "ACTIVITY_TRANSITION_EVENT", "ACTIVITY_TRANSITION_EVENT_FILE")?.let { json ->
            Try { serializer.deserialize<ActivityUpdateData>(json) }
                .onSuccess { signalRepository.saveActivityUpdate(it) }
                .onFailure { e -> e.logFailure("EventActivityTransitionWritingToDBFailed") }
        }

        readPayloadFile(inputData, "BLUETOOTH_DEVICE_EVENT", "BLUETOOTH_DEVICE_EVENT_FILE")?.let { json ->
            Try {
                // Unlike the activity and Wi-Fi payloads, the Bluetooth payload is a list and is
                // saved in a single batch call.
                serializer.deserialize<List<BluetoothDeviceData>>(json)
            }.onSuccess { signalRepository.saveSignalBatch(it) }
                .onFailure { e ->
                    e.logFailure("Error while writing Bluetooth data to DB")
                }
        }

        readPayloadFile(inputData, "WIFI_DEVICE_EVENT", "WIFI_DEVICE_EVENT_FILE")?.let { json ->
            Try { serializer.deserialize<WifiDeviceData>(json) }
                .onSuccess { signalRepository.saveWifiDeviceData(it) }
                .onFailure { e -> e.logFailure("Error while writing Wifi data to DB") }
        }

        return Result.success()
    }

    /**
     * Deletes `ngps-*.json` files in the cache directory that are older than
     * [ORPHANED_FILE_TTL_MS].
     *
     * Each candidate file is path-validated against the cache dir before [File.delete].
     */
    private fun cleanupOrphanedFiles() {
        // A single timestamp is taken for the whole scan, so every file's age is measured against
        // the same instant.
        val now = System.currentTimeMillis()
        val cacheDir = applicationContext.cacheDir
        var deleted = 0

        try {
            // Canonical paths resolve symlinks and relative segments, so the prefix check below
            // compares real locations rather than spellings.
            val cacheDirCanonical = File(cacheDir, "").canonicalPath
            // listFiles returns null when the directory cannot be listed, and the ?. then skips
            // the scan entirely.
            cacheDir.listFiles()?.forEach { file ->
                if (!file.isFile ||
                    !file.name.startsWith("ngps-") ||
                    !file.name.endsWith(".json")
                ) {
                    // Only regular files matching ngps-*.json, the pattern buildInputData writes,
                    // are considered; everything else in the cache is left alone.
                    return@forEach
                }
                // A file whose canonical path cannot be resolved is logged and skipped, and the
                // rest of the scan continues.
                val fileCanonical = try {
                    file.canonicalPath
                } catch (cause: Exception) {
                    LoggerManagers.getManager().logEventWithDefaults(
                        level = LogLevel.Error,
                        event = "NonGpsEventCleanupPathValidationFailed",
                        params = mapOf(
                            "file" to file.absolutePath,
                            "reason" to (cause.message ?: "n/a"),
                        ),
                    )
                    return@forEach
                }
                // A candidate that resolves outside the cache directory, for example through a
                // symlink, is logged and never deleted.
                if (!fileCanonical.startsWith(cacheDirCanonical)) {
                    LoggerManagers.getManager().logEventWithDefaults(
                        level = LogLevel.Error,
                        event = "NonGpsEventCleanupPathTraversalAttempt",
                        params = mapOf("file" to file.absolutePath),
                    )
                    return@forEach
                }
                // Example: a file last modified 30 hours ago has an ageMs of 108,000,000, which is
                // above the 86,400,000 TTL, so it is deleted and ageHours is logged as 30 through
                // integer division.
                val ageMs = now - file.lastModified()
                if (ageMs > ORPHANED_FILE_TTL_MS) {
                    if (file.delete()) {
                        deleted++
                        LoggerManagers.getManager().logEventWithDefaults(
                            level = LogLevel.Debug,
                            event = "NonGpsEventOrphanedFileDeleted",
                            params = mapOf(
                                "file" to file.absolutePath,
                                "ageHours" to ageMs / (60 * 60 * 1000),
                            ),
                        )
                    } else {
                        LoggerManagers.getManager().logEventWithDefaults(
                            level = LogLevel.Warning,
                            event = "NonGpsEventCleanupDeleteFailed",
                            params = mapOf("file" to file.absolutePath),
                        )
                    }
                }
            }
            // The summary event is logged only when at least one file was removed, so a scan with
            // nothing to prune leaves no log entry.
            if (deleted > 0) {
                LoggerManagers.getManager().logEventWithDefaults(
                    level = LogLevel.Info,
                    event = "NonGpsEventCleanupCompleted",
                    params = mapOf(
                        "filesDeleted" to deleted,
                        "cacheDir" to cacheDir.absolutePath,
                    ),
                )
            }
        } catch (cause: Exception) {
            // Covers failures outside the per-file handling, such as resolving the cache directory
            // itself; the worker still goes on to read payloads.
            LoggerManagers.getManager().logEventWithDefaults(
                level = LogLevel.Error,
                event = "NonGpsEventCleanupFailed",
                params = mapOf("reason" to (cause.message ?: "n/a")),
            )
        }
    }

    /**
     * Reads a JSON payload that was passed either:
     * - inline, or
     * - via a temp file in cacheDir.
     *
     * File-backed payloads are deleted after reading. Returns null if neither key is present
     * or the file path is rejected.
     */
    private fun readPayloadFile(
        inputData: Data,
        inlineKey: String,
        fileKey: String,
    ): String? {
        // An inline value wins outright; the file key is then never consulted, so any file it
        // names is not read or deleted here.
        inputData.getString(inlineKey)?.let { return it }

        // Null here means neither key is present, and the caller then skips that payload type.
        val path = inputData.getString(fileKey) ?: return null
        val file = File(path)
        // Defensive: refuse to read anything outside our cache dir
        // (avoids path-traversal if inputData is ever misused).
        var isInCacheDir = false
        // isInCacheDir stays false if resolution throws, so that case logs both the validation
        // failure and the traversal event and returns null.
        try {
            val cacheDirCanonical = File(applicationContext.cacheDir, "").canonicalPath
            val fileCanonical = file.canonicalPath
            isInCacheDir = fileCanonical.startsWith(cacheDirCanonical)
        } catch (cause: Exception) {
            LoggerManagers.getManager().logEventWithDefaults(
                level = LogLevel.Error,
                event = "NonGpsEventPathValidationFailed",
                params = mapOf(
                    "path" to file.absolutePath,
                    "reason" to (cause.message ?: "n/a"),
                ),
            )
        }
        if (!isInCacheDir) {
            LoggerManagers.getManager().logEventWithDefaults(
                level = LogLevel.Error,
                event = "NonGpsEventPathTraversalAttempt",
                params = mapOf("path" to path),
            )
            return null
        }
        // The finally block deletes the file whether reading succeeded, threw or found no file, so
        // a file-backed payload can be consumed at most once.
        return try {
            try {
                // A missing file yields null without any log entry, unlike a read that throws.
                if (file.exists()) file.readText(Charsets.UTF_8) else null
            } catch (cause: Exception) {
                LoggerManagers.getManager().logEventWithDefaults(
                    level = LogLevel.Error,
                    event = "NonGpsEventReadFileFailed",
                    params = mapOf(
                        "path" to path,
                        "reason" to (cause.message ?: "n/a"),
                    ),
                )
                null
            }
        } finally {
            // Best-effort cleanup.
            runCatching { file.delete() }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(workerParameters: WorkerParameters): NonGpsEventSaveWorker
    }

    /**
     * The event name is the message passed in, and the exception's own message, or "Unknown", is
     * attached under Reason.
     */
    private fun RalvorioException.logFailure(message: String) {
        LoggerManagers.getManager().logEventWithDefaults(
            level = LogLevel.Error,
            event = message,
            params = mapOf("Reason" to (this.message ?: "Unknown")),
        )
    }

    /**
     * ORPHANED_FILE_TTL_MS works out to 24 × 60 × 60 × 1000 = 86,400,000 ms.
     */
    companion object {
        /**
         * Maximum age (in millis) for an `ngps-*.json` file in cacheDir before the
         * cleanup job considers it orphaned.
         */
        private const val ORPHANED_FILE_TTL_MS: Long = 24 * 60 * 60 * 1000L // 24h

        /**
         * Builds [Data] for [NonGpsEventSaveWorker].
         * Payloads larger than 9000 bytes are written to the app cache directory instead and
         * only the file path is passed.
         */
        fun buildInputData(
            context: Context,
            inlineKey: String,
            fileKey: String,
            payload: String,
        ): Data {
            // Byte length of the UTF-8 payload.
            val utf8Bytes = payload.toByteArray(Charsets.UTF_8).size
            val dataBuilder = Data.Builder()
            // The limit is measured in UTF-8 bytes, not characters: a payload of 9000 bytes stays
            // inline and one of 9001 goes to a file, and 4,500 two-byte characters still count as
            // exactly 9000.
            if (utf8Bytes <= 9000) {
                return dataBuilder.putString(inlineKey, payload).build()
            }
            // The random UUID keeps payloads with the same file key from overwriting each other,
            // and the ngps- prefix and .json suffix are what cleanupOrphanedFiles matches.
            val tempFile = File(
                context.cacheDir,
                "ngps-${fileKey}-${UUID.randomUUID()}.json",
            )
            // A write failure is logged but not rethrown, and the path is still put into the Data
            // below.
            runCatching { tempFile.writeText(payload, Charsets.UTF_8) }
                .onFailure { cause ->
                    LoggerManagers.getManager().logEventWithDefaults(
                        level = LogLevel.Error,
                        event = "NonGpsEventFileWriteFailed",
                        params = mapOf(
                            "file" to tempFile.absolutePath,
                            "reason" to (cause.message ?: "n/a"),
                        ),
                    )
                }
            val data = dataBuilder.putString(fileKey, tempFile.absolutePath).build()
            LoggerManagers.getManager().logEventWithDefaults(
                level = LogLevel.Error,
                event = "NonGpsEventPayloadRedirectedToFile",
                params = mapOf(
                    "key" to inlineKey,
                    "bytes" to utf8Bytes,
                    "file" to tempFile.absolutePath,
                ),
            )
            return data
        }
    }
}
