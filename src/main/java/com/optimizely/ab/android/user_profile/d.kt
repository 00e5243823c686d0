/*
 * Keeps four untyped slots whose meaning depends on which constructor filled them. Each method
 * casts the slots to the types it needs, so a method works only on an instance built for it. The
 * store-and-key constructor serves loadBundleFromPrefs and saveBundleToPrefs, which keep a Bundle
 * as a JSON array in SharedPreferences and cache the current Bundle in second. Four corner objects
 * in the slots serve drawShape and computeCornerScale, which trace a rounded rectangle into a Path
 * with radii shrunk to fit. Other methods forward calls to first or second, handle scanner
 * bottom-sheet results, dispatch pointer events while tracking a dispatch state in second, and
 * read data-store state under a mutex.
 */
package com.optimizely.ab.android.user_profile

import android.content.ComponentName
import android.graphics.Paint
import android.graphics.Path
import android.os.Bundle
import androidx.compose.ui.autofill.r
import androidx.compose.ui.input.pointer.j
import androidx.compose.ui.input.pointer.q
import androidx.compose.ui.input.pointer.u
import androidx.compose.ui.input.pointer.v
import androidx.compose.ui.input.pointer.w
import androidx.compose.ui.layout.x
import androidx.lifecycle.viewModelScope
import com.google.android.gms.common.internal.F
import com.google.android.gms.internal.measurement.O3
import com.google.android.gms.measurement.internal.Z
import com.google.android.gms.measurement.internal.i0
import com.google.android.gms.measurement.internal.z
import com.google.android.play.integrity.internal.m
import com.dalratix.docv.capturesdk.common.analytics.model.MetricCaptureData
import com.dalratix.docv.capturesdk.common.utils.Utils
import com.dalratix.docv.capturesdk.common.utils.getRetakeEvent
import com.dalratix.docv.capturesdk.common.utils.hide
import com.dalratix.docv.capturesdk.common.utils.isTalkBackEnabled
import com.dalratix.docv.capturesdk.core.pipeline.model.CaptureType
import com.dalratix.docv.capturesdk.core.processor.model.FinalOutputProcessData
import com.dalratix.docv.capturesdk.core.processor.model.Output
import com.dalratix.docv.capturesdk.feature.preview.presentation.ui.PreviewView
import com.dalratix.docv.capturesdk.feature.scanner.presentation.ui.ScannerFragment
import java.util.Arrays
import java.util.Objects
import java.util.UUID
import java.util.concurrent.ExecutorService
import kotlin.math.abs
import kotlin.math.min
import kotlin.reflect.jvm.internal.impl.descriptors.B
import kotlin.reflect.jvm.internal.impl.descriptors.D
import kotlin.reflect.jvm.internal.impl.descriptors.T
import kotlin.reflect.jvm.internal.impl.load.kotlin.n
import kotlin.reflect.jvm.internal.impl.load.kotlin.o
import kotlin.reflect.jvm.internal.impl.name.b
import kotlin.reflect.jvm.internal.impl.name.f
import kotlin.reflect.jvm.internal.impl.storage.k
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The overrides E, d, e, p and s pass their arguments unchanged to the object in first, and b
 * passes to second. The override a draws the rounded shape, while g and l schedule data-store
 * tasks, so each override depends on the slots holding the right types.
 */
class d : com.datadog.android.api.storage.datastore.a, com.patrykandpatrick.vico.core.component.shape.e, n {
    // General-purpose slots; what each one holds depends on the constructor used.
    @JvmField
    var first: Any? = null

    /**
     * In storage use this stays null until loadBundleFromPrefs or saveBundleToPrefs caches a
     * Bundle in it. The same slot holds the dispatch state in the pointer methods, the
     * ScannerFragment in handleBottomSheetCallback and the top-right corner in drawShape.
     */
    @JvmField
    var second: Any? = null

    /**
     * Holds the store in storage use, the bottom-right corner when drawing, the Output in
     * handleBottomSheetCallback and the optional init-task list in readStateSuspend.
     */
    @JvmField
    var third: Any? = null

    /**
     * Holds the SharedPreferences key in storage use, the bottom-left corner when drawing, the hit
     * target when dispatching pointer events and the data store in readStateSuspend.
     */
    @JvmField
    var fourth: Any? = null

    /**
     * Stores the four arguments as given; it differs from the next constructor only in parameter
     * order and in typing second as Cloneable.
     */
    constructor(fourth: Any?, first: Any?, second: Cloneable?, third: Any?) {
        this.fourth = fourth
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?) {
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * A null store fails at once through requireNonNull, and the key is checked by F.e before it
     * is kept. first gets an empty Bundle, which loadBundleFromPrefs returns a copy of when
     * nothing usable is persisted; second stays null until that method or saveBundleToPrefs fills
     * it.
     */
    constructor(store: Z?, key: String?) {
        Objects.requireNonNull(store)
        this.third = store
        F.e(key)
        this.fourth = key
        this.first = Bundle()
    }

    /**
     * third and fourth receive what storageManager.b returns for D(this, 0) and D(this, 1);
     * getClassDescriptor later invokes the object in fourth for each request.
     */
    constructor(storageManager: k, module: B) {
        this.first = storageManager
        this.second = module
        this.third = storageManager.b(D(this, 0))
        this.fourth = storageManager.b(D(this, 1))
    }

    constructor(
        first: com.apollographql.apollo.api.http.f?,
        fourth: String?,
        second: java.util.ArrayList<*>?,
        third: com.apollographql.apollo.api.http.d?
    ) {
        this.first = first
        this.fourth = fourth
        this.second = second
        this.third = third
    }

    /**
     * first gets a fresh plain object, separate from the three arguments, which are stored
     * unchanged.
     */
    constructor(second: android.support.customtabs.e?, third: androidx.browser.customtabs.d?, fourth: ComponentName?) {
        this.first = Any()
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Leaves every slot null, so each slot a method casts must be assigned before that method is
     * called, or the cast or a later call will fail.
     */
    constructor()

    /**
     * Delegates to the object in first, as d, e, p and s do, so first must hold that type whenever
     * these visitor calls arrive.
     */
    override fun E(name: f?): o? {
        return (first as com.google.firebase.crashlytics.internal.persistence.c).E(name)
    }

    /**
     * Fills the path with the rounded outline and then draws it with the given paint on the canvas
     * held in context.c. When the width or height is zero, drawShape adds nothing and the path is
     * drawn as it was passed in.
     */
    override fun a(
        context: com.patrykandpatrick.vico.core.chart.draw.a,
        paint: Paint,
        path: Path,
        left: Float,
        top: Float,
        right: Float,
        bottom: Float
    ) {
        drawShape(context, path, left, top, right, bottom)
        context.c.drawPath(path, paint)
    }

    /**
     * Passes the call to the object in second, then appends to the list in third's b_3 a constant
     * value built from the list held in fourth.
     */
    override fun b() {
        (second as com.google.firebase.crashlytics.internal.persistence.c).b()
        ((third as com.optimizely.ab.android.user_profile.e).b_3 as java.util.ArrayList<Any?>).add(
            kotlin.reflect.jvm.internal.impl.resolve.constants.a(
                kotlin.collections.p.h0(fourth as java.util.ArrayList<*>)
                    as kotlin.reflect.jvm.internal.impl.descriptors.annotations.b
            )
        )
    }

    /**
     * The branch is picked by the ordinal of the callback type. Ordinal 0 dumps the model input
     * images, ordinal 1 records metrics and starts the upload, and ordinal 2 resets the screen for
     * a retake. Any other ordinal does nothing. Slots must hold the PreviewView (first),
     * ScannerFragment (second), Output (third) and, for ordinal 1, FinalOutputProcessData
     * (fourth).
     */
    fun handleBottomSheetCallback(
        bsCallbackType: com.dalratix.docv.capturesdk.common.view.model.a,
        retakeReason: String?
    ) {
        val output = third as Output?
        val fragment = second as ScannerFragment?
        when (bsCallbackType.ordinal) {
            0 -> {
                val context = (first as PreviewView).context
                val scanType = (fragment!!.P0() as com.dalratix.docv.capturesdk.di.scanner.a).c
                val metrics = output!!.metrics
                val imageWriter = m(context)
                var anySaved = false
                for (metric in metrics) {
                    // Each file name joins the scan type name, an underscore, the detection type
                    // name and ".jpg", so two metrics with the same detection type write to the
                    // same name.
                    val uri = imageWriter.G(
                        r.o(scanType.name, "_", metric.detectionType.name, ".jpg"),
                        metric.modelInputImage
                    )
                    // Writing goes on for every metric even after one succeeds, and anySaved
                    // becomes true as soon as any write returns a non-null uri.
                    anySaved = anySaved || uri != null
                }
                if (anySaved) {
                    val externalFilesDir = context.getExternalFilesDir("dbg_images")
                    com.dalratix.docv.capturesdk.common.logger.a.f(
                        "SDLT_DIE",
                        "Files written to disk (${externalFilesDir?.absolutePath}), please copy it elsewhere before next scan session as they will be cleaned up."
                    )
                } else {
                    com.dalratix.docv.capturesdk.common.logger.a.d(
                        "SDLT_DIE",
                        "No image was saved to disk - either done already and cleared, or images not available."
                    )
                }
                com.dalratix.docv.capturesdk.common.logger.a.e("SDLT_DIE", "Recycling bitmaps and setting them to null")
                // Bitmaps are recycled only after the logging, and each is set to null, so a
                // second dump for the same output saves nothing and takes the "No image was saved"
                // branch.
                for (metric in metrics) {
                    metric.modelInputImage?.recycle()
                    metric.modelInputImage = null
                }
                return
            }
            1 -> {
                val context = fragment!!.requireContext()
                if (isTalkBackEnabled(context)) {
                    fragment.u0(fragment.S0(), false)
                }
                val scanType = (fragment.P0() as com.dalratix.docv.capturesdk.di.scanner.a).c
                val processData = fourth as FinalOutputProcessData
                val data = processData.data
                val face = processData.face
                // The flag passed is true only when the processed data is present, and the face
                // value is passed as is.
                fragment.K().D(
                    MetricCaptureData(
                        scanType,
                        output!!.captureType,
                        output.captureMetadata,
                        output.metrics,
                        data != null,
                        face
                    )
                )
                val sdkModel = fragment.f0()
                val sessionValue = fragment.Q()
                val multiPartBodyFromMetricData = Utils.getMultiPartBodyFromMetricData(fragment.K().o(scanType))
                val outputAndMetaData = Utils.getOutputAndMetaData(
                    scanType,
                    output,
                    data,
                    sdkModel.a,
                    sessionValue,
                    multiPartBodyFromMetricData
                )
                // The event name follows the capture. A selfie ends in "_success" and any other
                // scan type in "_scan_success". A MANUAL capture adds "_manual", so a manual
                // document scan starts from "[Document_Type]_[Capture_Type]_scan_success_manual"
                // before the placeholders are filled. The metadata list from getOutputAndMetaData
                // is spread as the event arguments.
                if (Utils.isSelfie(scanType)) {
                    val eventName = Utils.replacePlaceholders(
                        if (output.captureType == CaptureType.MANUAL) "[Document_Type]_[Capture_Type]_success_manual"
                        else "[Document_Type]_[Capture_Type]_success",
                        scanType,
                        com.dalratix.docv.capturesdk.common.session.a.f
                    )
                    fragment.M(eventName, *outputAndMetaData.second.toTypedArray())
                } else {
                    val eventName = Utils.replacePlaceholders(
                        if (output.captureType == CaptureType.MANUAL) "[Document_Type]_[Capture_Type]_scan_success_manual"
                        else "[Document_Type]_[Capture_Type]_scan_success",
                        scanType,
                        com.dalratix.docv.capturesdk.common.session.a.f
                    )
                    fragment.M(eventName, *outputAndMetaData.second.toTypedArray())
                }
                val viewModel = fragment.r
                val uploadImage = outputAndMetaData.first
                val vwShownTime = (fragment.s!!.d.c as PreviewView).vwShownTime
                val eventUpdater = fragment.B_2.value
                com.dalratix.docv.capturesdk.common.logger.a.e("SDLT_SVM", "uploadImage called")
                // The start time is taken just before the upload coroutine is launched and is
                // passed to it with vwShownTime. The empty list is handed to the coroutine as
                // well, which runs on Dispatchers.IO combined with an element obtained from the
                // view model.
                val currentTimeMillis = System.currentTimeMillis()
                val list = java.util.ArrayList<Any?>()
                viewModel.viewModelScope.launch(context = Dispatchers.IO.plus(coil.l(viewModel)), block = com.dalratix.docv.capturesdk.feature.scanner.presentation.viewmodel.e(
                        uploadImage,
                        list,
                        eventUpdater,
                        viewModel,
                        currentTimeMillis,
                        vwShownTime,
                        output,
                        face,
                        null
                    ))
                return
            }
            2 -> {
                // Observers are removed before null is posted, so the reset value is not delivered
                // to the observers that were watching the previous result.
                fragment!!.r.C.removeObservers(fragment.viewLifecycleOwner)
                fragment.r.C.postValue(null)
                fragment.r.K.setCaptureStartFromRetake()
                val behavior = fragment.J0()
                behavior.hide()
                // The retake analytics event is sent only when a reason is supplied; the screen is
                // reset in either case.
                if (retakeReason != null) {
                    val scanType = (fragment.P0() as com.dalratix.docv.capturesdk.di.scanner.a).c
                    val documentAnalytics = com.dalratix.docv.capturesdk.common.session.a.f
                    val retakeEvent = getRetakeEvent(
                        scanType,
                        documentAnalytics,
                        retakeReason,
                        (fragment.s!!.d.c as PreviewView).vwShownTime
                    )
                    val eventName = retakeEvent.first
                    fragment.M(eventName, *retakeEvent.second.toTypedArray())
                }
                // A MANUAL capture gets a flat 2000; any other capture type adds 2000 to
                // fragment.x's value, so 3000 there gives 5000.
                if (fragment.r.L == CaptureType.MANUAL) {
                    fragment.h0().resetRemaining(2000L)
                } else {
                    fragment.h0().resetRemaining(fragment.x.value + 2000L)
                }
                fragment.C0()
                return
            }
            else -> {
            }
        }
    }

    override fun d(classId: b, name: f?): n? {
        return (first as com.google.firebase.crashlytics.internal.persistence.c).d(classId, name)
    }

    override fun e(annotation: f?, annotationClass: b, en: f) {
        (first as com.google.firebase.crashlytics.internal.persistence.c).e(annotation, annotationClass, en)
    }

    fun removeIndices(list: java.util.ArrayList<*>) {
        // Any entry still present cannot be cast to the expected element type and is rejected.
        val lastIndex = list.size - 1
        if (lastIndex >= 0) {
            list[lastIndex]!!
            throw ClassCastException()
        }
        val entries = third as java.util.ArrayList<Any?>
        if (entries.size > 0) {
            val size = entries.size
            var index = 0
            var removed: java.util.ArrayList<Any?>
            while (true) {
                removed = fourth as java.util.ArrayList<Any?>
                if (index >= size) {
                    break
                }
                if (!removed.contains(index)) {
                    if (entries[index] != null) {
                        throw ClassCastException()
                    }
                    val next = index + 1
                    if (next < entries.size) {
                        entries[next]!!
                        throw ClassCastException()
                    }
                }
                index++
            }
            // The removal indices are walked from last to first, so when they are stored in
            // ascending order each removeAt leaves the positions still to be removed unshifted.
            for (i in removed.size - 1 downTo 0) {
                entries.removeAt((removed[i] as Number).toInt())
            }
            if (entries.size > 0) {
                entries[0]!!
                throw ClassCastException()
            }
            entries.clear()
            removed.clear()
        }
    }

    /**
     * Wraps the read in a task and hands it, labelled "dataStoreRead", to the executor in first
     * together with the object in second. Building the task with this lets the task reach the
     * slots when it runs.
     */
    override fun g(target: com.optimizely.ab.android.datafile_handler.e, source: com.datadog.android.rum.tracking.a) {
        val task = androidx.camera.camera2.internal.f(this, source, target, 21)
        com.datadog.android.core.internal.utils.b.d(
            first as com.datadog.android.core.thread.a,
            "dataStoreRead",
            second as com.datadog.android.api.d,
            task
        )
    }

    /**
     * The outline is built clockwise: it starts on the left edge below the top-left corner, and
     * each corner's curve is followed by a straight line to the start of the next. Every corner
     * radius is resolved from the shorter side and multiplied by one shared factor, so the curves
     * keep their proportions. Example: a 100 by 40 box whose corners each resolve to 30 gets a
     * factor of 40/60, about 0.67, and so radii of 20 that exactly fill the height.
     */
    fun drawShape(
        context: com.patrykandpatrick.vico.core.chart.draw.a,
        path: Path,
        left: Float,
        top: Float,
        right: Float,
        bottom: Float
    ) {
        // Value passed along with the side length when resolving each corner size
        var density = context.a_3.a()

        // Calculate width and height of the shape
        var width = right - left
        var height = bottom - top

        // If width or height is zero, no need to draw a shape
        if (width == 0f || height == 0f) return

        // Find the smallest side to use as reference for the corner radius scaling
        var sideLengthReference = abs(min(width, height))

        // Compute the corner scale factor to ensure the corners fit within the rectangle
        var cornerScaleFactor = computeCornerScale(width, height, density).coerceAtMost(1f)

        // Scale each corner radius by multiplying it with the computed corner scale factor
        val topLeftCorner = first as com.patrykandpatrick.vico.core.component.shape.cornered.c
        // Because the factor is capped at 1, radii are only ever shrunk to fit and never enlarged.
        // The reference side uses the absolute shorter length, unlike computeCornerScale, which
        // uses the signed minimum.
        var scaledTopLeftCornerRadius = topLeftCorner.a(sideLengthReference, density) * cornerScaleFactor
        val topRightCorner = second as com.patrykandpatrick.vico.core.component.shape.cornered.c
        var scaledTopRightCornerRadius = topRightCorner.a(sideLengthReference, density) * cornerScaleFactor
        val bottomRightCorner = third as com.patrykandpatrick.vico.core.component.shape.cornered.c
        var scaledBottomRightCornerRadius = bottomRightCorner.a(sideLengthReference, density) * cornerScaleFactor
        val bottomLeftCorner = fourth as com.patrykandpatrick.vico.core.component.shape.cornered.c
        var scaledBottomLeftCornerRadius = bottomLeftCorner.a(sideLengthReference, density) * cornerScaleFactor

        // Start drawing the shape from the top-left corner
        path.moveTo(left, top + scaledTopLeftCornerRadius)
        // The corner object's a.a appends the curve from the first point to the second. The corner
        // tag tells it which corner it is drawing, and the lineTo calls join each curve's end to
        // the next curve's start.
        topLeftCorner.a.a(
            left, top + scaledTopLeftCornerRadius, left + scaledTopLeftCornerRadius, top,
            com.patrykandpatrick.vico.core.component.shape.cornered.d.TopLeft, path,
        )

        // Line to the top-right corner
        path.lineTo(right - scaledTopRightCornerRadius, top)
        topRightCorner.a.a(
            right - scaledTopRightCornerRadius, top, right, top + scaledTopRightCornerRadius,
            com.patrykandpatrick.vico.core.component.shape.cornered.d.TopRight, path,
        )

        // Line to the bottom-right corner
        path.lineTo(right, bottom - scaledBottomRightCornerRadius)
        bottomRightCorner.a.a(
            right, bottom - scaledBottomRightCornerRadius, right - scaledBottomRightCornerRadius, bottom,
            com.patrykandpatrick.vico.core.component.shape.cornered.d.BottomRight, path,
        )

        // Line to the bottom-left corner
        path.lineTo(left + scaledBottomLeftCornerRadius, bottom)
        bottomLeftCorner.a.a(
            left + scaledBottomLeftCornerRadius, bottom, left, bottom - scaledBottomLeftCornerRadius,
            com.patrykandpatrick.vico.core.component.shape.cornered.d.BottomLeft, path,
        )

        // Close the path to finalize the shape
        path.close()
    }

    /**
     * Runs the task on the ExecutorService held in second instead of the default executor; the
     * task is built with this so it can reach the slots.
     */
    fun startAsyncTask() {
        val task = com.google.androidbrowserhelper.trusted.splashscreens.a(this, 1)
        task.executeOnExecutor(second as ExecutorService)
    }

    /**
     * If any change's b() returns true, dispatching is reset and the event is not delivered
     * normally. Otherwise the event is dispatched with the offset from first's c0(0L) and a
     * callback built from this and the hit target. If second still reads Dispatching afterwards, a
     * main pointer has a() called on every change, and the event's c_2 is set to the opposite of
     * the hit target's c.
     */
    fun dispatchPointerEvent(
        internalPointerEvent: j,
        isMainPointer: Boolean,
    ) {
        var changes = internalPointerEvent.a as List<*>
        var size = changes.size
        var index = 0
        while (index < size) {
            var changed = (changes[index] as q).b()
            if (changed) {
                resetDispatching(internalPointerEvent)
                return
            }
            index++
        }

        // The event is converted to local coordinates before it is dispatched.
        var coordinates = first as x? ?: error("layoutCoordinates not set")
        val hit = fourth as w
        androidx.compose.ui.input.pointer.p.h(
            internalPointerEvent,
            coordinates.c0(0L),
            androidx.compose.animation.e(4, this, hit),
            false
        )
        if ((second as u?) == u.Dispatching) {
            if (isMainPointer) {
                size = changes.size
                index = 0
                while (index < size) {
                    (changes[index] as q).a()
                    index++
                }
            }
            val event = internalPointerEvent.b
            if (event != null) {
                event.c_2 = !hit.c
            }
        }
    }

    /**
     * A non-empty init-task list in third routes the read through dataStore.g().e with a task that
     * captures this. A null or empty list reads directly through P.f with false. Either result is
     * then published through the data store's h.m, so fourth must hold the data store before this
     * runs.
     */
    suspend fun readStateSuspend() {
        val initTasks = third as List<*>?
        val dataStore = fourth as androidx.datastore.core.P
        val state: androidx.datastore.core.c
        if (initTasks != null && !initTasks.isEmpty()) {
            state = dataStore.g().e(androidx.datastore.core.l(dataStore, this, null)) as androidx.datastore.core.c
        } else {
            state = androidx.datastore.core.P.f(dataStore, false) as androidx.datastore.core.c
        }
        (fourth as androidx.datastore.core.P).h.m(state)
    }

    /**
     * Mirrors g for writes: the task captures this, the uuid and the value, and is scheduled on
     * first's executor under the label "dataStoreWrite".
     */
    override fun l(uuid: UUID, value: com.datadog.android.rum.tracking.b) {
        val task = androidx.camera.camera2.internal.f(this, uuid, value, 20)
        com.datadog.android.core.internal.utils.b.d(
            first as com.datadog.android.core.thread.a,
            "dataStoreWrite",
            second as com.datadog.android.api.d,
            task
        )
    }

    /**
     * Packs the class id and type arguments into a request and invokes the function stored in
     * fourth by the storage-manager constructor, so only instances built by that constructor can
     * answer.
     */
    fun getClassDescriptor(
        classId: b,
        typeArguments: List<*>?,
    ): kotlin.reflect.jvm.internal.impl.descriptors.f {
        val request = kotlin.reflect.jvm.internal.impl.descriptors.E(classId, typeArguments)
        return (fourth as kotlin.reflect.jvm.internal.impl.storage.e).invoke(request)
            as kotlin.reflect.jvm.internal.impl.descriptors.f
    }

    /**
     * Returns the smallest ratio of a side's length to the sum of the two radii along that side,
     * so that no pair of corners overlaps. A pair summing to zero is treated as 1, which avoids
     * dividing by zero and gives that side a ratio equal to its own length. Example: width 100,
     * height 40 and radii all 30 give 100/60 and 40/60, so the result is about 0.67. drawShape
     * caps anything above 1 at 1.
     */
    fun computeCornerScale(width: Float, height: Float, density: Float): Float {
        var minSize = min(width, height)
        var topLeftRadius = (first as com.patrykandpatrick.vico.core.component.shape.cornered.c).a(minSize, density)
        var topRightRadius = (second as com.patrykandpatrick.vico.core.component.shape.cornered.c).a(minSize, density)
        var bottomRightRadius = (third as com.patrykandpatrick.vico.core.component.shape.cornered.c).a(minSize, density)
        var bottomLeftRadius = (fourth as com.patrykandpatrick.vico.core.component.shape.cornered.c).a(minSize, density)

        // Calculate the total width and height of each corner pair
        var totalAdjacentWidthTopLeftToTopRight = topLeftRadius + topRightRadius
        var totalAdjacentWidthBottomLeftToBottomRight = bottomLeftRadius + bottomRightRadius
        var totalAdjacentHeightTopLeftToBottomLeft = topLeftRadius + bottomLeftRadius
        var totalAdjacentHeightTopRightToBottomRight = topRightRadius + bottomRightRadius

        // Ensure no division by zero if the corners are nonexistent
        if (totalAdjacentWidthTopLeftToTopRight == 0f) {
            totalAdjacentWidthTopLeftToTopRight = 1f
        }
        if (totalAdjacentWidthBottomLeftToBottomRight == 0f) {
            totalAdjacentWidthBottomLeftToBottomRight = 1f
        }
        if (totalAdjacentHeightTopLeftToBottomLeft == 0f) {
            totalAdjacentHeightTopLeftToBottomLeft = 1f
        }
        if (totalAdjacentHeightTopRightToBottomRight == 0f) {
            totalAdjacentHeightTopRightToBottomRight = 1f
        }

        // Check how much each side needs to be scaled down
        var scaleTopLeftToTopRight = width / totalAdjacentWidthTopLeftToTopRight
        var scaleBottomLeftToBottomRight = width / totalAdjacentWidthBottomLeftToBottomRight
        var scaleTopLeftToBottomLeft = height / totalAdjacentHeightTopLeftToBottomLeft
        var scaleTopRightToBottomRight = height / totalAdjacentHeightTopRightToBottomRight

        var cornerScale = scaleTopLeftToTopRight
        val scales = floatArrayOf(
            scaleTopLeftToTopRight,
            scaleBottomLeftToBottomRight,
            scaleTopLeftToBottomLeft,
            scaleTopRightToBottomRight
        )

        // Find the smallest scaling factor
        for (scale in scales) {
            cornerScale = min(cornerScale, scale)
        }

        return cornerScale
    }

    /**
     * The lock is the list held in second, so any code that also synchronizes on it will not see
     * the frame states or either index list part-way cleared.
     */
    fun clearFrameStates(frameStates: java.util.ArrayList<*>) {
        synchronized(second as java.util.ArrayList<*>) {
            frameStates.clear()
            removeIndices(first as java.util.ArrayList<*>)
            removeIndices(second as java.util.ArrayList<*>)
        }
    }

    override fun p(name: f?, value: kotlin.reflect.jvm.internal.impl.resolve.constants.f) {
        (first as com.google.firebase.crashlytics.internal.persistence.c).p(name, value)
    }

    /**
     * Walks the chain through first: it is true if this link's second equals the descriptor, or if
     * any earlier link matches. A null first ends the walk with false. Example: a link holding x
     * whose first holds y finds y on its second step.
     */
    fun isDescriptorInChain(descriptor: T): Boolean =
        (second as T?) == descriptor || ((first as d?)?.isDescriptorInChain(descriptor) ?: false)

    /**
     * m0() on second is checked before the mutex is taken and again once it is held. When several
     * callers race, those that find it true after locking return without reading, and the one that
     * finds it false runs readStateSuspend and then passes Unit to Q. The finally block releases
     * the mutex even when reading throws.
     */
    suspend fun withMutexLock() {
        if ((second as kotlinx.coroutines.q).m0()) {
            return
        }
        val mutex = first as kotlinx.coroutines.sync.d
        mutex.a()
        try {
            if ((second as kotlinx.coroutines.q).m0()) {
                return
            }
            readStateSuspend()
            (second as kotlinx.coroutines.q).Q(Unit)
        } finally {
            mutex.c(null)
        }
    }

    override fun s(name: f?, value: Any?) {
        (first as com.google.firebase.crashlytics.internal.persistence.c).s(name, value)
    }

    /**
     * The extra dispatch with v(fourth, 1) and the true flag runs only while second reads
     * Dispatching. The state is then set to NotDispatching in every case, so a repeated call does
     * not dispatch again.
     */
    fun resetDispatching(internalPointerEvent: j) {
        if ((second as u?) == u.Dispatching) {
            var coordinates = first as x? ?: error("layoutCoordinates not set")
            androidx.compose.ui.input.pointer.p.h(
                internalPointerEvent,
                coordinates.c0(0L),
                v(fourth as w, 1),
                true
            )
        }
        second = u.NotDispatching
    }

    /**
     * The preferences are read only while second is null; after that the cached Bundle is used.
     * The stored string is a JSON array of objects with a name "n", a type tag "t" and a text
     * value "v". Example: [{"n":"a","t":"l","v":"5"}] gives a Long 5 under "a". A copy is
     * returned, so callers cannot change the cached Bundle.
     */
    fun loadBundleFromPrefs(): Bundle {
        if ((second as Bundle?) == null) {
            val store = third as Z
            val preferences = store.Y0()
            val service = store.c_2 as i0
            val string = preferences.getString(fourth as String?, null)
            if (string != null) {
                try {
                    val bundle = Bundle()
                    val array = JSONArray(string)
                    // A malformed entry or an unparseable number drops only that entry, because
                    // the inner catches sit inside the loop; the entries that parsed are still
                    // kept.
                    for (index in 0 until array.length()) {
                        try {
                            val jsonObject = array.getJSONObject(index)
                            val name = jsonObject.getString("n")
                            val type = jsonObject.getString("t")
                            when (type) {
                                "s" -> bundle.putString(name, jsonObject.getString("v"))
                                "d" -> bundle.putDouble(name, jsonObject.getString("v").toDouble())
                                "l" -> bundle.putLong(name, jsonObject.getString("v").toLong())
                                "ia" -> {
                                    O3.a()
                                    // Array entries are restored only when this e1 check passes,
                                    // and otherwise they are skipped without a log. The value text
                                    // such as "[1, 2]", as written by Arrays.toString in
                                    // saveBundleToPrefs, parses as a JSON array.
                                    if (service.e.e1(null, z.Q0)) {
                                        val values = JSONArray(jsonObject.getString("v"))
                                        val length = values.length()
                                        val ints = IntArray(length)
                                        for (i in 0 until length) {
                                            ints[i] = values.optInt(i)
                                        }
                                        bundle.putIntArray(name, ints)
                                    }
                                }
                                "la" -> {
                                    O3.a()
                                    if (service.e.e1(null, z.Q0)) {
                                        val values = JSONArray(jsonObject.getString("v"))
                                        val length = values.length()
                                        val longs = LongArray(length)
                                        for (i in 0 until length) {
                                            longs[i] = values.optLong(i)
                                        }
                                        bundle.putLongArray(name, longs)
                                    }
                                }
                                else -> {
                                    val log = service.g
                                    i0.g(log)
                                    log.h.b(type, "Unrecognized persisted bundle type. Type")
                                }
                            }
                        } catch (exception: JSONException) {
                            val log = service.g
                            i0.g(log)
                            log.h.a("Error reading value from SharedPreferences. Value dropped")
                        } catch (exception: NumberFormatException) {
                            val log = service.g
                            i0.g(log)
                            log.h.a("Error reading value from SharedPreferences. Value dropped")
                        }
                    }
                    // The cache is set even if some entries were dropped, so later calls return
                    // the partial Bundle without rereading the preferences.
                    second = bundle
                } catch (exception: JSONException) {
                    val log = service.g
                    i0.g(log)
                    log.h.a("Error loading bundle from SharedPreferences. Values will be lost")
                }
            }
            // If the key is absent or the whole string fails to parse, the constructor's empty
            // Bundle in first becomes the cached value.
            if ((second as Bundle?) == null) {
                second = first as Bundle?
            }
        }
        val bundle = second as Bundle?
        F.h(bundle)
        return Bundle(bundle)
    }

    fun saveBundleToPrefs(bundle: Bundle?) {
        // A null bundle is stored as empty, and the copy keeps later changes by the caller out of
        // both the saved text and the cache.
        val copy = if (bundle == null) Bundle() else Bundle(bundle)
        val store = third as Z
        val preferences = store.Y0()
        val service = store.c_2 as i0
        val editor = preferences.edit()
        val size = copy.size()
        // An empty bundle removes the key rather than writing "[]", so a later load finds no
        // string and falls back to first's empty Bundle.
        val key = fourth as String?
        if (size == 0) {
            editor.remove(key)
        } else {
            val array = JSONArray()
            for (name in copy.keySet()) {
                val value = copy.get(name)
                // Null values are skipped without a log, so they are not persisted.
                if (value != null) {
                    try {
                        val jsonObject = JSONObject()
                        jsonObject.put("n", name)
                        O3.a()
                        // The e1 check runs for each value. When it passes, String, Long,
                        // IntArray, LongArray and Double are written. When it fails, only String,
                        // Long and Double are written. Any other type, such as Integer, is logged
                        // and skipped by continue before array.put.
                        val arraysEnabled = service.e.e1(null, z.Q0)
                        val log = service.g
                        if (arraysEnabled) {
                            if (value is String) {
                                jsonObject.put("v", value.toString())
                                jsonObject.put("t", "s")
                            } else if (value is Long) {
                                jsonObject.put("v", value.toString())
                                jsonObject.put("t", "l")
                            } else if (value is IntArray) {
                                // Arrays.toString writes forms like "[1, 2]", which
                                // loadBundleFromPrefs reads back as a JSONArray.
                                jsonObject.put("v", Arrays.toString(value))
                                jsonObject.put("t", "ia")
                            } else if (value is LongArray) {
                                jsonObject.put("v", Arrays.toString(value))
                                jsonObject.put("t", "la")
                            } else {
                                if (value !is Double) {
                                    i0.g(log)
                                    log.h.b(value.javaClass, "Cannot serialize bundle value to SharedPreferences. Type")
                                    continue
                                }
                                jsonObject.put("v", value.toString())
                                jsonObject.put("t", "d")
                            }
                        } else {
                            jsonObject.put("v", value.toString())
                            if (value is String) {
                                jsonObject.put("t", "s")
                            } else if (value is Long) {
                                jsonObject.put("t", "l")
                            } else {
                                if (value !is Double) {
                                    i0.g(log)
                                    log.h.b(value.javaClass, "Cannot serialize bundle value to SharedPreferences. Type")
                                    continue
                                }
                                jsonObject.put("t", "d")
                            }
                        }
                        array.put(jsonObject)
                    } catch (exception: JSONException) {
                        val log = service.g
                        i0.g(log)
                        log.h.b(exception, "Cannot serialize bundle value to SharedPreferences")
                    }
                }
            }
            editor.putString(key, array.toString())
        }
        // apply writes to disk in the background. The cache is replaced right after, so the next
        // loadBundleFromPrefs returns this copy without reading the preferences.
        editor.apply()
        second = copy
    }
}
