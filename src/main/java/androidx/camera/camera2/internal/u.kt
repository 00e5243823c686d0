package androidx.camera.camera2.internal

import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import android.os.SystemClock
import android.view.Surface
import android.view.View

import androidx.camera.core.impl.`DeferrableSurface$SurfaceClosedException`

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.lightningspeed.fragments.compose.DispatchingLambda
import com.ralvorio.tools.analytics.segment.SegmentTracker
import com.ralvorio.tools.push.PushTokenManager
import com.google.android.gms.internal.mlkit_vision_barcode.f7
import com.google.android.gms.internal.mlkit_vision_barcode.h0
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.zzw
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.messaging.FirebaseMessaging
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.segment.analytics.Analytics
import com.segment.analytics.Properties

import java.time.LocalDate
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.Objects
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

import kotlin.jvm.functions.Function1

import okhttp3.Request

/**
 * Shared callback implementation; [b] selects the behavior, [c_2] and [d_2] hold the captured values.
 */
class u(
    @JvmField val b: Int,
    @JvmField val c_2: Any?,
    @JvmField val d_2: Any?
) : androidx.camera.core.impl.utils.futures.a,
    androidx.concurrent.futures.j,
    androidx.camera.core.impl.Z,
    androidx.camera.core.n0,
    androidx.core.view.u,
    io.opentracing.propagation.a,
    com.prolificinteractive.materialcalendarview.t,
    Analytics.Callback<Any?>,
    com.google.android.datatransport.runtime.synchronization.a,
    com.google.android.datatransport.runtime.scheduling.persistence.f,
    com.google.firebase.inject.a,
    com.google.android.gms.tasks.e,
    com.google.android.gms.tasks.c,
    com.google.firebase.components.e,
    com.google.android.gms.tasks.i {

    /**
     * Fixes mode 9, so u() runs the renderer initialization with this renderer and dynamic range.
     */
    constructor(renderer: androidx.camera.core.processing.e, dynamicRange: androidx.camera.core.v) :
        this(9, renderer, dynamicRange) {
        val map = Collections.EMPTY_MAP
    }

    /**
     * Fixes mode 11, the same initialization for the concurrent renderer type.
     */
    constructor(renderer: androidx.camera.core.processing.concurrent.f, dynamicRange: androidx.camera.core.v) :
        this(11, renderer, dynamicRange) {
        val map = Collections.EMPTY_MAP
    }

    override fun b(reader: androidx.camera.core.impl.a0) {
        // Mode 6 forwards an f0 value; every other mode forwards the value held in c_2 as a
        // different type.
        when (b) {
            6 -> (d_2 as androidx.camera.core.impl.Z).b(
                (c_2 as androidx.camera.core.f0)
            )

            else -> (d_2 as androidx.camera.core.impl.Z).b(
                (c_2 as com.optimizely.ab.android.shared.a)
            )
        }
    }

    override fun u(completer: androidx.concurrent.futures.i): Any? {
        return when (b) {
            7 -> {
                val surfaceRequest = c_2 as androidx.camera.core.o0
                (d_2 as AtomicReference<Any?>).set(completer)
                "SurfaceRequest-surface-recreation(${
                surfaceRequest.hashCode()
                })"
            }
            9 -> {
                val renderer = c_2 as androidx.camera.core.processing.e
                val map = Collections.EMPTY_MAP
                val dynamicRange = d_2 as androidx.camera.core.v
                renderer.e(
                    f(renderer, dynamicRange, completer),
                    g(0)
                )
                "Init GlRenderer"
            }
            11 -> {
                val renderer = c_2 as androidx.camera.core.processing.concurrent.f
                val map = Collections.EMPTY_MAP
                val dynamicRange = d_2 as androidx.camera.core.v
                renderer.e(
                    f(renderer, dynamicRange, completer),
                    g(0)
                )
                "Init GlRenderer"
            }
            2 -> {
                val flashControl = c_2 as Z
                val executor = com.google.android.gms.internal.mlkit_vision_barcode.o0.e()
                val reference = d_2 as AtomicReference<*>
                executor.execute(f(flashControl, reference, completer, 1))
                "OnScreenFlashStart"
            }
            5 -> {
                val cameraX = c_2 as androidx.camera.core.s
                // This uses elapsedRealtime, which keeps counting through deep sleep. It is
                // captured before scheduling, so the measured start includes executor queueing
                // time.
                val uptimeMillis = SystemClock.elapsedRealtime()
                val context = d_2 as Context
                val executor = cameraX.d
                executor.execute(
                    androidx.camera.core.q(
                        cameraX,
                        context,
                        executor,
                        1,
                        completer,
                        uptimeMillis
                    )
                )
                "CameraX initInternal"
            }
            13 -> {
                val provider = c_2 as androidx.camera.lifecycle.f
                val cameraX = d_2 as androidx.camera.core.s
                // Holding provider.a makes building the init future and attaching its callback one
                // step relative to other users of that lock.
                synchronized(provider.a) {
                    val initFuture = androidx.camera.core.impl.utils.futures.d.a(
                        androidx.camera.core.impl.utils.futures.m.d_2
                    )
                    val initFunction = androidx.camera.lifecycle.e(cameraX, 0)
                    val asyncFunction = i(initFunction, 16)
                    val mainExecutor = com.google.android.gms.internal.mlkit_vision_barcode.o0.b()
                    val transformed = androidx.camera.core.impl.utils.futures.k.f(
                        initFuture,
                        asyncFunction,
                        mainExecutor
                    )
                    val callback = com.optimizely.ab.android.shared.a(4, completer, cameraX)
                    val executor = com.google.android.gms.internal.mlkit_vision_barcode.o0.b()
                    transformed.l(
                        androidx.camera.core.impl.utils.futures.j(0, transformed, callback),
                        executor
                    )
                }

                "ProcessCameraProvider-initializeCameraX"
            }
            14 -> {
                val textureViewImpl = c_2 as androidx.camera.view.u
                h0.c("TextureViewImpl", "Surface set on Preview.")
                val surfaceRequest = textureViewImpl.h
                val executor = com.google.android.gms.internal.mlkit_vision_barcode.o0.b()
                val listener = androidx.camera.core.processing.p(completer, 2)
                val surface = d_2 as Surface
                surfaceRequest.a(surface, executor, listener)
                "provideSurface[request=${textureViewImpl.h} surface=" +
                    "$surface]"
            }
            else -> {
                // The same flag is passed to the completer's listener and to the runnable, so both
                // see one shared cancellation state.
                val isCancelled = AtomicBoolean(false)
                completer.a(androidx.work.r(isCancelled, 1), androidx.work.m.INSTANCE)
                val block = d_2 as kotlin.jvm.functions.Function0<Any?>
                val runnable = androidx.work.s(isCancelled, completer, block, 1)
                (c_2 as Executor).execute(runnable)
                kotlin.Unit
            }
        }
    }

    /**
     * Loads pending events for one transport context, at most storeConfig.b in total. Events of
     * the context's own priority come first, then other priorities fill what is left. Each event
     * is then rebuilt with its metadata rows attached, and list order is kept.
     */
    override fun apply_2(o: Any?): Any? {
        val database = o as SQLiteDatabase
        val persistenceDatabaseHelper =
            c_2 as com.google.android.datatransport.runtime.scheduling.persistence.h

        val storeConfig = persistenceDatabaseHelper.e
        val limit1 = storeConfig.b

        val transportContext = d_2 as com.google.android.datatransport.runtime.j
        val list = persistenceDatabaseHelper.j(
            database,
            transportContext,
            limit1
        )

        // Fill the remaining capacity with events of the other priorities.
        for (priority in com.google.android.datatransport.d.values()) {
            // The context's own priority was already queried above with the full limit, so it is
            // skipped here to avoid loading its events twice.
            if (priority === transportContext.c) {
                continue
            }

            // The remaining capacity shrinks with each priority. For example, with a limit of 10
            // and 7 events already loaded, the next priority may add at most 3, and the loop stops
            // once the list is full.
            val remLimit = storeConfig.b - list.size
            if (remLimit <= 0) break

            val time = transportContext.b(priority)

            val subList = persistenceDatabaseHelper.j(
                database,
                time,
                remLimit
            )
            list.addAll(subList)
        }

        val hashMap = HashMap<Long, MutableSet<com.google.android.datatransport.runtime.scheduling.persistence.g>>()
        val where = StringBuilder("event_id IN (")

        for (i in list.indices) {
            where.append((list[i] as com.google.android.datatransport.runtime.scheduling.persistence.b).a)
            if (i < list.size - 1) {
                where.append(',')
            }
        }

        where.append(')')
        val cursor = database.query(
            "event_metadata",
            arrayOf("event_id", "name", "value"),
            where.toString(),
            null,
            null,
            null,
            null
        )

        try {
            while (cursor.moveToNext()) {
                val eventId = cursor.getLong(0)
                // An event can have several metadata rows, so they are grouped per event id.
                // Because a HashSet is used, identical name/value pairs collapse into one entry.
                hashMap.getOrPut(eventId) { HashSet() }
                    .add(
                        com.google.android.datatransport.runtime.scheduling.persistence.g(
                            cursor.getString(1),
                            cursor.getString(2)
                        )
                    )
            }
        } finally {
            cursor.close()
        }

        val listIterator = list.listIterator()
        while (listIterator.hasNext()) {
            val persistedEvent =
                listIterator.next() as com.google.android.datatransport.runtime.scheduling.persistence.b
            // Events with no metadata rows are left as loaded.
            if (!hashMap.containsKey(persistedEvent.a)) {
                continue
            }

            val eventBuilder = persistedEvent.c.c()
            val eventId = persistedEvent.a
            val metadata = hashMap[eventId]
            for (metadataEntry in metadata ?: emptySet()) {
                eventBuilder.b(metadataEntry.a, metadataEntry.b)
            }

            val updatedEvent = eventBuilder.g()
            // Replacing through the iterator keeps each event at its position and keeps its id and
            // second field, so only the payload changes.
            listIterator.set(
                com.google.android.datatransport.runtime.scheduling.persistence.b(
                    eventId,
                    persistedEvent.b,
                    updatedEvent
                )
            )
        }

        return list
    }

    override fun then(o: Any?): Task<*> {
        val cacheClient = c_2 as com.google.firebase.remoteconfig.internal.d
        val configContainer = d_2 as com.google.firebase.remoteconfig.internal.e
        // The cache field is replaced under the client's lock so concurrent readers never see a
        // partly updated value. The caller gets its own completed task holding the same container.
        synchronized(cacheClient) {
            cacheClient.c = com.google.android.gms.tasks.l.e(configContainer)
        }
        return com.google.android.gms.tasks.l.e(configContainer)
    }

    override fun then(t: Task<*>): Any? {
        val requestDeduplicator = c_2 as com.google.firebase.messaging.s
        val key = d_2 as String
        // Locking on the deduplicator keeps the removal atomic with other users of its map. Once
        // the key is gone, a later request with the same key starts a new task. The original task
        // is returned so its result or failure reaches the caller unchanged.
        synchronized(requestDeduplicator) {
            requestDeduplicator.b.remove(key)
            return t
        }
    }

    override fun p(container: C0): Any? {
        val context = (container
            .a(Context::class.java) as Context)
        val version = (d_2 as com.google.crypto.tink.aead.t)
            .b
        // Version 9 reports the device form factor, 8 the min SDK and 7 the target SDK. Any other
        // value reports the installer package. Each falls back to an empty value when the data is
        // unavailable.
        val versionName = when (version) {
            9 -> {
                when {
                    context.packageManager
                        .hasSystemFeature("android.hardware.type.television") -> "tv"
                    context.packageManager
                        .hasSystemFeature("android.hardware.type.watch") -> "watch"
                    context.packageManager
                        .hasSystemFeature("android.hardware.type.automotive") -> "auto"
                    context.packageManager
                        .hasSystemFeature("android.hardware.type.embedded") -> "embedded"
                    else -> ""
                }
            }
            8 -> {
                val applicationInfo = context.applicationInfo
                applicationInfo?.minSdkVersion?.toString() ?: ""
            }
            7 -> {
                val applicationInfo = context.applicationInfo
                applicationInfo?.targetSdkVersion?.toString() ?: ""
            }
            else -> {
                val installerPackages = context.packageManager
                    .getInstallerPackageName(context.packageName)

                // getInstallerPackageName returns null for apps not installed by a store, such as
                // sideloaded builds.
                if (installerPackages != null) {
                    FirebaseCommonRegistrar.a(installerPackages)
                } else {
                    ""
                }
            }
        }

        return com.google.firebase.platforminfo.a(
            c_2 as String,
            versionName
        )
    }

    /**
     * The callback is registered with both providers, c_2 first and then d_2.
     */
    override fun d(callback: com.google.firebase.inject.b) {

        (c_2 as com.google.firebase.inject.a)
            .d(callback)

        (d_2 as com.google.firebase.inject.a)
            .d(callback)
    }

    override fun e(surfaceOutput: androidx.camera.core.j) {
        val glTransformOptions = c_2 as androidx.camera.core.processing.e

        var inputFormat = androidx.camera.core.processing.util.g.DEFAULT
        // YUV input is chosen only when both the surface request and this output ask for it.
        // Otherwise the default format is used.
        if ((d_2 as androidx.camera.core.o0).c.a() && surfaceOutput.d_2) {
            inputFormat = androidx.camera.core.processing.util.g.YUV
        }

        val imageProcessingGlRenderer = glTransformOptions.a
        androidx.camera.core.processing.util.j.d(imageProcessingGlRenderer.d_2 as AtomicBoolean, true)
        androidx.camera.core.processing.util.j.c(imageProcessingGlRenderer.f_2 as Thread)

        // The renderer is reconfigured only when the format actually changes, so repeated outputs
        // with the same format cost nothing.
        if (imageProcessingGlRenderer.n !== inputFormat) {
            imageProcessingGlRenderer.n = inputFormat
            imageProcessingGlRenderer.u(imageProcessingGlRenderer.b)
        }
    }

    override fun onReady(result: Any?) {
        when (b) {
            20 -> {
                val tracker: PushTokenManager =
                    (c_2 as PushTokenManager)
                val token = tracker.getToken()
                val context = d_2 as Context
                if (!kotlin.text.n.N(token)) {
                    if (token.length != 0) {
                        val brazeUser = com.braze.A.l_2
                            .k(context)
                        brazeUser.r(
                            com.braze.l(
                                token,
                                9
                            ),
                            true,
                            androidx.compose.ui.draw.b(17, brazeUser, token)
                        )
                    }
                }

                // A token is requested from the messaging service every time, whether or not a
                // stored token was found above.
                val tokenTask = FirebaseMessaging.getInstance().token
                val onToken = DispatchingLambda(token, tracker, context, 12)
                val successListener = com.datadog.android.okhttp.trace.a(onToken, 16)
                val taskImpl = tokenTask as zzw
                val mainExecutor = com.google.android.gms.tasks.k.a
                taskImpl.d(mainExecutor, successListener)
                taskImpl.c(mainExecutor, androidx.core.splashscreen.a(22))
                taskImpl.a(mainExecutor, androidx.core.splashscreen.a(23))
            }
            else -> {
                val deviceId = c_2 as String

                val context =
                    (d_2 as Context)

                val sdkInstance = result as com.amplitude.api.l

                val logConfig = com.amplitude.api.l.Q
                logConfig.a = false

                val companionInstance = com.amplitude.api.m.b

                // The device id is set on the SDK instance before the install event is tracked.
                sdkInstance.n(deviceId)

                // The install event is tracked only when the stored flag is set. Otherwise only
                // the device id is applied.
                if (SharedPrefsRepositories.getDefault()
                        .getBoolean("should_fire_app_install", false)
                ) {
                    SharedPrefsRepositories.getDefault().putBoolean("amplitude_sdk_ready", true)
                    val pkg =
                        context.packageManager
                            .getPackageInfo(context.packageName, 0)
                    val name = pkg.versionName
                    // Build.VERSION 28 added longVersionCode, and the int versionCode is
                    // deprecated from that level on. Older releases only have the int field.
                    val number: Number = if (Build.VERSION.SDK_INT >= 28) {
                        pkg.longVersionCode
                    } else {
                        pkg.versionCode
                    }

                    SegmentTracker.analytics.track(
                        "Application Installed",
                        Properties().putValue("version", name).putValue(
                            "build",
                            number.toString()
                        )
                    )
                }
            }
        }
    }

    override fun onComplete(t: Task<*>) {
        (c_2 as com.google.firebase.messaging.f)
            .a(d_2 as Intent)
    }

    override fun apply(t: Any?): com.google.common.util.concurrent.e<*> {
        return when (b) {
            // The order matters: session.a() runs before the l0 call, and the resulting future
            // comes from session.m() last.
            0 -> {
                val session = c_2 as q0
                session.a()
                (d_2 as androidx.camera.core.l0).a()
                session.m()
            }
            1 -> {
                val flashControl = c_2 as Z
                // A timeout of 3 seconds, passed on as 3000 ms.
                val timeoutMillis = TimeUnit.SECONDS.toMillis(3L)
                val completer = d_2 as androidx.concurrent.futures.l
                val executor = flashControl.c
                f7.b(androidx.camera.core.impl.utils.futures.f(completer, executor, timeoutMillis, 0))
            }
            3 -> {
                val surfaces = t as List<*>
                val session = c_2 as J0
                h0.c(
                    "SyncCaptureSessionBase",
                    "[" + session + "] getSurface done with results: " + surfaces
                )

                // With no surfaces a session cannot open, so the future fails instead of
                // continuing.
                if (surfaces.isEmpty()) {
                    androidx.camera.core.impl.utils.futures.m(
                        IllegalArgumentException(
                            "Unable to open capture session without surfaces"
                        ),
                        1
                    )
                } else if (surfaces.contains(null)) {
                    // The surfaces list and the deferrable surfaces in d_2 must be in the same
                    // order, so the first null result maps to the closed surface at that index.
                    val index = surfaces.indexOf(null)
                    val deferrableSurface =
                        (d_2 as ArrayList<androidx.camera.core.impl.S>)[index]

                    androidx.camera.core.impl.utils.futures.m(
                        `DeferrableSurface$SurfaceClosedException`(
                            "Surface closed",
                            deferrableSurface
                        ),
                        1
                    )
                } else {
                    androidx.camera.core.impl.utils.futures.k.c(surfaces)
                }
            }
            else -> {
                val streamSharingNode = c_2 as androidx.camera.core.streamsharing.h
                val captureConfigs = d_2 as ArrayList<androidx.camera.core.impl.L>

                // Only the first capture config is read. When an option is absent the lookup
                // throws IllegalArgumentException, so rotation stays at 100 and quality at 0.
                val config = captureConfigs[0].b
                val configVar = androidx.camera.core.impl.L.j
                var rotationNum: Any? = 100
                try {
                    rotationNum = config.g(configVar)
                } catch (e: IllegalArgumentException) {
                }
                val rotationNum1: Int = Objects.requireNonNull(rotationNum as Int?)

                val config1 = captureConfigs[0].b
                val configVar1 = androidx.camera.core.impl.L.i
                var qualityNum: Any? = 0
                try {
                    qualityNum = config1.g(configVar1)
                } catch (e: IllegalArgumentException) {
                }
                val qualityNum1: Int = Objects.requireNonNull(qualityNum as Int?)

                val glTransformOptions =
                    (streamSharingNode.c.c as androidx.camera.core.streamsharing.d).s

                // With no transform options the stream-sharing pipeline cannot take a picture, so
                // the call fails at once rather than waiting.
                if (glTransformOptions != null) {
                    val renderer = glTransformOptions.c_2 as androidx.camera.core.processing.e
                    androidx.camera.core.impl.utils.futures.k.d(
                        f7.b(
                            androidx.camera.core.processing.c(
                                renderer,
                                rotationNum1,
                                qualityNum1
                            )
                        )
                    )
                } else {
                    androidx.camera.core.impl.utils.futures.m(
                        Exception(
                            "Failed to take picture: pipeline is not ready."
                        ),
                        1
                    )
                }
            }
        }
    }

    override fun execute(): Any? {
        return when (b) {
            22 -> {
                val persistenceDatabaseHelper =
                    (c_2 as com.google.android.datatransport.runtime.scheduling.jobscheduling.h)
                        .c_2 as com.google.android.datatransport.runtime.scheduling.persistence.h
                val iterable = d_2 as Iterable<*>

                // An empty id list would produce "IN ()", which SQLite rejects, so the delete only
                // runs when there is at least one id.
                if (iterable.iterator().hasNext()) {
                    val statement = "DELETE FROM events WHERE _id in " +
                        com.google.android.datatransport.runtime.scheduling.persistence.h.K(iterable)
                    persistenceDatabaseHelper
                        .a()
                        .compileStatement(statement)
                        .execute()
                }
                null
            }
            else -> {
                val uploader = c_2 as com.google.android.datatransport.runtime.scheduling.jobscheduling.h
                val hashMap1 =
                    (d_2 as HashMap<*, *>)

                // Each entry maps a string key to an Int count. The count is widened to Long and
                // recorded under INVALID_PAYLOD for that key, so any other value type fails the
                // casts.
                for (hashMapEntry in hashMap1.entries) {
                    val i: Long = (hashMapEntry.value as Int).toLong()
                    val reason = com.google.android.datatransport.runtime.firebase.transport.c.INVALID_PAYLOD
                    val key = hashMapEntry.key as String

                    (uploader.i as com.google.android.datatransport.runtime.scheduling.persistence.h)
                        .r(
                            i,
                            reason,
                            key
                        )
                }

                null
            }
        }
    }

    override fun j(view: View, insets: androidx.core.view.t0): androidx.core.view.t0 {
        val inAppMessageView = c_2 as com.braze.ui.inappmessage.views.c
        val manager = d_2 as com.braze.ui.inappmessage.k

        // Insets are applied to the message view only once. Both paths return the insets
        // unchanged, so later views still receive them.
        val hasAppliedWindowInsets: Boolean = inAppMessageView.hasAppliedWindowInsets
        val logger = com.braze.support.j.a

        if (!hasAppliedWindowInsets) {
            com.braze.support.j.c(
                logger,
                manager,
                com.braze.support.h.V,
                null,
                com.braze.ui.inappmessage.f.r,
                6
            )

            inAppMessageView.applyWindowInsets(insets)
            return insets
        }

        com.braze.support.j.c(
            logger,
            manager,
            null,
            null,
            com.braze.ui.inappmessage.f.s,
            7
        )
        return insets
    }

    override fun c(
        materialCalendarView: MaterialCalendarView,
        date: com.prolificinteractive.materialcalendarview.b
    ) {
        val localDate = date.b
        (c_2 as Function1<LocalDate, Any?>)
            .invoke(localDate)

        (d_2 as MaterialCalendarView).g
            .c()
    }

    override fun put(key: String, value: String) {
        val tracedRequestBuilder = c_2 as Request.Builder
        val tracingHeaderTypes = d_2 as Set<*>
        // Any existing header with this key is removed first, so propagating the same span again
        // replaces the value rather than duplicating it.
        tracedRequestBuilder.removeHeader(key)

        // Each header family is written only if its propagation style is enabled in d_2. Keys that
        // belong to no known family are always written.
        when (key) {
            "x-datadog-trace-id",
            "x-datadog-parent-id",
            "x-datadog-sampling-priority",
            "x-datadog-tags",
            "x-datadog-origin" -> {
                if (tracingHeaderTypes
                        .contains(com.datadog.android.trace.d.DATADOG)
                ) {
                    tracedRequestBuilder.addHeader(key, value)
                }

                return
            }

            "X-B3-TraceId",
            "X-B3-SpanId",
            "X-B3-Sampled" -> {
                if (tracingHeaderTypes
                        .contains(com.datadog.android.trace.d.B3MULTI)
                ) {
                    tracedRequestBuilder.addHeader(key, value)
                }

                return
            }

            "b3" -> {
                if (tracingHeaderTypes
                        .contains(com.datadog.android.trace.d.B3)
                ) {
                    tracedRequestBuilder.addHeader(key, value)
                }

                return
            }

            "traceparent",
            "tracestate" -> if (tracingHeaderTypes
                    .contains(com.datadog.android.trace.d.TRACECONTEXT)
            ) {
                tracedRequestBuilder.addHeader(key, value)
            }

            else -> {
                tracedRequestBuilder.addHeader(key, value)
                return
            }
        }
    }
}
