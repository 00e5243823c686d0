/*
 * Packs many unrelated deferred tasks into one Runnable, selected by an integer tag. The tasks
 * cover camera surfaces, work scheduling, analytics start-up, telemetry batch writes, RUM session
 * and exit reporting, UI callbacks, location timeouts and job completion. The constructor stores
 * the tag and two untyped payloads. run() switches on the tag and casts both payloads to the types
 * that branch expects, so pairing a tag with the wrong payload throws ClassCastException only when
 * the task runs. The private helpers a and b hold the longer bodies of branches 17 and 19, and
 * instances share no state with each other.
 */
package androidx.camera.core.processing.concurrent

import android.app.Activity
import android.app.ApplicationExitInfo
import android.app.job.JobParameters
import android.content.Context
import android.graphics.Typeface
import android.util.LongSparseArray
import android.view.ViewGroup

import androidx.appcompat.app.I
import androidx.appcompat.app.T
import androidx.camera.core.o0
import androidx.camera.core.processing.n
import androidx.camera.view.PreviewView
import androidx.camera.view.u
import androidx.compose.animation.M
import androidx.datastore.core.L
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.i
import androidx.work.impl.model.j
import androidx.work.impl.utils.h
import androidx.work.impl.v

import com.adjust.sdk.ActivityHandler
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustThirdPartySharing
import com.amplitude.api.CursorWindowAllocationException
import com.amplitude.api.l
import com.datadog.android.core.internal.m
import com.datadog.android.core.internal.persistence.file.g
import com.datadog.android.rum.internal.domain.scope.Q
import com.datadog.android.rum.internal.domain.scope.W
import com.datadog.android.rum.model.s4
import com.ralvorio.authentication.usl.UslActivity
import com.ralvorio.authentication.usl.model.StepUp
import com.ralvorio.authentication.usl.webview.UslWebViewFallbackActivity
import com.ralvorio.core.design.supporting.managers.AnimationsFinishedListener
import com.ralvorio.core.design.supporting.managers.AutoResizingLinearLayoutManager
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.sensors.LocationFetchState
import com.ralvorio.sensors.LocationProviderImpl
import com.ralvorio.sensors.`LocationProviderImpl$fetchLocation$1$callback$1`
import com.ralvorio.tools.customtabs.UslPostMessageUtils
import com.ralvorio.ui.util.cardscanner.CardScanner
import com.ralvorio.ui.util.livedata.postEvent
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.internal.measurement.G1
import com.google.android.gms.internal.mlkit_vision_barcode.c6
import com.google.android.gms.internal.mlkit_vision_common.Y3
import com.google.android.gms.internal.mlkit_vision_common.b4
import com.google.android.gms.internal.mlkit_vision_common.l4
import com.google.android.gms.internal.mlkit_vision_common.v4
import com.google.android.gms.location.LocationServices

import java.util.UUID
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeUnit

import kotlin.collections.q
import kotlin.collections.r

/**
 * b_3 selects the branch in run(); c_2 and d_2 carry that branch's receiver and argument, and
 * their meaning changes from tag to tag. Tags 0 through 28 have their own branches, and any other
 * tag reaches the final job-finishing branch.
 */
public class d(
    @JvmField public val b_3: Int,
    @JvmField public val c_2: Any?,
    @JvmField public val d_2: Any?
) : Runnable {
    /**
     * Branch 17: l4.a builds the batch from the event; when it yields null, nothing is written or
     * reported.
     */
    private fun a() {
        val storage = c_2 as io.ktor.client.plugins.api.c
        val event = d_2
        val writer = storage.c_2 as androidx.paging.f
        val data = l4.a(
            writer.d_2 as com.datadog.android.core.persistence.a,
            event,
            writer.b_3 as com.datadog.android.api.d
        )
        if (data != null) {
            // The size check and the file write share one lock on the writer, so concurrent tasks
            // for the same writer cannot interleave their writes.
            synchronized(writer) {
                // The comparison is strict: a batch of exactly 524,288 bytes is written, while one
                // of 600,000 bytes goes to the report branch and is dropped.
                val count = data.size
                // Batches above 512 KiB are reported instead of written.
                if (count.toLong() > 524_288L) {
                    // The oversized batch is logged at ERROR level to both the USER and TELEMETRY
                    // targets, and the batch itself is not kept.
                    Y3.b(
                        writer.b_3 as com.datadog.android.api.d,
                        com.datadog.android.api.b.ERROR,
                        q.j(
                            arrayOf(
                                com.datadog.android.api.c.USER,
                                com.datadog.android.api.c.TELEMETRY
                            )
                        ),
                        com.braze.support.b(count, writer, 8),
                        null,
                        56
                    )
                } else {
                    // When g() returns null there is no file to write to, so the batch is silently
                    // discarded.
                    val file = (writer.c_2 as com.datadog.android.core.internal.persistence.file.advanced.b).g()
                    if (file != null) {
                        (writer.a_3 as g).a(file, data, false)
                    }
                }
            }
        }
    }

    /**
     * Branch 19: the scope update runs under the lock on monitor.g, and the delayed post of
     * monitor.h happens after that lock is released.
     */
    private fun b() {
        val monitor = c_2 as com.datadog.android.rum.internal.monitor.b
        val scope = d_2 as v4
        synchronized(monitor.g) {
            monitor.g.c(scope, monitor.b_3)
        }
        // k_2 is the delay constant from the monitor class, so every call schedules monitor.h
        // again.
        monitor.c_2.postDelayed(monitor.h, com.datadog.android.rum.internal.monitor.b.k_2)
    }

    /**
     * Unchecked cast whose target type is inferred at each call site, used where the payload's
     * generic type cannot be checked at run time.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> argAs(value: Any?): T = value as T

    override fun run() {
        when (this.b_3) {
            0 -> {
                // Branch 0: output.b is called with the processor's executor and a callback that
                // captures both the processor and the output.
                val processor = this.c_2 as f
                val executor = processor.c
                val output = this.d_2 as n
                val surface = output.b(
                    executor,
                    androidx.camera.core.internal.d(2, processor, output)
                )
                // The surface goes to processor.a first and is only then recorded in processor.h,
                // keyed by the output it came from.
                processor.a.p(surface)
                processor.h[output] = surface


                return
            }
            1 -> {
                ((c_2 as T).c_2 as PreviewView).m.f(d_2 as o0)

                return
            }
            2 -> {
                val implementation = this.c_2 as u
                val surfaceRequest = implementation.h
                // Uses an identity check, so h and g are cleared only if the stored request is
                // this same instance, and a newer request stored since then survives.
                if (surfaceRequest != null && surfaceRequest === this.d_2 as o0) {
                    implementation.h = null
                    implementation.g = null
                }
                // The pending task is run through d() and cleared whether or not the request
                // matched.
                val pendingTask = implementation.l
                if (pendingTask != null) {
                    pendingTask.d()
                    implementation.l = null
                }

                return
            }
            3 -> {
                c6.b(
                    this.c_2 as androidx.compose.ui.contentcapture.f,
                    this.d_2 as LongSparseArray<*>
                )

                return
            }
            4 -> {
                // Branch 4 hands the loaded Typeface to the resource callback holder's i.
                val typeface = d_2 as Typeface
                (this.c_2 as androidx.core.content.res.b).i(typeface)

                return
            }
            5 -> {
                val queue = this.c_2 as androidx.lifecycle.q
                // The runnable is only passed to a() after offer accepts it.
                if (queue.d.offer(this.d_2 as Runnable)) {
                    queue.a()

                    return
                }

                // A refused offer throws rather than dropping the runnable silently.
                throw IllegalStateException("cannot enqueue any more runnables")
            }
            6 -> {
                val runnable = this.c_2 as Runnable
                val lock = this.d_2 as androidx.appcompat.app.u
                // The finally block calls lock.a() even when runnable.run() throws; the exception
                // still propagates to the caller.
                try {
                    runnable.run()

                    return
                } finally {
                    lock.a()
                }
            }
            7 -> {
                val processor = this.c_2 as androidx.work.impl.d
                val workId = this.d_2 as j
                // The listeners in processor.j are visited while holding processor.k, so the list
                // cannot be changed by code that takes the same lock. Each listener receives the
                // work id with false.
                synchronized(processor.k) {
                    for (listener in processor.j as ArrayList<androidx.work.impl.a>) {
                        listener.c(workId, false)
                    }
                }

                return
            }
            8 -> {
                val scheduler = this.c_2 as androidx.work.impl.background.greedy.d
                val startStopToken = this.d_2 as i
                (scheduler.d as com.optimizely.ab.android.datafile_handler.a).S0(startStopToken, 3)

                return
            }
            9 -> {
                // Every controller receives the same state.b_3, and an empty list does nothing.
                for (workConstraintsTracker in this.c_2 as List<androidx.work.impl.constraints.controllers.a>) {
                    val state = this.d_2 as androidx.paging.f
                    workConstraintsTracker.a(state.b_3)
                }

                return
            }
            10 -> {
                // The UUID is converted to its string form before it is passed to h.a.
                val id = (d_2 as UUID).toString()
                h.a(c_2 as v, id)

                return
            }
            11 -> {
                val activityHandler = this.c_2 as ActivityHandler
                // The argument order here (sharing object first, then handler) is the reverse of
                // the call in branch 12.
                ActivityHandler.U(this.d_2 as AdjustThirdPartySharing, activityHandler)

                return
            }
            12 -> {
                ActivityHandler.g(this.c_2 as ActivityHandler, d_2 as AdjustConfig)

                return
            }
            13 -> {
                val client = this.c_2 as l
                val instance = this.d_2 as l
                // Initialisation runs only while client.i is false. That flag is set only at the
                // end of the try block, so a run that fails keeps it false and a later run can try
                // again.
                if (!client.i) {
                    try {
                        val factory = androidx.core.splashscreen.a(5)
                        val settings = com.amplitude.util.a()
                        settings.c = com.amplitude.util.a.d
                        settings.b = factory
                        client.b = com.amplitude.api.c(settings)
                        val context = client.a_3
                        val flag = client.m_2
                        val provider = G1(6, false)
                        provider.d_2 = context
                        provider.c_2 = flag
                        client.u = provider
                        client.g = client.e()
                        client.u.n()
                        val userStore = client.c
                        // The stored user id and opt-out value are each read while holding the
                        // lock on client.c.
                        val userId = synchronized(userStore) {
                            userStore.V("store", "user_id") as String?
                        }
                        instance.f = userId
                        val optOutStore = client.c
                        val optOut = synchronized(optOutStore) {
                            optOutStore.V("long_store", "opt_out") as Long?
                        }
                        // Only a stored value of exactly 1 enables opt-out; a null or any other
                        // number leaves client.j false.
                        client.j = optOut != null && optOut == 1L
                        val previousSessionId = client.c(-1L, "previous_session_id")
                        client.t_2 = previousSessionId
                        // Example: with a stored id of 0, o_2 becomes 0; when c returns the -1
                        // passed as its first argument, o_2 keeps its current value.
                        if (previousSessionId >= 0L) {
                            client.o_2 = previousSessionId
                        }
                        // The first argument to c differs by key: 0 for sequence_number and -1 for
                        // the three id and time keys.
                        client.p = client.c(0L, "sequence_number")
                        client.q = client.c(-1L, "last_event_id")
                        client.r = client.c(-1L, "last_identify_id")
                        client.s_2 = client.c(-1L, "last_event_time")
                        client.c.d = com.amplitude.api.h(client, instance)
                        val pendingQueue = client.O.b
                        // The queue is drained while holding pendingQueue.c_2, so entries added
                        // through the same lock go either entirely before or entirely after this
                        // drain.
                        val pending = synchronized(pendingQueue.c_2) {
                            val drained = ArrayList<Any?>()
                            (pendingQueue.d_2 as ArrayBlockingQueue<Any?>).drainTo(drained)
                            drained
                        }
                        // No queued entry can be handled here; any drained entry fails.
                        val iterator = pending.iterator()
                        if (iterator.hasNext()) {
                            if (iterator.next() == null) {
                                throw NullPointerException()
                            }
                            throw ClassCastException()
                        }
                        val connector = client.O.a
                        val deviceId = client.g
                        connector.o(com.amplitude.analytics.connector.b(null, deviceId, HashMap<String, Any>()))
                        // Set last, after the device id has been sent to the connector, so
                        // client.i is true only after the whole sequence has succeeded.
                        client.i = true
                    } catch (e2: CursorWindowAllocationException) {
                        // On a cursor allocation failure the cause is logged, instance.d_2 is
                        // cleared and client.i stays false.
                        l.Q.a("com.amplitude.api.l", "Failed to initialize Amplitude SDK due to: " + e2.message)
                        instance.d_2 = null
                    }
                }

                return
            }
            14 -> {
                val inAppView = this.c_2 as com.braze.ui.inappmessage.k
                val parentViewGroup = this.d_2 as ViewGroup
                val listener = inAppView.c_2
                // Re-invokes inAppView.b with the given parent and the view's own b_3, a and c_2
                // fields.
                inAppView.b(parentViewGroup, inAppView.b_3, inAppView.a, listener)

                return
            }
            15 -> {
                val core = this.c_2 as com.datadog.android.core.internal.d
                var appContext = d_2 as Context
                // Device-protected storage can be read before the user unlocks the device; when
                // the call returns null, the plain application context is used instead.
                val protectedContext = appContext.createDeviceProtectedStorageContext()
                if (protectedContext != null) {
                    appContext = protectedContext
                }
                // The four NTP server entries are turned into host strings through a() and passed
                // to the NTP service in the order listed.
                val servers: Iterable<com.datadog.android.core.internal.time.a> = q.j(
                    arrayOf(
                        com.datadog.android.core.internal.time.a.NTP_0,
                        com.datadog.android.core.internal.time.a.NTP_1,
                        com.datadog.android.core.internal.time.a.NTP_2,
                        com.datadog.android.core.internal.time.a.NTP_3
                    )
                )
                val hosts = ArrayList<String>(r.q(servers, 10))
                for (server in servers) {
                    hosts.add(server.a())
                }
                val unit = TimeUnit.MINUTES
                // The 30-minute value (1,800,000 ms) and the 5-minute value (300,000 ms) are
                // passed to the service after the timeout, with the 5-minute value first.
                val expirationMs = unit.toMillis(30L)
                val waitMs = unit.toMillis(5L)
                val logger = core.a
                val syncListener = I()
                syncListener.b_3 = logger
                val requestTimeoutMs = com.lyft.kronos.a.b
                val maxResponseTimeMs = com.lyft.kronos.a.c
                val deviceClock = com.google.mlkit.vision.barcode.internal.b()
                // Sync results persist in a SharedPreferences file opened in private mode (0)
                // within the storage context chosen above.
                val preferences = appContext.getSharedPreferences("com.lyft.kronos.shared_preferences", 0)
                val preferenceStore = com.google.firebase.sessions.r(preferences)
                val resolver = com.lyft.kronos.internal.ntp.a()
                val packetFactory = com.lyft.kronos.internal.ntp.a()
                val ntpClient = com.google.android.material.snackbar.e(deviceClock, resolver, packetFactory)
                val responseCache = com.optimizely.ab.android.event_handler.d(preferenceStore, deviceClock, false, 24)
                val ntpService = com.lyft.kronos.internal.ntp.e(
                    ntpClient,
                    deviceClock,
                    responseCache,
                    syncListener,
                    hosts,
                    requestTimeoutMs,
                    waitMs,
                    expirationMs,
                    maxResponseTimeMs
                )
                val clock = com.lyft.kronos.internal.a(ntpService, deviceClock)
                // A failure of b() is only logged at ERROR level to MAINTAINER. The steps after it
                // still run, so core.h and core.m are set even when the first sync did not start.
                try {
                    ntpService.b()
                } catch (e4: IllegalStateException) {
                    Y3.a(
                        core.a,
                        com.datadog.android.api.b.ERROR,
                        com.datadog.android.api.c.MAINTAINER,
                        com.datadog.android.core.internal.b.i,
                        e4,
                        48
                    )
                }
                core.h = com.google.android.gms.auth.api.signin.internal.i(clock, 22)
                core.m = clock

                return
            }
            16 -> {
                val core = this.c_2 as com.datadog.android.core.internal.f
                val configuration = this.d_2 as com.datadog.android.core.configuration.h
                val rumFeature = core.l("rum")
                // When no feature is registered under "rum", the configuration telemetry is not
                // built and nothing is sent.
                if (rumFeature != null) {
                    val coreConfiguration = configuration.a_3
                    val sourceTelemetry = coreConfiguration.c.a()
                    val supportTelemetry = coreConfiguration.d.a()
                    val crossPlatformTelemetry = coreConfiguration.g.a()
                    val redactTelemetry = configuration.f_2
                    // The telemetry object combines the redaction flag and three values read from
                    // the core configuration, with false as its fourth argument.
                    val sessionReplayTelemetry = com.datadog.android.internal.telemetry.b(
                        redactTelemetry,
                        sourceTelemetry,
                        supportTelemetry,
                        false,
                        crossPlatformTelemetry
                    )
                    (rumFeature as m).a(sessionReplayTelemetry)
                }

                return
            }
            17 -> {
                a()

                return
            }
            18 -> {
                val exitInfo = this.d_2 as ApplicationExitInfo
                val rumFeature = this.c_2 as com.datadog.android.rum.internal.j
                val sdkCore = rumFeature.b_3
                // q() supplies the stored last RUM event as JSON; when it returns null, an INFO
                // message is logged and the exit info is not used.
                val jsonObj = sdkCore.q()
                if (jsonObj != null) {
                    val handler = rumFeature.y_2.value as com.datadog.android.rum.internal.d
                    val errorEventHandler = rumFeature.e_2
                    val reportHandler = handler as com.datadog.android.rum.internal.c
                    val parsed = reportHandler.b.z(jsonObj)
                    // A parse result that is not an s4 counts as having no last event, and the
                    // exit info is ignored.
                    val lastEvent: s4? = if (parsed is s4) parsed else null
                    // The exit timestamp must be strictly later than lastEvent.a. For example, an
                    // exit at 1000 against a last event at 1000 is skipped, so only exits after
                    // the recorded event are reported.
                    if (lastEvent != null && exitInfo.timestamp > lastEvent.a) {
                        val handlerCore = reportHandler.a
                        val feature = handlerCore.l("rum")
                        // If "rum" is not registered on the handler's core, a WARN message is
                        // logged and the report task is not submitted.
                        if (feature == null) {
                            Y3.a(
                                handlerCore.o(),
                                com.datadog.android.api.b.WARN,
                                com.datadog.android.api.c.USER,
                                com.datadog.android.rum.internal.a.h,
                                null,
                                56
                            )
                        } else {
                            val task = M(
                                lastEvent,
                                reportHandler,
                                exitInfo,
                                errorEventHandler,
                                3
                            )
                            // The report is not built inline; the task is handed to b4.a together
                            // with the rum feature.
                            b4.a(feature, task)
                        }
                    }
                } else {
                    Y3.a(
                        sdkCore.o(),
                        com.datadog.android.api.b.INFO,
                        com.datadog.android.api.c.USER,
                        com.datadog.android.rum.internal.a.n,
                        null,
                        56
                    )
                }

                return
            }
            19 -> {
                b()

                return
            }
            20 -> {
                val monitor = this.c_2 as com.datadog.android.rum.internal.monitor.b
                val callback = this.d_2 as L
                val rootScope = monitor.g
                var sessionId: String? = null
                // With no root scope, the callback still runs and receives null.
                if (rootScope != null) {
                    var activeSession: Q? = null
                    // Only the first child whose b() returns true is examined; later active
                    // children are ignored.
                    for (child in rootScope.n) {
                        if ((child as Q).b()) {
                            activeSession = child
                            break
                        }
                    }
                    if (activeSession != null) {
                        val context = activeSession.d()
                        // A session marked NOT_TRACKED, or one whose id equals the sentinel p, is
                        // reported as null rather than by its id.
                        if (context != null && context.h != W.NOT_TRACKED) {
                            val id = context.b
                            if (id != com.datadog.android.rum.internal.domain.b.p) {
                                sessionId = id
                            }
                        }
                    }
                }
                callback.invoke(sessionId)

                return
            }
            21 -> {
                val strategy = this.c_2 as com.datadog.android.rum.internal.tracking.a
                val fragment = this.d_2
                val sdkCore = strategy.e
                // When the strategy has no SDK core, errors are logged through the fallback logger
                // com.datadog.android.api.a.b.
                val logger = if (sdkCore != null) {
                    sdkCore.o()
                } else {
                    com.datadog.android.api.a.b
                }
                // accept runs outside the try block, so only exceptions from d_2.i are caught.
                // Those are logged at ERROR level to MAINTAINER and TELEMETRY, and then the task
                // returns normally.
                strategy.b_3.accept(argAs(fragment))
                try {
                    strategy.d_2.i(argAs(fragment), emptyMap())
                } catch (e3: Exception) {
                    Y3.b(
                        logger,
                        com.datadog.android.api.b.ERROR,
                        q.j(arrayOf(com.datadog.android.api.c.MAINTAINER, com.datadog.android.api.c.TELEMETRY)),
                        com.datadog.android.rum.internal.utils.a.h,
                        e3,
                        48
                    )
                }

                return
            }
            22 -> {
                // Same sequence as branch 21, but the SDK core is read from the strategy's f
                // field.
                val strategy = this.c_2 as com.datadog.android.rum.internal.tracking.f
                val fragment = this.d_2
                val sdkCore = strategy.f
                val logger = if (sdkCore != null) {
                    sdkCore.o()
                } else {
                    com.datadog.android.api.a.b
                }
                strategy.b_3.accept(argAs(fragment))
                try {
                    strategy.d_2.i(argAs(fragment), emptyMap())
                } catch (e4: Exception) {
                    Y3.b(
                        logger,
                        com.datadog.android.api.b.ERROR,
                        q.j(
                            arrayOf(
                                com.datadog.android.api.c.MAINTAINER,
                                com.datadog.android.api.c.TELEMETRY
                            )
                        ),
                        com.datadog.android.rum.internal.utils.a.h,
                        e4,
                        48
                    )
                }

                return
            }
            23 -> {
                val strategy = this.c_2 as com.datadog.android.rum.tracking.f
                val activity = this.d_2 as Activity
                // The logger is taken before the try block, so it is available to the catch block.
                val logger = strategy.b()
                strategy.c_2.accept(activity)
                try {
                    val sdkCore = strategy.b_3
                    var rumMonitor: com.datadog.android.rum.e? = null
                    // Without an SDK core, an INFO message goes to the fallback logger, rumMonitor
                    // stays null and i is not called.
                    if (sdkCore != null) {
                        rumMonitor = com.datadog.android.rum.b.a(sdkCore)
                    } else {
                        Y3.a(
                            com.datadog.android.api.a.b,
                            com.datadog.android.api.b.INFO,
                            com.datadog.android.api.c.USER,
                            com.datadog.android.rum.tracking.d.i,
                            null,
                            56
                        )
                    }
                    if (rumMonitor != null) {
                        rumMonitor.i(activity, emptyMap())
                    }
                } catch (e5: Exception) {
                    Y3.b(
                        logger,
                        com.datadog.android.api.b.ERROR,
                        q.j(
                            arrayOf(
                                com.datadog.android.api.c.MAINTAINER,
                                com.datadog.android.api.c.TELEMETRY
                            )
                        ),
                        com.datadog.android.rum.internal.utils.a.h,
                        e5,
                        48
                    )
                }

                return
            }
            24 -> {
                // Only STEP_UP_CANCELLED is handled; any other event value throws
                // NoWhenBranchMatchedException from this task.
                when (this.c_2 as UslPostMessageUtils.AuthWebMessageEvent) {
                    UslPostMessageUtils.AuthWebMessageEvent.STEP_UP_CANCELLED -> {
                        val uslWebViewFallbackActivity = this.d_2 as UslWebViewFallbackActivity
                        uslWebViewFallbackActivity.getLogger().info("CIA V5 - Step-up authentication cancelled by user", emptyList())
                        // Result code 0 is Activity.RESULT_CANCELED, so the caller sees the
                        // step-up as cancelled before the activity finishes.
                        uslWebViewFallbackActivity.setResult(0)
                        uslWebViewFallbackActivity.finish()

                        return
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            25 -> {
                val context = this.c_2 as Context
                val intent = UslActivity.Companion.createIntent(
                    context,
                    HashMap<String, String>(),
                    stepUp = this.d_2 as StepUp
                )
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which Android requires when
                // startActivity is called from a context that is not an Activity.
                intent.setFlags(268435456)
                context.startActivity(intent)

                return
            }
            26 -> {
                val itemAnimator = (c_2 as RecyclerView).itemAnimator
                // With no item animator set, the layout manager is never notified.
                if (itemAnimator != null) {
                    val layoutManager = d_2 as AutoResizingLinearLayoutManager
                    // ItemAnimator.isRunning with a listener calls that listener once the running
                    // animations finish, or at once if none are running.
                    itemAnimator.isRunning(AnimationsFinishedListener(layoutManager))
                }

                return
            }
            27 -> {
                val callback = this.c_2 as `LocationProviderImpl$fetchLocation$1$callback$1`
                // The completed flag makes this timeout path run at most once per callback. Once
                // the flag is set, a later run of the same task does nothing.
                if (!callback.completed) {
                    callback.completed = true
                    val provider = this.d_2 as LocationProviderImpl
                    // The callback is passed to e on the client obtained from LocationServices.a
                    // for the provider's context, and then the error state is posted to
                    // locationEvents.
                    LocationServices.a(provider.context).e(callback)
                    postEvent(provider.locationEvents, LocationFetchState.LocationFetchError)
                }

                return
            }
            28 -> {
                val exception = this.d_2 as Exception
                // The original exception is wrapped with the message "Camera initialization error"
                // before it is handed to the scanner callback.
                val error = RalvorioException("Camera initialization error", exception)
                (this.c_2 as CardScanner.CallBack).onError(error)

                return
            }
            else -> {
                (c_2 as JobInfoSchedulerService).jobFinished(d_2 as JobParameters, false)

                // Any tag outside 0 through 28 lands here and reports the job as finished with
                // needsReschedule set to false.
                return
            }
        }
    }
}
