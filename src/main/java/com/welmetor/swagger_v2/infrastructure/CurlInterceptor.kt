/*
 * Logs each outgoing request as a multi-line curl command and then forwards the same request
 * unchanged. The command lists the method, every header present when this interceptor runs, the
 * body read as UTF-8 text, and finally the quoted URL.
 */
package com.welmetor.swagger_v2.infrastructure

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import okio.Buffer

class CurlInterceptor(val logger: HttpLoggingInterceptor.Logger) :
    Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val req = chain.request()
        var curlCmd = java.lang.StringBuilder()
        curlCmd.append(" \n")
        curlCmd.append("curl -ik \\\n")
        curlCmd.append("-X ${req.method} \\\n")
        req.headers.also {
            for (h in 0 until it.size) {
                curlCmd.append("-H \"${it.name(h)}: ${it.value(h)}\" \\\n")
            }
        }
        req.body?.also {
            val buffer = Buffer()
            it.writeTo(buffer)
            val body = buffer.readUtf8()
            // Only double quotes are escaped, so the body {"a":1} becomes -d "{\"a\":1}".
            curlCmd.append("-d " + "\"${body.replace("\"", "\\\"")}\" \\\n")
        }
        curlCmd.append("\"${req.url}\"")

        logger.log(curlCmd.toString())
        return chain.proceed(req)
    }
}
