/*
 * Loads a map of home strings and publishes each load's progress as HomeStringsState in one shared
 * state flow. The map comes from a URL over HTTP, or from a bundled JSON resource under Espresso
 * tests. refresh moves the state from null through Loading to Data or Error. load calls refresh
 * and turns the state it reached into a Result. stringMap gives observers the same flow without
 * the initial null.
 */
package com.ralvorio.data.home.strings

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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.withContext

internal class CdnHomeStringDataSource(
    private val serializer: JsonSerializer,
    private val legacyCallbacks: LegacyCallbacks,
    private val homeStringsDataModel: HomeStringConfigVars,
    private val loggerManager: LoggerManager,
) : HomeStringsDataSource {

    /**
     * Null means no load has finished, or the last one ended in an exception that is not caught
     * below. refresh starts a new download from null or Error, but keeps Data for good.
     */
    private val stateFlow = MutableStateFlow<HomeStringsState?>(null)

    /**
     * Collectors first get the current non-null state, then each later change.
     */
    val stringMap: Flow<HomeStringsState>
        get() = stateFlow.filterNotNull()

    /**
     * One load as HomeStringsDataSource gives it: runs refresh, then hands on the state it reached
     * (Data as Success, Error as Failure; a load still running elsewhere as Failure).
     */
    override suspend fun load(): HomeStringsResponse {
        refresh()
        return when (val state = stateFlow.value) {
            is HomeStringsState.Data -> Result.Success(state.data)
            is HomeStringsState.Error -> Result.Failure(state.reason)
            else -> Result.Failure(RalvorioException("Home strings are still loading"))
        }
    }

    // Returns 0 when the strings are available, 2 while a load is already running, 1 when loading failed.
    suspend fun refresh(): Int {
        if (stateFlow.value is HomeStringsState.Data) return 0
        // A second caller during a running download gets 2 at once, without waiting for that
        // download.
        if (stateFlow.value is HomeStringsState.Loading) return 2
        stateFlow.value = HomeStringsState.Loading
        val downloadUrl = homeStringsDataModel.homeStringsUrl
        return try {
            // A missing test resource throws IllegalStateException, which the catch below does not
            // handle, so it reaches the caller.
            val strings = if (legacyCallbacks.isEspressoTest()) {

                CdnHomeStringDataSource::class.java.classLoader?.getResource("cdn_home_string_for_tests_v2.json")?.openStream()
                    ?.bufferedReader(Charsets.UTF_8)
                    ?.use { it.readText() } ?: throw IllegalStateException("Failed to open file")
            } else {
                loadStrings(downloadUrl)
            }
            // The TypeToken keeps the generic type, so the serializer builds a Map<String,
            // HomeStringModel> rather than a raw map.
            val mapType = object : TypeToken<Map<String, HomeStringModel>>() {}.type
            val data: Map<String, HomeStringModel> = serializer.deserialize(strings, mapType)
            stateFlow.value = HomeStringsState.Data(data)
            0
        } catch (e: RalvorioException) {
            stateFlow.value = HomeStringsState.Error(e)
            loggerManager.logInfoWithDefaults("Failed to download and parse home strings", mapOf(
                "url" to downloadUrl,
                "error" to e
            ))
            1
        } finally {
            // Without this reset, an uncaught exception would leave the state at Loading, and
            // every later refresh would return 2 for good. Setting it to null lets the next call
            // retry.
            if (stateFlow.value is HomeStringsState.Loading) stateFlow.value = null
        }
    }

    private suspend fun loadStrings(downloadUrl: String): String {
        // The blocking connection and reads run on the IO dispatcher, so a caller on the main
        // thread is not blocked.
        return withContext(Dispatchers.IO) {
            val sb = StringBuilder()
            try {
                val url = URL(downloadUrl)

                (url.openConnection() as HttpURLConnection).run {
                    BufferedReader(InputStreamReader(inputStream)).use { br ->
                        var line: String? = null
                        // readLine strips line breaks, so the lines are joined with no separator
                        // and the result holds no newlines.
                        while (br.readLine().also { line = it } != null) {
                            sb.append(line)
                        }
                    }
                }
            } catch (e: IOException) {
                // Rewrapped so refresh's RalvorioException handler records it as Error.
                throw RalvorioException(e.message, e.cause)
            }
            sb.toString()
        }
    }

    companion object {
    }
}
