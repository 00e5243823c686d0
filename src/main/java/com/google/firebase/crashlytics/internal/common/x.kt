/*
 * One class, x, serves as a callback for many unrelated interfaces by keeping a captured object
 * c_2 and an integer b. Only then(task), a(o) and onComplete branch on b; the other overrides
 * ignore it and always cast c_2 to one fixed type. If c_2 does not match the type a branch
 * expects, the call fails with a ClassCastException. onComplete's default branch can pass a task's
 * value back into another x's a(o), so two instances can be chained.
 */
package com.google.firebase.crashlytics.internal.common

import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.compose.foundation.layout.N
import androidx.datastore.core.L

import com.google.android.gms.common.internal.F
import com.google.android.gms.internal.mlkit_vision_barcode.f0
import com.google.android.gms.tasks.RuntimeExecutionException
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.zzw
import com.google.firebase.messaging.D
import com.google.firebase.sessions.K

import io.privonor.sdk.internal.P0
import io.privonor.sdk.internal.c1
import io.privonor.sdk.internal.d1

import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ScheduledFuture

import okhttp3.Call
import okhttp3.EventListener
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.internal.Util
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import okhttp3.sse.EventSources

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

// Shared callback holder: b selects which behaviour runs on the captured object c_2.
class x(@JvmField val c_2: Any, @JvmField val b: Int) :
    com.google.android.gms.tasks.c<Any?, Any?>, com.google.android.gms.tasks.e<Any?>,
    com.google.android.gms.tasks.i<Any?, Any?>, com.google.android.datatransport.e<Any?, Any?>,
    com.google.android.gms.tasks.g<Any?>, com.google.android.gms.tasks.f, EventListener.Factory,
    EventSource.Factory {
    /**
     * For b of 0, 1 or 2 the task argument is never read; any other b reads only the task and
     * ignores c_2.
     */
    override fun then(task: Task<Any?>): Any? {
        return when (b) {
            // Returns null only after counting down, so a thread waiting on the same latch is
            // released first.
            0 -> {
                (c_2 as CountDownLatch).countDown()
                null
            }

            // The value returned by call() must itself be a Task, or the cast throws.
            1 -> (c_2 as j).call() as Task<*>

            2 -> {
                (c_2 as Runnable).run()
                com.google.android.gms.tasks.l.e(null)
            }

            else -> {
                // Reads the RPC result bundle and turns it into a token or an IOException.
                val task1 = task as zzw<*>
                val orNull2: Any?
                synchronized(task1.a) {
                    F.j(
                        "Task is not yet complete",
                        task1.c
                    )
                    // Cancellation is checked before failure, so a canceled task throws
                    // CancellationException even when f is also set.
                    if (task1.d) {
                        throw CancellationException(
                            "Task is already canceled."
                        )
                    }
                    // An IOException failure is rethrown unchanged, while any other non-null
                    // failure is wrapped in RuntimeExecutionException.
                    if (IOException::class.java.isInstance(task1.f)) {
                        val cls = IOException::class.java
                        throw cls.cast(task1.f)
                    }
                    val orNull = task1.f
                    if (orNull != null) {
                        throw RuntimeExecutionException(orNull)
                    }
                    // This is reached only when f is null.
                    orNull2 = task1.e
                }
                val bundle = orNull2 as Bundle?
                if (bundle == null) {
                    throw IOException("SERVICE_NOT_AVAILABLE")
                }
                // Keys are tried in this order: registration_id, then unregistered, then error. An
                // unregistered value is returned as the result just like a registration_id.
                var str = bundle.getString("registration_id")
                if (str == null) {
                    str = bundle.getString("unregistered")
                    if (str == null) {
                        str = bundle.getString("error")
                        // Example: error="RST" gives INSTANCE_ID_RESET, and error="X" gives
                        // IOException("X").
                        if ("RST" == str) {
                            throw IOException("INSTANCE_ID_RESET")
                        }
                        if (str != null) {
                            throw IOException(str)
                        }
                        // The new Throwable adds a stack trace to the log entry.
                        Log.w("FirebaseMessaging", "Unexpected response: $bundle", Throwable())
                        throw IOException("SERVICE_NOT_AVAILABLE")
                    }
                }
                str
            }
        }
    }

    /**
     * Ignores both o and b.
     */
    override fun then(o: Any?): Task<Any?> {
        return com.google.android.gms.tasks.l.e<Any?>(c_2 as com.google.firebase.remoteconfig.internal.g)
    }

    override fun a(o: Any?) {
        when (b) {
            // b values 10 and 12 run the same call, and 11 falls through to the default branch.
            10 -> (c_2 as L).invoke(o)
            12 -> (c_2 as L).invoke(o)
            13 -> (c_2 as com.patrykandpatrick.vico.compose.chart.f).invoke(o)
            14 -> com.dalratix.idplus.device.internal.viewModel.location.c.a(
                c_2 as com.dalratix.idplus.device.internal.viewModel.location.b,
                o
            )
            15 -> (c_2 as io.privonor.protection.f).i((o as com.google.android.play.core.integrity.j).a)
            else -> {
                val bVar = o as com.google.android.gms.appset.b
                val obj = (c_2 as N).d as io.privonor.sdk.internal.j
                obj.b(bVar.a, "PRIVONOR_APP_SET_IO")
                // A second field of 1 stores "app", and any other value stores "developer".
                obj.b(if (bVar.b == 1) "app" else "developer", "PRIVONOR_APP_SET_SCOPE")
            }
        }
    }

    /**
     * Ignores b and logs only the name of k.a, not the encoded body. The bytes come from the
     * charset kotlin.text.a.a.
     */
    override fun apply(o: Any?): Any? {
        val k = o as K
        val encodeToString = com.google.firebase.sessions.L.b.H(k)
        Log.d("FirebaseSessions", "Session Event Type: " + k.a.name)
        val bytes = encodeToString.toByteArray(kotlin.text.a.a)
        return bytes
    }

    /**
     * The callback's b is always called before any exception is thrown, so the callback sees the
     * error even when the caller also gets one.
     */
    fun b(result: io.privonor.core.net.t, callback: com.google.mlkit.vision.barcode.internal.c) {
        val success = result.a()
        val errorResponse = result.c
        if (success) {
            val response = result.b
            if (response == null) {
                // With no error response the code is 0.
                val code = if (errorResponse != null) errorResponse.b else 0
                callback.b(errorResponse)
                throw d1("result == null", code, errorResponse)
            }
            try {
                // Only the first character is checked, so " {…}" with leading whitespace goes to c
                // as raw text.
                if (response.startsWith("{")) {
                    callback.e(JSONObject(response))
                } else if (response.startsWith("[")) {
                    callback.d(JSONArray(response))
                } else {
                    callback.c(response)
                }
            } catch (e1: JSONException) {
                val d1Var = io.privonor.core.net.w(
                    805,
                    e1,
                    f0.a(
                        "Error parsing JSON response ",
                        response
                    )
                )
                callback.b(d1Var)
                // Both the callback and the exception carry code 805.
                throw d1(805, d1Var)
            }
        } else {
            // The failure path does not throw.
            callback.b(errorResponse)
        }
    }

    /**
     * Ignores b, and c_2 must be an EventListener.
     */
    override fun create(call: Call): EventListener {
        return Util.a(c_2 as EventListener, call)
    }

    /**
     * Ignores the exception and b, and always calls d(null, false).
     */
    override fun i(exception: Exception) {
        val handler = c_2 as com.optimizely.ab.android.event_handler.a
        com.dalratix.docv.capturesdk.common.logger.a.d("SDLT_BR_MLK", "Barcode reading failed")
        handler.d(null, false)
    }

    /**
     * Ignores b, and c_2 must be an OkHttpClient.
     */
    override fun newEventSource(
        request: Request,
        listener: EventSourceListener
    ): EventSource {
        return EventSources.a(c_2 as OkHttpClient, request, listener)
    }

    override fun onComplete(task: Task<Any?>) {
        when (b) {
            4 -> D.b(c_2 as Intent)
            5 -> (c_2 as com.google.firebase.messaging.F).b.d(null)
            // With false, a task that is already running is not interrupted.
            6 -> (c_2 as ScheduledFuture<*>).cancel(false)
            else -> {
                // When i() is true, the value from g() reaches a(o) of the inner x, whose own b
                // picks the branch there. Otherwise a non-null f() has its message passed on, and
                // if neither holds, nothing happens.
                if (task.i()) {
                    val payload = task.g() as com.google.android.gms.appset.b
                    (c_2 as x).a(payload)
                } else if (task.f() != null) {
                    val message = task.f()!!.message
                    c1.f(P0.b_3, message)
                }
            }
        }
    }
}
