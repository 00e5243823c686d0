/*
 * Downloads a JSON list of articles from the CDN URL in the social impact config and hands it to
 * the cached flow base class as a Result. fetch calls loadStrings to read the whole response body,
 * deserializes it as List<Article>, and wraps the list in Result.Success. A download IOException
 * becomes a RalvorioException, which fetch logs with the URL and replaces with a generic Failure.
 */
package com.ralvorio.datacashout.socialimpact

import com.ralvorio.core.Result
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.sources.CachedFlowDataSource
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.core.utils.legacy.LegacyCallbacks
import com.ralvorio.platform.services.logger.LoggerManager
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.google.gson.reflect.TypeToken
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SocialImpactArticlesDataSource(
    private val serializer: JsonSerializer,
    private val socialImpactConfigVars: SocialImpactConfigVars,
    private val loggerManager: LoggerManager,
    private val legacyCallbacks: LegacyCallbacks,
    scope: CoroutineScope,
    dispatcher: CoroutineDispatcher,
    clockProvider: ClockProvider
) : CachedFlowDataSource<Void, List<Article>>(scope, dispatcher, clockProvider) {

    /**
     * Switches to Dispatchers.IO because opening and reading the connection blocks, then returns
     * the whole body as one string.
     */
    private suspend fun loadStrings(path: String): String = withContext(Dispatchers.IO) {

        try {
            val connection = FirebasePerfUrlConnection.instrument(URL(path).openConnection()) as HttpURLConnection

            return@withContext buildString {
                BufferedReader(InputStreamReader(connection.inputStream)).use { reader ->
                    var line: String? = reader.readLine()
                    // Lines are appended with no separator, so line breaks are dropped; JSON still
                    // parses because newlines between tokens carry no meaning.
                    while (line != null) {
                        append(line)
                        line = reader.readLine()
                    }
                }
            }
        } catch (ex: IOException) {
            // Wrapping in RalvorioException lets fetch catch download failures in its single catch
            // block.
            throw RalvorioException(ex.message, ex.cause)
        }
    }

    override suspend fun fetch(input: Void?): Result<List<Article>> {
        try {
            val jsonAsyncList = loadStrings(socialImpactConfigVars.articlesCdnUrl)
            // The anonymous TypeToken subclass keeps the element type Article at runtime, which a
            // plain List class literal would erase.
            val listType = object : TypeToken<List<Article>>() {}.type
            val result = serializer.deserialize<List<Article>>(jsonAsyncList, listType)

            return Result.Success(result)
        } catch (ex: RalvorioException) {
            ex.printStackTrace()
            loggerManager.logInfoWithDefaults(
                "Failed to download and parse social impact strings",
                mapOf(
                    "url" to socialImpactConfigVars.articlesCdnUrl
                )
            )
            return Result.Failure(RalvorioException("Failed to download and parse article strings"))
        }
    }
}
