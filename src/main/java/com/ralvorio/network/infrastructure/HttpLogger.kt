package com.ralvorio.network.infrastructure

import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.platform.services.logger.LoggerType
import com.google.android.gms.internal.mlkit_vision_barcode.i5
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Sends OkHttp logging lines to the app logger at debug level.
 */
class HttpLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        LoggerManagers.getManager().logDebug(message, i5.d(LoggerType.LOCAL))
    }

}
