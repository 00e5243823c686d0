/*
 * Acts as a component factory, an error handler and a log sender. An instance's type decides what
 * p builds from a container, and its error-handler role rethrows each exception it receives. The
 * companion turns a log message into JSON and posts it to the fraud service's info or error path.
 * Every request reads the shared apiKey at send time, so apiKey should be set before logging
 * starts. The request runs on a network executor, and setup failures go to a callback. fromString
 * writes text into an okio buffer and passes it on, and fromFile feeds it a File's string form.
 */
package com.google.mlkit.common.internal

import androidx.camera.camera2.internal.C0
import androidx.compose.foundation.text.r
import com.airbnb.lottie.i
import com.google.android.play.integrity.internal.m
import com.google.mlkit.vision.text.internal.h
import com.optimizely.ab.OptimizelyRuntimeException
import io.privonor.core.net.z
import io.privonor.protection.l
import kotlin.reflect.jvm.internal.impl.protobuf.s
import okio.A
import org.json.JSONObject
import java.io.File
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

class FraudLogger(@JvmField val type: Int) : com.google.firebase.components.e, com.optimizely.ab.error.a,
    io.smooch.core.utils.f, s {

    /**
     * With type 0, the container lookup of sdkinternal.a still runs, but its result is dropped and
     * a new sdkinternal.b(0) is returned. Any other type wraps the sdkinternal.f lookup in h.
     */
    override fun p(container: C0): Any {
        return when (type) {
            0 -> {
                container.a(com.google.mlkit.common.sdkinternal.a::class.java)
                com.google.mlkit.common.sdkinternal.b(0)
            }
            else -> h(container.a(com.google.mlkit.common.sdkinternal.f::class.java))
        }
    }

    /**
     * Rethrows the exception unchanged, so an error reported through this handler aborts the
     * caller instead of being swallowed.
     */
    override fun a(exception: OptimizelyRuntimeException) {
        throw exception
    }

    companion object {
        @JvmField
        var apiKey: String? = null

        @JvmField
        var instance: FraudLogger? = null

        @JvmStatic
        fun logInfo(message: String, context: com.patrykandpatrick.vico.core.context.a) {
            val str: JSONObject
            // If building the JSON payload throws, the message is dropped silently and no request
            // is sent.
            try {
                str = io.privonor.protection.f.k(message, context.a, null)
            } catch (e: Exception) {
                return
            }
            sendRequest("POST", str.toString(), "/v0/log/info", null)
        }

        @JvmStatic
        fun logError(message: String, context: com.patrykandpatrick.vico.core.context.a, error: Throwable?) {
            val str: JSONObject
            try {
                // Works like logInfo, except that the throwable, which may be null, goes into the
                // payload and the error path is used.
                str = io.privonor.protection.f.k(message, context.a, error)
            } catch (e: Exception) {
                return
            }
            sendRequest("POST", str.toString(), "/v0/log/error", null)
        }

        // Sends the body to the fraud service with the API key and a GMT date header.
        @JvmStatic
        fun sendRequest(method: String, body: String, path: String, input: io.privonor.protection.f?) {
            // The path is appended as it stands, so it must begin with a slash, as both log paths
            // do.
            val url = "https://prod.fraud.privonor.zone" + path
            val config = com.google.firebase.components.a()
            config.b = 60000
            config.c = 60000
            config.a = method
            config.d = url
            config.f = HashMap<String, String?>()
            config.g = HashMap<String, String?>()
            config.e = body

            (config.f as HashMap<String, String?>).put("X-API-KEY", apiKey)
            val date = Date()
            // Locale.US keeps weekday and month names in English whatever the device locale is.
            // The zone comes from l.a, while the GMT text is a fixed literal in the pattern.
            val format: DateFormat = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US)
            format.isLenient = false
            format.timeZone = l.a
            val tag = format.format(date)
            (config.f as HashMap<String, String?>).put("Date", tag)
            // These assignments replace the 60000 values set above, so the request carries 30000
            // for both c and b.
            config.c = 30000
            config.b = 30000
            // The callback wraps input, which may be null, and its c field is read back below if
            // dispatch fails.
            val callback = m(input, 10)
            try {
                val executor = com.google.android.material.snackbar.f.b()
                val request = i(config, 7)
                val resultHandler = com.google.firebase.crashlytics.internal.e(callback, 9)
                val network = io.privonor.protection.core.a.NETWORK
                val main = io.privonor.protection.core.a.MAIN
                val task = z(request, 1)
                AtomicBoolean(false)
                // The task is run on the executor picked for NETWORK. The runnable also receives
                // MAIN and the result handler.
                executor.g(network).execute(r(executor, task, network, main, resultHandler, 5))
            } catch (er: Exception) {
                // Only exceptions thrown while building or dispatching the task land here. If
                // callback.c is null, the exception is dropped without a report.
                val failureCallback = callback.c as io.privonor.protection.f?
                failureCallback?.h(er)
            }
        }

        @JvmStatic
        fun fromString(data: String): A {
            val buffer = okio.i()
            buffer.v1(data)
            return okio.internal.c.d(buffer, false)
        }

        @JvmStatic
        fun fromFile(file: File): A {
            // File.toString gives the file's path, so the path text is parsed, not the file's
            // contents.
            val fileString = file.toString()
            return fromString(fileString)
        }
    }
}
