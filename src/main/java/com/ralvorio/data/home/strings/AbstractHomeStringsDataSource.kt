/*
 * Loads a map of home strings, preferring a JSON document downloaded over HTTP from the subclass's
 * stringsUrl and falling back to a raw resource bundled with the app. load guards a cache with a
 * mutex and calls fetchStrings until one Success is held. fetchStrings downloads through
 * loadStrings and deserializes the result. On a download or parse RalvorioException it hands off
 * to loadLocalStrings, which reads through readLocalFallback. Subclasses supply the URL and
 * collaborators, and the bundled fallback stays off unless localFallbackRawResId is overridden.
 */
package com.ralvorio.data.home.strings

import android.content.Context
import android.content.res.Resources
import com.ralvorio.core.Result
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.core.utils.legacy.LegacyCallbacks
import com.ralvorio.platform.services.logger.LoggerManager
import com.google.gson.reflect.TypeToken
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Buffer size, in characters, for reading the raw fallback resource.
 */
private const val DEFAULT_BUFFER_SIZE = 8192

abstract class AbstractHomeStringsDataSource(
    private val applicationContext: Context,
) : HomeStringsDataSource {

    abstract val stringsUrl: String
    abstract val serializer: JsonSerializer
    abstract val loggerManager: LoggerManager
    abstract val legacyCallbacks: LegacyCallbacks
    abstract val ioDispatcher: CoroutineDispatcher

    private val mutex = Mutex()
    /**
     * Last fetch outcome, read and written only while holding mutex; a stored Failure stays here
     * until the next load replaces it.
     */
    private var cachedState: Result<Map<String, HomeStringModel>>? = null

    /**
     * Null means no bundled fallback, so loadLocalStrings returns Failure without reading
     * anything.
     */
    open val localFallbackRawResId: Int? = null

    // Only a successful result is cached; anything else triggers a new fetch.
    override suspend fun load(): Result<Map<String, HomeStringModel>> =
        mutex.withLock {
            // The local val shadows the field, so the write-back below has to go through
            // this.cachedState.
            when (val cachedState = cachedState) {
                is Result.Success -> cachedState
                else -> fetchStrings().also { this.cachedState = it }
            }
        }

    /**
     * Runs the blocking HTTP read on ioDispatcher.
     */
    open suspend fun loadStrings(path: String): String = withContext(ioDispatcher) {
        val content = StringBuilder()
        try {
            // MalformedURLException thrown by URL() is an IOException, so a bad URL also ends up
            // on the fallback path.
            val connection = URL(path).openConnection() as HttpURLConnection
            BufferedReader(InputStreamReader(connection.inputStream)).use { bufferedReader ->
                var line: String?
                while (bufferedReader.readLine().also { line = it } != null) {
                    // Lines are appended without separators, so a three-line body comes back as
                    // one string with its line breaks removed.
                    content.append(line)
                }
            }
        } catch (e: IOException) {
            // Rewrapping as RalvorioException sends network failures to the local fallback in
            // fetchStrings.
            throw RalvorioException(e.message, e.cause)
        }
        content.toString()
    }

    // Downloads the remote strings and falls back to the local resource on any failure.
    suspend fun fetchStrings(): Result<Map<String, HomeStringModel>> {
        // Read once so the download and both log entries use the same URL, even though subclasses
        // compute it from config on every get.
        val stringsUrl = stringsUrl

        try {
            // Runs before every download attempt, including the refetch that follows a cached
            // Failure.
            legacyCallbacks.onCleared()
            val jsonStrings = loadStrings(stringsUrl)

            return try {
                val stringModelMapType = object : TypeToken<Map<String, HomeStringModel>>() {}.type
                val deserialize = serializer.deserialize<Map<String, HomeStringModel>>(
                    jsonStrings,
                    stringModelMapType
                )
                Result.Success(deserialize)
            } catch (e2: RalvorioException) {
                // Parse failures are logged as errors, while download failures below are logged
                // only as info.
                loggerManager.logErrorEvent(
                    "Failed to parse home strings",
                    mapOf("url" to stringsUrl, "error" to e2)
                )
                loadLocalStrings()
            }
        } catch (e1: RalvorioException) {
            loggerManager.logInfoWithDefaults(
                "Failed to download home strings",
                mapOf("url" to stringsUrl, "error" to e1)
            )
            return loadLocalStrings()
        }
    }

    /**
     * A missing resource, a read error and a parse error all come back as Failure when they
     * surface as RalvorioException.
     */
    fun loadLocalStrings(): Result<Map<String, HomeStringModel>> {
        return try {
            if (localFallbackRawResId == null) {
                // Returns early without logging, so this case never appears as a parse failure.
                return Result.Failure(RalvorioException("No local file found"))
            }
            val jsonStrings = readLocalFallback()
            val stringModelMapType = object : TypeToken<Map<String, HomeStringModel>>() {}.type
            val deserialize = serializer.deserialize<Map<String, HomeStringModel>>(
                jsonStrings,
                stringModelMapType
            )
            Result.Success(deserialize)
        } catch (e1: RalvorioException) {
            loggerManager.logInfoWithDefaults(
                "Failed to parse local home strings",
                mapOf("error" to e1)
            )
            Result.Failure(e1)
        }
    }

    @Throws(RalvorioException::class)
    fun readLocalFallback(): String {
        // Checked again here because readLocalFallback is public and can be called without going
        // through loadLocalStrings.
        val resourceId = localFallbackRawResId
            ?: throw RalvorioException("No local fallback resource configured")
        return try {
            val inputStream = applicationContext.resources.openRawResource(resourceId)
            // The resource is decoded as UTF-8 whatever the device's default charset is.
            BufferedReader(InputStreamReader(inputStream, Charsets.UTF_8), DEFAULT_BUFFER_SIZE)
                .use { bufferedReader ->
                    bufferedReader.readText()
                }
        } catch (resourceNotFound: Resources.NotFoundException) {
            throw RalvorioException("Local fallback resource not found", resourceNotFound)
        } catch (readFailure: IOException) {
            throw RalvorioException("Failed to read local fallback home strings", readFailure)
        }
    }
}
