/*
 * Sends each HTTP log message to Timber at debug level, for use wherever an
 * HttpLoggingInterceptor.Logger is needed.
 */
package com.welmetor.swagger_v2.infrastructure

import okhttp3.logging.HttpLoggingInterceptor
import timber.log.Timber

class HttpLogger : HttpLoggingInterceptor.Logger {

    override fun log(message: String) {
        Timber.d(message)
    }
}
