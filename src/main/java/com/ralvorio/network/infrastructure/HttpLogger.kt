package com.ralvorio.network.infrastructure

import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.platform.services.logger.LoggerType
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Sends OkHttp logging lines to the app logger at debug level.
 */
class HttpLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        LoggerManagers.getManager().logDebug(message, listOf(LoggerType.LOCAL))
    }

}
