/*
 * Caches help-article mappings as one Base64 text file in the app cache directory and keeps the
 * write time in shared preferences. setAll serializes the list with Java object serialization,
 * Base64-encodes it, writes the file and only then records the clock time. getAll compares that
 * time against a 30-minute window, deletes a stale file, and otherwise decodes and deserializes
 * the file back into a list. Each failure is logged and turned into an empty list or false, not
 * thrown.
 */
package com.ralvorio.data.support.helparticle

import android.content.Context
import android.util.Base64
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.platform.services.logger.LoggerManager
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.OutputStreamWriter

class RalvoRioHelpArticleFileCacheDataSourceImpl(
    @JvmField val sharedPrefsRepository: SharedPrefsRepository,
    @JvmField val logging: LoggerManager,
    @JvmField val clockProvider: ClockProvider,
    @JvmField val factory: FileCacheDataSourceFactory
) : RalvoRioHelpArticleCacheDataSource {

    /**
     * A missing file is not an error: getCachedFile returns null and nothing is deleted or logged.
     */
    private fun clearCache(context: Context) {
        val cachedFile = getCachedFile(context)
        if (cachedFile != null && !cachedFile.delete()) {
            logging.error("[HelpArticleCache: error deleting cached file]")
        }
    }

    // Returns the cache file only when it already exists.
    private fun getCachedFile(context: Context): File? {
        val file = File(context.cacheDir, CACHE_FILE_NAME)
        return if (file.exists()) file else null
    }

    private fun logError(errMsg: String, ex: Exception) {
        // A null exception message is logged as an empty string.
        logging.error(errMsg, mapOf("exception" to ex.message.orEmpty()))
    }

    /**
     * Returns null instead of throwing when serialization fails; setAll treats null as a failed
     * write.
     */
    private fun serializeToBase64(articles: List<ZendeskFlatArticleRalvoRioMapping>?): String? {
        val byteArrayOutputStream = ByteArrayOutputStream()
        var objectOutputStream: ObjectOutputStream? = null
        try {
            objectOutputStream = ObjectOutputStream(byteArrayOutputStream)
            // Throws NotSerializableException if the list holds a non-Serializable element; that
            // is caught and logged below.
            objectOutputStream.writeObject(articles)
            // Base64.DEFAULT inserts line breaks, and getAll decodes with the same flag.
            return Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT)
        } catch (e: Exception) {
            logError("[HelpArticleCache: error serializing payload]", e)
            return null
        } finally {
            // An exception thrown by close escapes this method and is caught by setAll.
            objectOutputStream?.close()
        }
    }

    companion object {
        const val CACHE_FILE_NAME: String = "help_articles"
        const val CACHE_TIMESTAMP_KEY: String = "PREF_KEY_CACHE_TIMESTAMP"
        /**
         * 30 * 60 * 1 * 1000 = 1,800,000 ms, which is 30 minutes.
         */
        const val DEFAULT_EXPIRATION_MILLIS: Long = 30 * 60 * 1 * 1000L
    }

    @Suppress("UNCHECKED_CAST")
    override fun getAll(context: Context): List<ZendeskFlatArticleRalvoRioMapping> {
        try {
            // A missing timestamp reads as 0, so for any clock value above 1,800,000 the cache
            // counts as expired.
            val timestamp = sharedPrefsRepository.getLong(CACHE_TIMESTAMP_KEY, 0L)
            // An expired cache is deleted and reported as empty.
            if (clockProvider.clock.millis() - timestamp > DEFAULT_EXPIRATION_MILLIS) {
                clearCache(context)
                return emptyList()
            }
            // A fresh timestamp with no file on disk still yields an empty list.
            val cachedFile = getCachedFile(context) ?: return emptyList()
            val base64String = cachedFile.readText()
            var objectInputStream: ObjectInputStream? = null
            try {
                val bytes = Base64.decode(base64String, Base64.DEFAULT)
                objectInputStream = ObjectInputStream(ByteArrayInputStream(bytes))
                // A stored object that is not a List throws ClassCastException and is caught
                // below; element types are not checked by this cast.
                return objectInputStream.readObject() as List<ZendeskFlatArticleRalvoRioMapping>
            } catch (e: Exception) {
                logError("[HelpArticleCache: error deserializing payload]", e)
                // Corrupt Base64 or failed deserialization gives an empty list but leaves the file
                // in place until it expires.
                return emptyList()
            } finally {
                objectInputStream?.close()
            }
        } catch (e: Exception) {
            // Catches failures outside the inner block, such as reading the timestamp, deleting
            // the file or reading its text.
            logError("[RalvoRioHelpArticleFileCache: error fetching data]", e)
            return emptyList()
        }
    }

    override fun setAll(context: Context, articles: List<ZendeskFlatArticleRalvoRioMapping>): Boolean {
        var result = false
        try {
            // Serialization finishes before the file is opened, so a failed serialization leaves
            // any earlier file and timestamp untouched.
            val base64String = serializeToBase64(articles)
            if (base64String != null) {
                val file = File(context.cacheDir, CACHE_FILE_NAME)
                // FileOutputStream truncates any earlier file, and use closes the writer and
                // stream even if write throws.
                OutputStreamWriter(FileOutputStream(file)).use { writer ->
                    writer.write(base64String)
                    writer.flush()
                }
                // Runs only after the file is written, so each successful call restarts the
                // 30-minute window and a failed write leaves the old timestamp.
                sharedPrefsRepository.putLong(CACHE_TIMESTAMP_KEY, clockProvider.clock.millis())
                result = true
            }
        } catch (e: Exception) {
            logError("[RalvoRioHelpArticleFileCache: error caching data]", e)
        }
        // Returns true only when both the file write and the timestamp update completed.
        return result
    }
}
