/*
 * Sends OkHttp log lines to Timber at debug level after passing them through Gson.
 */
package com.welmetor.swagger_v2.infrastructure

import com.google.gson.GsonBuilder
import okhttp3.logging.HttpLoggingInterceptor
import timber.log.Timber

internal class PrettyHttpLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        try {
            // Gson writes the message as a quoted JSON string.
            Timber.d(gson.toJson(message))
        } catch (m: Exception) {
            // If Gson throws, the raw message is logged instead.
            Timber.d(message)
        }
    }

    companion object {
        /**
         * One Gson instance is built once and shared by every logger.
         */
        private val gson = GsonBuilder()
                .setPrettyPrinting()
                .create()
    }
}
