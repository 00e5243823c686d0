/*
 * Bundles many unrelated behaviours in one class: each constructor stores a kind code and up to
 * two untyped values, and each method casts those values back to the types its matching
 * constructor stored. The callbacks a and o0 branch on kind to handle success and failure of
 * camera, image-capture and surface futures, and get branches on kind to build one of two factory
 * results. Other methods each serve one layout: camera-manager access and availability callbacks
 * (kind 2), a cross-process file lock made by acquireLock and freed by releaseLock (kind 22),
 * Kotlin metadata name lookup (kind 29), WebView error access with lazily cached conversions,
 * resource string lookup, touch forwarding, a data-file download, legacy user-profile migration
 * and a recursive walk over a Compose node tree. A method called on an instance built for a
 * different layout fails at its first cast.
 */
package com.optimizely.ab.android.user_profile

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.os.Handler
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.webkit.WebResourceError
import androidx.appcompat.app.Y
import androidx.camera.camera2.internal.B
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.camera.camera2.internal.q0
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.impl.`DeferrableSurface$SurfaceClosedException`
import androidx.camera.core.impl.L
import androidx.camera.core.impl.S
import androidx.camera.core.impl.v0
import androidx.camera.core.impl.y0
import androidx.collection.J
import androidx.collection.O
import androidx.compose.runtime.a0
import androidx.core.view.t0
import com.appboy.R
import com.ralvorio.ui.util.pagination.AHNetworkDataSource
import com.google.android.gms.common.internal.F
import com.google.android.gms.internal.mlkit_vision_barcode.A7
import com.google.android.gms.internal.mlkit_vision_barcode.h0
import com.google.android.gms.internal.mlkit_vision_barcode.n0
import com.google.android.gms.internal.mlkit_vision_common.x4
import com.google.android.gms.internal.mlkit_vision_text_common.v7
import com.google.android.gms.tasks.Task
import com.dalratix.docv.capturesdk.common.utils.ImageUtils
import com.dalratix.docv.capturesdk.common.utils.getEventDataFromExtractedData
import com.dalratix.docv.capturesdk.core.processor.model.FinalOutputProcessData
import com.dalratix.docv.capturesdk.core.processor.model.Output
import com.dalratix.docv.capturesdk.feature.scanner.presentation.ui.ScannerFragment
import io.smooch.core.AuthenticationCallback
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.net.HttpURLConnection
import java.net.URL
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.Collections
import java.util.LinkedList
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import kotlin.reflect.jvm.internal.impl.metadata.K
import kotlin.reflect.jvm.internal.impl.metadata.M
import kotlin.reflect.jvm.internal.impl.metadata.N
import org.chromium.support_lib_boundary.WebResourceErrorBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface
import org.json.JSONException
import org.json.JSONObject
import org.slf4j.Logger

/**
 * Shared holder whose behaviour is selected by [kind]; [primary] and [secondary] hold the state each kind needs.
 */
@Suppress("UNCHECKED_CAST")
public class DocumentCaptureProcessor : com.optimizely.ab.bucketing.f,
    androidx.camera.core.impl.utils.futures.c<Any?>,
    com.google.android.datatransport.runtime.dagger.internal.b<Any?>,
    androidx.core.view.u,
    com.google.android.gms.tasks.e<Any?>,
    com.google.firebase.sessions.dagger.internal.b<Any?>,
    com.optimizely.ab.android.shared.b<Any?>,
    AuthenticationCallback,
    kotlin.reflect.jvm.internal.impl.metadata.deserialization.f {

    /**
     * Chooses the branch taken by a, o0 and get, and records which constructor layout filled
     * primary and secondary; it is assigned exactly once per constructor.
     */
    @JvmField
    public val kind: Int

    /**
     * Untyped slot; each method casts it to the type its kind stored, so there is no check that
     * the instance was built for that method.
     */
    @JvmField
    public var primary: Any? = null

    /**
     * Mutable because getDescription2 and getErrorCode2 fill it lazily as a cache after
     * construction.
     */
    @JvmField
    public var secondary: Any? = null

    /**
     * General form; acquireLock uses it with kind 22, the open channel and the held lock, which
     * releaseLock later reads back in that order.
     */
    public constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Both slots stay null here, so any method that casts them to a non-null type fails until they
     * are assigned.
     */
    public constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Argument order is the reverse of the three-argument form: the first value lands in secondary
     * and the second in primary.
     */
    public constructor(secondary: Any?, primary: Any?, flag: Boolean, kind: Int) {
        this.kind = kind
        this.secondary = secondary
        this.primary = primary
    }

    /**
     * Kind 21 keeps only the context; every other kind needs a non-null context, because context!!
     * throws otherwise.
     */
    public constructor(context: Context?, kind: Int) {
        this.kind = kind
        when (kind) {
            21 -> {
                this.primary = context
                this.secondary = null
            }

            else -> {
                F.h(context)
                val resources = context!!.resources
                this.primary = resources
                // getStringResource later passes this package name to getIdentifier, so lookups
                // search the package that owns this resource.
                this.secondary = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue)
            }
        }
    }

    public constructor(measurement: com.google.android.gms.measurement.internal.c0, name: String?) {
        this.kind = 18
        this.primary = name
        this.secondary = measurement
    }

    /**
     * getString throws JSONException when either key is missing, so a partial object never yields
     * an instance.
     */
    @Throws(JSONException::class)
    public constructor(json: JSONObject) {
        this.kind = 26
        this.primary = json.getString("ClickUUID")
        this.secondary = json.getString("MarketLink")
    }

    /**
     * The string table and the qualified-name table consumed by b, c, d and parseQualifiedName;
     * entries of the second refer to indices in the first.
     */
    public constructor(strings: N, qualifiedNames: M) {
        this.kind = 29
        this.primary = strings
        this.secondary = qualifiedNames
    }

    public constructor(
        internalLogger: com.datadog.android.api.d,
        fileHandler: com.datadog.android.core.internal.persistence.file.g?
    ) {
        this.kind = 13
        this.primary = internalLogger
        this.secondary = fileHandler
    }

    /**
     * Kind 14: onTouchEvent forwards each event to the detector kept in secondary and then uses
     * the listener kept in primary.
     */
    public constructor(context: Context, gestureListener: com.datadog.android.rum.internal.instrumentation.gestures.c) {
        this.kind = 14
        val detector = androidx.core.view.j(context, gestureListener)
        this.primary = gestureListener
        this.secondary = detector
    }

    public constructor(context: Context, handlerHolder: com.optimizely.ab.android.shared.a?) {
        this.kind = 2
        // getSystemService may return null, which is stored as is; getCharacteristics, openCamera
        // and the callback methods then fail at their cast.
        this.primary = context.getSystemService("camera") as CameraManager?
        this.secondary = handlerHolder
    }

    /**
     * Kind 7 layout from lists: the length comes from colors, so stops needs at least as many
     * entries, and every element must be an Int or Float respectively or the casts throw. Example:
     * colors [c1, c2] and stops [0f, 1f] give arrays [c1, c2] and [0f, 1f].
     */
    public constructor(colors: java.util.ArrayList<*>, stops: java.util.ArrayList<*>) {
        this.kind = 7
        val size = colors.size
        val colorArray = IntArray(size)
        val stopArray = FloatArray(size)
        // The arrays are stored before being filled; the slots hold the same array objects, so the
        // loop's writes are what later readers see.
        this.primary = colorArray
        this.secondary = stopArray
        for (i in 0 until size) {
            colorArray[i] = colors[i] as Int
            stopArray[i] = stops[i] as Float
        }
    }

    public constructor(
        dataSource: AHNetworkDataSource?,
        executor: androidx.arch.core.executor.a?,
        delegate: androidx.appcompat.app.I?
    ) {
        this.kind = 8
        // The same data source is passed into the h built for primary and kept directly in
        // secondary.
        this.primary = androidx.browser.customtabs.h(dataSource, 1, executor, delegate)
        this.secondary = dataSource
    }

    /**
     * Two-colour kind 7 layout: one stop per colour, at 0 and 1, matching the equal-length arrays
     * the list constructor produces.
     */
    public constructor(startColor: Int, endColor: Int) {
        this.kind = 7
        this.primary = intArrayOf(startColor, endColor)
        this.secondary = floatArrayOf(0.0f, 1.0f)
    }

    /**
     * Three colours with the centre colour placed halfway, at stop 0.5.
     */
    public constructor(startColor: Int, centerColor: Int, endColor: Int) {
        this.kind = 7
        this.primary = intArrayOf(startColor, centerColor, endColor)
        this.secondary = floatArrayOf(0.0f, 0.5f, 1.0f)
    }

    /**
     * Kind-only form: kinds 6, 10 and 11 get dedicated containers and every other kind gets two O
     * maps, which is the layout addToMultiMap casts to.
     */
    public constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            6 -> {
                this.primary = androidx.compose.runtime.collection.b<androidx.compose.ui.node.I>(arrayOfNulls(16))
            }

            10 -> {
                this.primary = Any()
                // The queue has a fixed capacity of 512; the separate plain object in primary sits
                // beside it.
                this.secondary = ArrayBlockingQueue<Any?>(512)
            }

            11 -> {
                this.primary = HashMap<Any?, Any?>()
                this.secondary = HashMap<Any?, Any?>()
            }

            else -> {
                this.primary = O<Any?, Any?>()
                this.secondary = O<Any?, Any?>()
            }
        }
    }

    /**
     * Success callback; kinds 1 and 3 act on the object in secondary, and every other kind treats
     * the result as the outcome of a surface request for the texture in primary.
     */
    public override fun a(result: Any?) {
        when (kind) {
            1 -> {
                val camera = secondary as androidx.camera.camera2.internal.E
                // The move to CONFIGURED happens only while the camera is still OPENED and
                // camera.r.b equals 2, so a result arriving in any other state changes nothing.
                if (camera.r.b == 2 && camera.f == B.OPENED) {
                    camera.E(B.CONFIGURED)
                }
                return
            }

            3 -> {
                (secondary as androidx.camera.core.imagecapture.q).c.J()
                return
            }

            else -> {
                A7.g(
                    "Unexpected result from SurfaceRequest. Surface was provided twice.",
                    (result as androidx.camera.core.i).a != 3
                )
                // The texture is released only after the result check has run, and the preview
                // view's j is cleared afterwards.
                h0.c("TextureViewImpl", "SurfaceTexture about to manually be destroyed")
                (primary as SurfaceTexture).release()
                val previewView = (secondary as androidx.camera.view.t).a
                if (previewView.j != null) {
                    previewView.j = null
                }
                return
            }
        }
    }

    /**
     * True when any link in the chain resolved by parseQualifiedName was LOCAL.
     */
    public override fun b(i: Int): Boolean {
        return parseQualifiedName(i).third
    }

    /**
     * Builds a slash-and-dot name from the chain. Example: packages [kotlin, collections] and
     * classes [Map, Entry] give "kotlin/collections/Map.Entry".
     */
    public override fun c(i: Int): String {
        val parts = parseQualifiedName(i)
        val packageParts = parts.first
        val className = parts.second.joinToString(".")
        // Without package segments only the class part is returned, so the result never starts
        // with a slash.
        if (packageParts.isEmpty()) {
            return className
        }
        return packageParts.joinToString("/") + "/" + className
    }

    public override fun d(i: Int): String {
        // Direct lookup in the string table; an index outside it throws from get.
        return (primary as N).c.get(i) as String
    }

    /**
     * Expects a ScannerFragment in primary and the Output being finished in secondary.
     */
    public fun handleExtractedData(finalOutputProcessData: FinalOutputProcessData) {
        val scannerFragment = primary as ScannerFragment
        val activity: Activity? = scannerFragment.activity
        // A null activity counts as finishing, so a detached fragment logs and returns before any
        // bitmap work or event reporting.
        if (activity?.isFinishing ?: true) {
            com.dalratix.docv.capturesdk.common.logger.a.d("SDLT_SF", scannerFragment.k_2)
            return
        }
        // May return null, in which case no analytics event is sent but the output is still
        // delivered.
        val eventDataFromExtractedData = getEventDataFromExtractedData(
            (scannerFragment.P0() as com.dalratix.docv.capturesdk.di.scanner.a).c,
            finalOutputProcessData
        )
        val imageUtils = ImageUtils
        // A null angle means the bitmap is left as it is.
        val imageRotatableAngle = imageUtils.getImageRotatableAngle(finalOutputProcessData)
        val output = secondary as Output
        if (imageRotatableAngle != null) {
            val floatValue = imageRotatableAngle.toFloat()
            // The rotated copy is produced before the source is recycled, and the field is then
            // pointed at the copy so the output never holds the recycled bitmap.
            val bitmap = imageUtils.rotateBitmap(output.finalBitmap, floatValue)
            output.finalBitmap.recycle()
            output.finalBitmap = bitmap
        }
        if (eventDataFromExtractedData != null) {
            val eventName = eventDataFromExtractedData.first as String
            // The pairs are turned into an array so they can be spread into the vararg parameter
            // of M.
            val details = (eventDataFromExtractedData.second as Collection<Pair<String, Any?>>).toTypedArray()
            scannerFragment.M(eventName, *details)
        }
        // Runs after the event is sent and after any rotation, so s0 receives the rotated bitmap.
        scannerFragment.s0(output, finalOutputProcessData)
    }

    /**
     * Downloads from the URL string in primary using the load task in secondary; returns the
     * client's result for a 2xx status, an empty string for 304 and null for every other outcome.
     */
    public override fun execute(): Any? {
        val loadTask = secondary as com.optimizely.ab.android.datafile_handler.c
        val logger = loadTask.d_2 as Logger
        var connection: HttpURLConnection? = null
        try {
            val url = URL(primary as String)
            val client = loadTask.c as com.optimizely.ab.android.shared.c
            logger.info("Requesting data file from {}", url)
            // A failure to open is logged on the client's logger and turned into null, which ends
            // the request with a null result.
            connection = try {
                url.openConnection() as HttpURLConnection
            } catch (ex: Exception) {
                client.b.warn("Error making request to {}.", url)
                null
            }
            if (connection == null) {
                return null
            }
            // client.d receives the connection before connect(); HttpURLConnection rejects
            // request-property changes once connected.
            client.d(connection)
            // Timeouts are in milliseconds: 10 seconds to connect and 60 seconds to read.
            connection.connectTimeout = 10000
            connection.readTimeout = 60000
            connection.connect()
            val responseCode = connection.responseCode
            // Any status from 200 to 299 counts as success; client.c runs on the connection before
            // client.b produces the returned value.
            if (responseCode >= 200 && responseCode < 300) {
                client.c(connection)
                return client.b(connection)
            }
            if (responseCode == 304) {
                logger.info("Data file has not been modified on the cdn")
                // The empty string keeps the not-modified case apart from the failure paths, which
                // all end in null.
                return ""
            }
            logger.error("Unexpected response from data file cdn, status: {}", Integer.valueOf(responseCode))
        } catch (ex: Exception) {
            logger.error("Error making request", ex)
        } finally {
            // The finally block disconnects on every path, including the early returns from the
            // 2xx and 304 branches.
            if (connection != null) {
                try {
                    connection.disconnect()
                } catch (ex: Exception) {
                    logger.error("Error closing connection", ex)
                }
            }
        }
        // Reached after an unexpected status code or after any exception was logged.
        return null
    }

    /**
     * Each call constructs a new object; kind 15 builds it from a context and a backend factory,
     * every other kind from a session app and a coroutine context.
     */
    public override fun get(): Any? {
        when (kind) {
            15 -> {
                val context = (primary as io.smooch.core.utils.b).c_2 as Context
                val backendFactory = (secondary as Y).get()
                return com.google.android.datatransport.runtime.backends.f(
                    context,
                    backendFactory as com.google.android.datatransport.runtime.backends.e
                )
            }

            else -> {
                val sessionApp = (primary as com.google.firebase.sessions.dagger.internal.c).get() as com.google.firebase.sessions.b
                val coroutineContext = (secondary as com.google.firebase.crashlytics.internal.e).c as kotlin.coroutines.h
                return com.google.firebase.sessions.settings.g(sessionApp, coroutineContext)
            }
        }
    }

    /**
     * The checked framework exception is rethrown as CameraAccessExceptionCompat, so callers
     * handle one exception type.
     */
    @Throws(CameraAccessExceptionCompat::class)
    public fun getCharacteristics(cameraId: String): CameraCharacteristics {
        try {
            return (primary as CameraManager).getCameraCharacteristics(cameraId)
        } catch (e: CameraAccessException) {
            throw CameraAccessExceptionCompat(e)
        }
    }

    /**
     * Returns the shared immutable empty set no matter what primary holds; attempting to add to it
     * throws UnsupportedOperationException.
     */
    @Throws(CameraAccessExceptionCompat::class)
    public fun getPhysicalCameraIds(): Set<*> {
        return Collections.EMPTY_SET
    }

    /**
     * The stored initial padding is copied into a fresh q on each call, so whatever the delegate
     * in primary does to the copy leaves the saved values untouched for the next insets pass.
     */
    public override fun j(view: View?, t0Var: t0?): t0? {
        val padding = com.google.android.material.internal.q()
        val initialPadding = secondary as com.google.android.material.internal.q
        padding.a = initialPadding.a
        padding.b = initialPadding.b
        padding.c = initialPadding.c
        padding.d = initialPadding.d
        return (primary as com.google.android.material.internal.p).j(view, t0Var, padding)
    }

    /**
     * Two lazily filled caches back this method: when feature.c() is true the WebResourceError in
     * primary is used, converted once from the invocation handler behind secondary; otherwise a
     * false feature.d() throws, and else the boundary interface in secondary is used, built once
     * from primary. getErrorCode2 shares these caches, so whichever method runs first does the
     * conversion.
     */
    public fun getDescription2(): CharSequence? {
        val feature = androidx.webkit.internal.c.WEB_RESOURCE_ERROR_GET_DESCRIPTION
        if (feature.c()) {
            if (primary == null) {
                val converter = androidx.webkit.internal.d.a
                val invocationHandler: InvocationHandler =
                    Proxy.getInvocationHandler(secondary as WebResourceErrorBoundaryInterface?)
                // Caching the conversion in primary means later calls on this instance skip the
                // converter and proxy lookup.
                primary = (converter.c_2 as WebkitToCompatConverterBoundaryInterface)
                    .convertWebResourceError(invocationHandler) as WebResourceError
            }
            return (primary as WebResourceError).description
        }
        if (!feature.d()) {
            throw androidx.webkit.internal.c.a()
        }
        // Same caching on the other path: the boundary proxy is built once from the
        // WebResourceError in primary and kept in secondary.
        if (secondary == null) {
            val converter = androidx.webkit.internal.d.a
            val error = primary as WebResourceError?
            secondary = org.chromium.support_lib_boundary.util.a.b(
                WebResourceErrorBoundaryInterface::class.java,
                (converter.c_2 as WebkitToCompatConverterBoundaryInterface).convertWebResourceError(error)
            ) as WebResourceErrorBoundaryInterface
        }
        return (secondary as WebResourceErrorBoundaryInterface).description
    }

    /**
     * Mirrors getDescription2 with the error-code feature flag and reads errorCode from whichever
     * cached form that path uses.
     */
    public fun getErrorCode2(): Int {
        val feature = androidx.webkit.internal.c.WEB_RESOURCE_ERROR_GET_CODE
        if (feature.c()) {
            if (primary == null) {
                val converter = androidx.webkit.internal.d.a
                val invocationHandler: InvocationHandler =
                    Proxy.getInvocationHandler(secondary as WebResourceErrorBoundaryInterface?)
                primary = (converter.c_2 as WebkitToCompatConverterBoundaryInterface)
                    .convertWebResourceError(invocationHandler) as WebResourceError
            }
            return (primary as WebResourceError).errorCode
        }
        if (!feature.d()) {
            throw androidx.webkit.internal.c.a()
        }
        if (secondary == null) {
            val converter = androidx.webkit.internal.d.a
            val error = primary as WebResourceError?
            secondary = org.chromium.support_lib_boundary.util.a.b(
                WebResourceErrorBoundaryInterface::class.java,
                (converter.c_2 as WebkitToCompatConverterBoundaryInterface).convertWebResourceError(error)
            ) as WebResourceErrorBoundaryInterface
        }
        return (secondary as WebResourceErrorBoundaryInterface).errorCode
    }

    /**
     * Needs the layout from the Context constructor: Resources in primary and a package name in
     * secondary.
     */
    public fun getStringResource(key: String?): String? {
        val packageName = secondary as String?
        val resources = primary as Resources
        val identifier = resources.getIdentifier(key, "string", packageName)
        // getIdentifier returns 0 for an unknown key, so an unknown key gives null here instead of
        // the exception getString would throw for identifier 0.
        if (identifier == 0) {
            return null
        }
        return resources.getString(identifier)
    }

    /**
     * Every event goes to the detector first; the extra work below runs only for ACTION_UP, which
     * ends a gesture.
     */
    public fun onTouchEvent(event: MotionEvent) {
        (secondary as androidx.core.view.j).a.onTouchEvent(event)
        if (event.actionMasked == 1) {
            val listener = primary as com.datadog.android.rum.internal.instrumentation.gestures.c
            val window = listener.c_2.get() as Window?
            val decorView: View? = window?.decorView
            val actionType = listener.h
            // With no action type recorded, d is called only when the view found at listener.j and
            // listener.k_2 is the same non-null instance as the view under the up event's
            // coordinates.
            if (actionType == null) {
                if (decorView != null) {
                    val view = listener.a(decorView, listener.j, listener.k_2)
                    if (view === listener.a(decorView, event.x, event.y) && view != null) {
                        listener.d(view)
                    }
                }
            } else {
                // With an action type recorded, it is reported on the monitor only when both the
                // decor view and the stored view still exist, using the view's id resolved through
                // the stored context.
                val monitor = com.datadog.android.rum.b.a(listener.b_3)
                val view = listener.i.get() as View?
                if (decorView != null && view != null) {
                    monitor.e(actionType, listener.c(view, x4.a(listener.e.get() as Context?, view.id), event))
                }
            }
            // The reset runs after every up event, whichever branch ran, so the next gesture does
            // not inherit the stored view, type or coordinates.
            listener.i.clear()
            listener.h = null
            listener.k_2 = 0.0f
            listener.j = 0.0f
        }
    }

    @Throws(CameraAccessExceptionCompat::class)
    public fun openCamera(
        cameraId: String,
        executor: androidx.camera.core.impl.utils.executor.k,
        callback: CameraDevice.StateCallback
    ) {
        // The framework never sees the caller's callback directly; it receives the y wrapper built
        // from the executor and the callback.
        val stateCallback = androidx.camera.camera2.internal.y(executor, callback)
        val handlerHolder = secondary as com.optimizely.ab.android.shared.a
        try {
            (primary as CameraManager).openCamera(cameraId, stateCallback, handlerHolder.d as Handler?)
        } catch (e: CameraAccessException) {
            throw CameraAccessExceptionCompat(e)
        }
    }

    /**
     * Failure callback; kinds 1 and 3 report or recover, and every other kind rethrows the cause
     * wrapped in an IllegalStateException.
     */
    public override fun o0(th: Throwable?) {
        when (kind) {
            1 -> {
                if (th is `DeferrableSurface$SurfaceClosedException`) {
                    val camera = secondary as androidx.camera.camera2.internal.E
                    val surface: S = th.b
                    var closedConfig: y0? = null
                    // The first session config containing the closed surface wins; if none
                    // contains it, or the match has no error listener, the failure is dropped.
                    for (config in camera.b_3.o() as Collection<y0>) {
                        if (config.b().contains(surface)) {
                            closedConfig = config
                            break
                        }
                    }
                    if (closedConfig != null) {
                        val executor = com.google.android.gms.internal.mlkit_vision_barcode.o0.e()
                        val errorListener: v0? = closedConfig.f
                        if (errorListener != null) {
                            camera.t("Posting surface closed", Throwable())
                            // The listener and the matching config are handed to the executor in a
                            // t runnable instead of being called on the failing thread.
                            executor.execute(androidx.appcompat.app.t(7, errorListener, closedConfig))
                            return
                        }
                    }
                    return
                }
                // A cancelled configuration is only logged; the camera state and session are left
                // alone.
                if (th is CancellationException) {
                    (secondary as androidx.camera.camera2.internal.E).t("Unable to configure camera cancelled", null)
                } else {
                    val camera = secondary as androidx.camera.camera2.internal.E
                    // Only an OPENED camera is moved through F with the error wrapped as e(4, th).
                    if (camera.f == B.OPENED) {
                        camera.F(B.OPENED, androidx.camera.core.e(4, th), true)
                    }
                    h0.e("Camera2CameraImpl", "Unable to configure camera $camera", th)
                    // D runs only when camera.n is still the same q0 object stored in primary, so
                    // a failure from a session that has since been replaced does not trigger it.
                    if (camera.n === primary as q0?) {
                        camera.D()
                    }
                }
                return
            }

            3 -> {
                val request = primary as com.optimizely.ab.android.event_handler.c
                // Nothing is reported when the request's o has g set; the request list must be
                // non-empty, because its first entry supplies the id.
                if (!(request.d_2 as androidx.camera.core.imagecapture.o).g) {
                    val requestId = ((request.c_2 as java.util.ArrayList<*>)[0] as L).a()
                    val pipeline = secondary as androidx.camera.core.imagecapture.q
                    if (th is ImageCaptureException) {
                        val notifier = pipeline.d
                        val failure = androidx.camera.core.imagecapture.e(requestId, th)
                        n0.c()
                        (notifier.g_3 as androidx.camera.core.imagecapture.a).i.accept(failure)
                    } else {
                        val notifier = pipeline.d
                        // Any other throwable is wrapped in an ImageCaptureException, so the
                        // notifier always receives the same failure type.
                        val error = ImageCaptureException("Failed to submit capture request", th)
                        val failure = androidx.camera.core.imagecapture.e(requestId, error)
                        n0.c()
                        (notifier.g_3 as androidx.camera.core.imagecapture.a).i.accept(failure)
                    }
                    // Runs only when a failure was reported, matching the kind 3 success path in
                    // a.
                    pipeline.c.J()
                }
                return
            }

            else -> throw IllegalStateException("SurfaceReleaseFuture did not complete nicely.", th)
        }
    }

    /**
     * Runs for success, failure and cancellation alike, so the task source is dropped from
     * integrityService.e whatever the outcome, under the lock integrityService.f.
     */
    public override fun onComplete(task: Task<Any?>) {
        val integrityService = primary as com.google.android.play.integrity.internal.b
        val taskSource = secondary as com.google.android.gms.tasks.j
        synchronized(integrityService.f) {
            integrityService.e.remove(taskSource)
        }
    }

    /**
     * Each callback gets one wrapper, created on first registration and kept in the holder's map,
     * so registering again reuses it and unregisterCallback can find it.
     */
    public fun registerCallback(
        executor: androidx.camera.core.impl.utils.executor.k?,
        callback: androidx.camera.camera2.internal.z?
    ) {
        val handlerHolder = secondary as com.optimizely.ab.android.shared.a
        val callbacks = handlerHolder.c_2 as HashMap<Any?, Any?>
        // Lookup and insert share one lock so two threads registering the same callback end up
        // with a single wrapper; the framework call happens outside the lock.
        val wrapper = synchronized(callbacks) {
            var existing = callbacks[callback] as androidx.camera.camera2.internal.compat.o?
            if (existing == null) {
                existing = androidx.camera.camera2.internal.compat.o(executor, callback)
                callbacks[callback] = existing
            }
            existing
        }
        (primary as CameraManager).registerAvailabilityCallback(wrapper, handlerHolder.d as Handler?)
    }

    /**
     * Undoes acquireLock in reverse order, lock before channel; an IOException is logged and not
     * rethrown.
     */
    public fun releaseLock() {
        try {
            (secondary as FileLock).release()
            (primary as FileChannel).close()
        } catch (e: IOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e)
        }
    }

    /**
     * Moves legacy per-user data into the profile cache, then reloads the in-memory cache from the
     * current cache file.
     */
    public fun migrateLegacyProfiles() {
        val profileCache = primary as com.optimizely.ab.android.user_profile.e
        val diskCache = profileCache.b_3 as com.optimizely.ab.android.user_profile.c
        val memoryCache = profileCache.d as ConcurrentHashMap<Any?, Any?>
        val legacyCache = profileCache.e as com.optimizely.ab.android.user_profile.d
        val legacyFileName = "optly-user-profile-" + (legacyCache.e as String?) + ".json"
        // A null return means the legacy file could not be read, which is logged and treated as
        // having nothing to migrate.
        val legacyJson = (legacyCache.b_3 as com.optimizely.ab.android.shared.a).C(legacyFileName)
        var legacyProfiles: JSONObject? = null
        val legacyLogger = legacyCache.d_2 as Logger
        if (legacyJson == null) {
            legacyLogger.info("Legacy user profile cache not found.")
        } else {
            try {
                legacyProfiles = JSONObject(legacyJson)
            } catch (e: JSONException) {
                legacyLogger.warn("Unable to parse legacy user profiles. Will delete legacy user profile cache file.", e)
                legacyCache.i()
            }
        }
        val logger = profileCache.c_2 as Logger
        if (legacyProfiles == null) {
            logger.info("No legacy user profiles to migrate.")
        } else {
            try {
                // Converts {userId: {experimentId: variationId}} into profile maps. Example:
                // {"u1": {"e1": "v9"}} becomes user_id "u1" with experiment_bucket_map {"e1":
                // {variation_id: "v9"}}.
                val userIds = legacyProfiles.keys()
                while (userIds.hasNext()) {
                    val userId = userIds.next()
                    val experiments = legacyProfiles.getJSONObject(userId)
                    val bucketMap = ConcurrentHashMap<String, Any>()
                    val experimentIds = experiments.keys()
                    while (experimentIds.hasNext()) {
                        val experimentId = experimentIds.next()
                        val variationId = experiments.getString(experimentId)
                        val decision = ConcurrentHashMap<String, Any>()
                        decision["variation_id"] = variationId
                        bucketMap[experimentId] = decision
                    }
                    val profile = ConcurrentHashMap<String, Any>()
                    profile["user_id"] = userId
                    profile["experiment_bucket_map"] = bucketMap
                    // Each user is handed to profileCache.v inside the loop, so users handled
                    // before a JSON error stay migrated.
                    profileCache.v(profile)
                }
            } catch (e: JSONException) {
                logger.warn("Unable to deserialize legacy user profiles. Will delete legacy user profile cache file.", e)
            } finally {
                // legacyCache.i() runs whether the loop finished or stopped at a JSON error.
                legacyCache.i()
            }
        }
        // Runs even when there was nothing to migrate; a missing file yields an empty object
        // rather than an error.
        try {
            val fileName = "optly-user-profile-service-" + (diskCache.e_2 as String?) + ".json"
            val json = (diskCache.b_3 as com.optimizely.ab.android.shared.a).C(fileName)
            val profiles: JSONObject
            if (json == null) {
                (diskCache.d_2 as Logger).warn("Unable to load user profile cache from disk.")
                profiles = JSONObject()
            } else {
                profiles = JSONObject(json)
            }
            val loaded = v7.a(profiles)
            // The map is cleared and refilled instead of replaced, so every holder of this
            // ConcurrentHashMap sees the loaded contents.
            memoryCache.clear()
            memoryCache.putAll(loaded)
            logger.info("Loaded user profile cache from disk.")
        } catch (e: Exception) {
            memoryCache.clear()
            val task = com.optimizely.ab.android.user_profile.b(diskCache, memoryCache)
            task.executeOnExecutor(diskCache.c_2 as ExecutorService)
            logger.info("User profile cache cleared.")
            logger.error("Unable to parse user profile cache from disk.", e)
        }
    }

    /**
     * Walks from fqNameId to the root by following d_2 until -1; each entry's e_2 indexes the
     * string table. addFirst builds root-first lists. Example: Entry(class) ← Map(class) ←
     * collections(package) ← kotlin(package) gives packages [kotlin, collections] and classes
     * [Map, Entry].
     */
    public fun parseQualifiedName(fqNameId: Int): Triple<List<String>, List<String>, Boolean> {
        val segments = LinkedList<String>()
        val classes = LinkedList<String>()
        var local = false
        var id = fqNameId
        while (id != -1) {
            val fqName = (secondary as M).c.get(id) as kotlin.reflect.jvm.internal.impl.metadata.L
            val value = (primary as N).c.get(fqName.e_2) as String
            // f!! throws when an entry has no kind; LOCAL segments join the class list and set the
            // flag that b returns.
            when (fqName.f!!) {
                K.CLASS -> classes.addFirst(value)
                K.PACKAGE -> segments.addFirst(value)
                K.LOCAL -> {
                    classes.addFirst(value)
                    local = true
                }
            }
            id = fqName.d_2
        }
        return Triple(segments, classes, local)
    }

    /**
     * A null or never-registered callback yields a null wrapper, which is still passed on to the
     * framework call.
     */
    public fun unregisterCallback(callback: CameraManager.AvailabilityCallback?) {
        val wrapper: androidx.camera.camera2.internal.compat.o?
        if (callback != null) {
            val handlerHolder = secondary as com.optimizely.ab.android.shared.a
            val callbacks = handlerHolder.c_2 as HashMap<Any?, Any?>
            wrapper = synchronized(callbacks) {
                callbacks.remove(callback) as androidx.camera.camera2.internal.compat.o?
            }
        } else {
            wrapper = null
        }
        // Setting d under the wrapper's own lock happens before the framework unregistration.
        if (wrapper != null) {
            synchronized(wrapper.c) {
                wrapper.d = true
            }
        }
        (primary as CameraManager).unregisterAvailabilityCallback(wrapper)
    }

    /**
     * Whatever secondary.g yields for c0Var is added into primary through collection.a.c with
     * h0(c0Var, 0), once per element when it is a J and once otherwise; a null result changes
     * nothing.
     */
    public fun addToMultiMap(c0Var: androidx.compose.runtime.c0) {
        val removed = (secondary as O<Any?, Any?>).g(c0Var)
        if (removed != null) {
            val map = primary as O<Any?, Any?>
            if (removed is J<*>) {
                val content = removed.a_3
                val size = removed.b
                // Only the first b entries of a_3 are read, so slots beyond the size are ignored.
                for (i in 0 until size) {
                    val value = content[i]
                    androidx.compose.runtime.collection.a.c(map, value as a0, androidx.compose.runtime.h0(c0Var, 0))
                }
            } else {
                androidx.compose.runtime.collection.a.c(map, removed as a0, androidx.compose.runtime.h0(c0Var, 0))
            }
        }
    }

    /**
     * The token goes to the retry handler's callback when one is set; the counter b is then
     * incremented and a clone of the request in primary is enqueued with the handler as its
     * callback.
     */
    public override fun updateToken(str: String?) {
        val retryHandler = secondary as com.google.android.gms.cloudmessaging.m
        val callback = retryHandler.e as AuthenticationCallback?
        callback?.updateToken(str)
        retryHandler.b++
        (primary as retrofit2.d<Any?>).clone().enqueue(retryHandler)
    }

    public companion object {
        @JvmStatic
        public fun acquireLock(context: Context): DocumentCaptureProcessor? {
            var channel: FileChannel? = null
            var lock: FileLock? = null
            try {
                val file = File(context.filesDir, "generatefid.lock")
                channel = RandomAccessFile(file, "rw").channel
                // lock() throws OverlappingFileLockException when this JVM already holds a lock on
                // the file, one of the cases handled below.
                lock = channel.lock()
                return DocumentCaptureProcessor(22, channel, lock)
            } catch (e: Throwable) {
                // Only I/O failures, errors and overlapping locks are ignored.
                if (e !is IOException && e !is Error && e !is OverlappingFileLockException) {
                    throw e
                }
                Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e)
                // Either handle may still be null depending on where the failure happened, so each
                // is closed only if it was obtained, and secondary close errors are dropped.
                if (lock != null) {
                    try {
                        lock.release()
                    } catch (ignored: IOException) {
                    }
                }
                if (channel != null) {
                    try {
                        channel.close()
                    } catch (ignored: IOException) {
                    }
                }
                // Null tells the caller no lock is held, so there is nothing to pass to
                // releaseLock.
                return null
            }
        }

        /** Notifies every modifier node carrying kind bit 0x100, then recurses into the children. */
        @JvmStatic
        public fun dispatchGloballyPositioned(node: androidx.compose.ui.node.I) {
            // When P is zero the whole subtree is skipped, including clearing O and visiting
            // children.
            if (node.P > 0) {
                // Any failed condition skips the notifications for this node only; O is still
                // cleared and the children are still visited below.
                if (node.G_2.d == androidx.compose.ui.node.E.Idle && !node.q() && !node.r() && !node.Q && node.J()) {
                    var head: androidx.compose.ui.r? = node.F.g as androidx.compose.ui.r
                    // Bit 0x100 in the head's e_2 gates the whole chain; inside the loop a node
                    // whose e_2 lacks the bit ends the walk.
                    if ((head!!.e_2 and 0x100) != 0) {
                        while (head != null) {
                            if ((head.d_2 and 0x100) != 0) {
                                var current: androidx.compose.ui.r? = head
                                var stack: androidx.compose.runtime.collection.b<androidx.compose.ui.r>? = null
                                while (current != null) {
                                    if (current is androidx.compose.ui.node.r) {
                                        // 256 is the same bit as 0x100, passed to f.v for the node
                                        // being notified.
                                        current.H0(androidx.compose.ui.node.f.v(current, 256))
                                    } else if ((current.d_2 and 0x100) != 0 && current is androidx.compose.ui.node.n) {
                                        var child: androidx.compose.ui.r? = current.q_2
                                        var count = 0
                                        while (child != null) {
                                            if ((child.d_2 and 0x100) != 0) {
                                                count++
                                                if (count == 1) {
                                                    current = child
                                                } else {
                                                    if (stack == null) {
                                                        stack = androidx.compose.runtime.collection.b<androidx.compose.ui.r>(arrayOfNulls(16))
                                                    }
                                                    if (current != null) {
                                                        stack.b(current)
                                                        current = null
                                                    }
                                                    stack.b(child)
                                                }
                                            }
                                            child = child.g_3
                                        }
                                        if (count == 1) {
                                            // With exactly one match, current already points at
                                            // the child, so the loop examines it next without
                                            // touching the stack.
                                            continue
                                        }
                                    }
                                    // f.f supplies the next pending node from the stack; null,
                                    // including when no stack was made, ends the loop.
                                    current = androidx.compose.ui.node.f.f(stack)
                                }
                            }
                            if ((head.e_2 and 0x100) == 0) {
                                break
                            }
                            head = head.g_3
                        }
                    }
                }
                // O is cleared for each node that passed the P check, whether or not it was
                // notified.
                node.O = false
                val children = node.z()
                val content = children.b
                val size = children.d
                // Only the first d entries of the children's backing array b are visited, each
                // recursively.
                for (i in 0 until size) {
                    dispatchGloballyPositioned(content[i] as androidx.compose.ui.node.I)
                }
            }
        }
    }
}
