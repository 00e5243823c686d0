/*
 * Logs each request as a multi-line curl command, then passes the request on unchanged. Headers
 * are listed in order with the Authorization value masked, the body is read into a buffer with its
 * double quotes escaped, and the quoted URL ends the command.
 */
package com.ralvorio.network.infrastructure

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import okio.Buffer

class CurlInterceptor(private val logger: HttpLoggingInterceptor.Logger) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()

        val curlCmd = StringBuilder("")
        // -i prints response headers and -k skips TLS certificate checks when the command is run;
        // each line ends with a shell line continuation.
        curlCmd.append(" \ncurl -ik \\\n")

        curlCmd.append("-X ${request.method} \\\n")

        val headers = request.headers
        val headersSize = headers.size
        for (i in 0 until headersSize) {
            val headerKey = headers.name(i)
            // The name is compared case-insensitively, so "authorization" is masked too.
            val headerValue = if (headerKey.equals(HEADER_AUTHORIZATION, ignoreCase = true)) {
                REDACTED_VALUE
            } else {
                headers.value(i)
            }
            curlCmd.append("-H \"$headerKey: $headerValue\" \\\n")
        }

        if (request.body != null) {
            val buffer = Buffer()
            request.body!!.writeTo(buffer)

            // The body is decoded as UTF-8 whatever its content type.
            val body = buffer.readUtf8()
            var escapedBody = body.replace("\"", "\\\"")
            curlCmd.append("-d \"$escapedBody\" \\\n")
        }

        curlCmd.append("\"${request.url}\"")
        logger.log(curlCmd.toString())
        return chain.proceed(request)
    }

    private companion object {
        const val HEADER_AUTHORIZATION = "Authorization"
        const val REDACTED_VALUE = "██"
    }
}
