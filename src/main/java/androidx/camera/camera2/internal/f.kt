/*
 * Bundles many unrelated deferred jobs into one Runnable. Each instance holds three untyped
 * argument slots and an integer tag, and run() switches on the tag, casts the slots to the types
 * that job expects and performs it. The jobs cover CameraX capture and preview callbacks,
 * WorkManager enqueueing and completion, Datadog batch reads, anonymous-id storage and NDK crash
 * forwarding, Firebase Remote Config, Crashlytics and Messaging, and several Android view
 * adjustments. Tags 19 and 26 hand off to the private helpers a() and b(), and the two secondary
 * constructors fix tags 7 and 9. The tag-15 job builds another instance with tag 14 as the
 * completion step for the worker it starts, so both jobs work on the processor's maps under its
 * lock k.
 */
package androidx.camera.camera2.internal

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Rect
import android.hardware.camera2.CameraCaptureSession
import android.os.Bundle
import android.util.ArrayMap
import android.util.Log
import android.view.ActionMode
import android.view.Surface
import android.view.TouchDelegate
import android.view.View
import android.view.ViewParent
import android.widget.ListView
import com.braze.events.FeedUpdatedEvent
import com.braze.ui.BrazeFeedFragment
import com.braze.ui.BrazeXamarinFormsFeedFragment
import com.appboy.ui.R
import com.ralvorio.core.design.widgets.HomeToolTipView
import com.google.android.gms.internal.mlkit_vision_barcode.h8
import com.google.android.gms.internal.mlkit_vision_common.P2
import com.google.android.gms.internal.mlkit_vision_common.V2
import com.google.android.gms.internal.mlkit_vision_common.Y3
import com.google.android.gms.internal.mlkit_vision_common.h4
import com.google.gson.JsonObject
import com.dalratix.docv.capturesdk.common.utils.CameraManager
import org.json.JSONObject
import java.nio.ByteBuffer
import java.util.HashSet
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

/**
 * The tag in b_3 decides how c_2, d_2 and e_2 are read. A tag paired with slots of other types
 * fails with a ClassCastException only when run() executes, not at construction. Tags 0 to 28 each
 * select their own case, and any other value falls to the final branch.
 */
class f(
    @JvmField val c_2: Any?,
    @JvmField val d_2: Any?,
    @JvmField val e_2: Any?,
    @JvmField val b_3: Int
) : Runnable {

    /**
     * Fixes tag 7, whose case feeds the input to the processor and settles the completer with the
     * outcome.
     */
    constructor(
        c_2: androidx.camera.core.processing.e,
        d_2: androidx.camera.core.v,
        e_2: androidx.concurrent.futures.i<Void>
    ) : this(c_2, d_2, e_2, 7)

    /**
     * Fixes tag 9, which runs the same flow as tag 7 but for the concurrent processor type.
     */
    constructor(
        c_2: androidx.camera.core.processing.concurrent.f,
        d_2: androidx.camera.core.v,
        e_2: androidx.concurrent.futures.i<Void>
    ) : this(c_2, d_2, e_2, 9)

    /**
     * Picks a batch source from the current consent state and always answers the callback once.
     * GRANTED reads from storage.d_2, PENDING reads from storage.e, and NOT_GRANTED yields no
     * source. With a source, the next file and its metadata are looked up under storage.n.
     */
    private fun a() {
        val storage = this.c_2 as com.datadog.android.core.internal.persistence.e
        val callback = this.d_2 as androidx.compose.animation.e
        val listener = this.e_2 as com.datadog.android.core.internal.metrics.c?
        val consent = (storage.l as com.datadog.android.core.internal.privacy.a).e()
        val orchestrator = when (consent) {
            com.datadog.android.privacy.a.GRANTED ->
                storage.d_2 as com.datadog.android.core.internal.persistence.file.batch.d
            com.datadog.android.privacy.a.PENDING ->
                storage.e as com.datadog.android.core.internal.persistence.file.batch.d
            com.datadog.android.privacy.a.NOT_GRANTED -> null
        }
        // The no-source path answers outside the lock, because no file is touched. The callback
        // gets a fresh persistence.h, and the listener, if present, gets false.
        if (orchestrator == null) {
            callback.invoke(com.datadog.android.core.internal.persistence.h())
            listener?.a(false)
            return
        }
        // Holding storage.n makes the file lookup, the reader construction and the callback one
        // step with respect to other code that synchronizes on the same object.
        synchronized(storage.n) {
            val batchFile = orchestrator.g()
            // Metadata is looked up only for a found file; when no file is found, both stay null.
            val metadataFile = if (batchFile != null) orchestrator.d(batchFile) else null
            val batch: Any = if (batchFile == null) {
                com.datadog.android.core.internal.persistence.h()
            } else {
                com.datadog.android.core.internal.persistence.g(
                    batchFile,
                    metadataFile,
                    storage.f as com.datadog.android.core.internal.persistence.file.batch.i,
                    storage.g as com.datadog.android.core.internal.persistence.file.g,
                    storage.j as com.datadog.android.core.internal.persistence.file.e,
                    storage.i as com.datadog.android.api.d
                )
            }
            callback.invoke(batch)
            // The flag is true exactly when the callback received a persistence.g, which happens
            // only when a batch file existed.
            listener?.a(batch !is com.datadog.android.core.internal.persistence.h)
        }
    }

    /**
     * Reports a Remote Config personalization assignment for the parameter key in d_2, using the
     * config in e_2. It returns without sending anything in five cases: the analytics connector is
     * absent, the config has no personalization metadata, it has no values, the key has no arm
     * entry, or that entry has no choiceId. Otherwise it sends two bundles under origin "fp":
     * "personalization_assignment" describing the arm, and "_fpc" carrying only the choice id.
     */
    private fun b() {
        val personalization = this.c_2 as com.google.firebase.remoteconfig.f
        val experimentDescription = this.d_2 as String
        val resultantConfig = this.e_2 as com.google.firebase.remoteconfig.internal.e
        val handler = personalization.a
        // The provider can yield null, and that ends the method before anything is recorded.
        val analytics = (handler.c_2 as com.google.firebase.inject.b<*>).get()
            as com.google.firebase.analytics.connector.b?
        if (analytics == null) {
            return
        }
        val personalizationMetadata: JSONObject = resultantConfig.e
        if (personalizationMetadata.length() < 1) {
            return
        }
        val configValues: JSONObject = resultantConfig.b
        if (configValues.length() < 1) {
            return
        }
        val armMetadata = personalizationMetadata.optJSONObject(experimentDescription) ?: return
        val choiceId = armMetadata.optString("choiceId")
        if (choiceId.isEmpty()) {
            return
        }
        // Each choice is reported only once per key
        val loggedChoices = handler.d_2 as MutableMap<String, String>
        synchronized(loggedChoices) {
            // The check and the store happen under one lock, so of two concurrent runs with the
            // same key and choice only one gets past. For example, after key "k" has logged choice
            // "c1", a repeat with "c1" returns here, while a later "c2" replaces the entry and is
            // sent again.
            if (choiceId == loggedChoices.get(experimentDescription)) {
                return
            }
            loggedChoices.put(experimentDescription, choiceId)
        }
        val bundle = Bundle()
        bundle.putString("arm_key", experimentDescription)
        // arm_value comes from the config values; every other field comes from the arm's metadata
        // entry.
        bundle.putString("arm_value", configValues.optString(experimentDescription))
        bundle.putString("personalization_id", armMetadata.optString("personalizationId"))
        // A missing armIndex is sent as -1 rather than being left out.
        bundle.putInt("arm_index", armMetadata.optInt("armIndex", -1))
        bundle.putString("group", armMetadata.optString("group"))
        val connector = analytics as com.google.firebase.analytics.connector.c
        connector.a("fp", "personalization_assignment", bundle)
        val choiceBundle = Bundle()
        choiceBundle.putString("_fpid", choiceId)
        connector.a("fp", "_fpc", choiceBundle)
    }

    override fun run() {
        when (b_3) {
            0 -> {
                // Case 0 registers a callback with its executor in the holder's set and map,
                // updating both together. Registering the same callback again leaves the set
                // unchanged but replaces its executor in the map.
                val callbackHolder = (this.c_2 as q).z
                val callbacks = callbackHolder.b as HashSet<androidx.camera.core.impl.j>
                val callback = this.e_2 as androidx.camera.core.impl.j
                callbacks.add(callback)
                (callbackHolder.c as ArrayMap<androidx.camera.core.impl.j, Executor>).put(
                    callback,
                    this.d_2 as Executor
                )
            }
            1 -> {
                val pipeLine: Z = this.c_2 as Z
                com.google.android.gms.internal.mlkit_vision_barcode.h0.c(
                    "Camera2CapturePipeline",
                    "ScreenFlashTask#preCapture: invoking applyScreenFlashUi"
                )
                val currentTimeMillis = System.currentTimeMillis()
                // The deadline is three seconds after the current wall-clock time; for example, at
                // 1,000 ms it is 4,000 ms.
                val longTimeOut = TimeUnit.SECONDS.toMillis(3L) + currentTimeMillis
                // The listener is whatever the AtomicReference holds when this job runs, and it
                // may be null.
                val listener = (this.d_2 as AtomicReference<*>).get() as Y?
                pipeLine.d_2.a(
                    longTimeOut,
                    listener
                )
                (this.e_2 as androidx.concurrent.futures.i<Void>).b(null)
            }
            // Case 2 forwards the prepared-surface notification with the session and surface taken
            // from the slots.
            2 -> {
                (this.c_2 as androidx.camera.camera2.internal.compat.f).a.onSurfacePrepared(
                    this.d_2 as CameraCaptureSession,
                    this.e_2 as Surface
                )
            }
            3 -> {
                val requestMonitor = this.c_2 as androidx.camera.camera2.internal.compat.workaround.e
                Log.d(
                    "RequestMonitor",
                    "RequestListener " + (this.d_2 as o) + " done " + requestMonitor
                )
                requestMonitor.a.remove(this.e_2 as androidx.concurrent.futures.l<*>)
            }
            4 -> {
                // Case 4 hands the executor service in d_2 and the callback in e_2 to the object
                // in c_2.
                val callback = this.e_2 as androidx.camera.core.N
                (this.c_2 as androidx.camera.core.P).F(
                    this.d_2 as ExecutorService,
                    callback
                )
            }
            5 -> {
                // Case 5 swaps the observer on a LiveData. The old observer, if any, is detached
                // first, and then the replacement is attached with observeForever. That keeps the
                // replacement active without a lifecycle owner until a later run passes it as d_2.
                // LiveData requires both calls on the main thread.
                val liveDataHolder = this.c_2 as com.optimizely.ab.android.datafile_handler.a
                val liveData = liveDataHolder.c_2 as androidx.lifecycle.MutableLiveData<Any?>
                val old = this.d_2 as androidx.camera.core.impl.c0<Any?>?
                if (old != null) {
                    liveData.removeObserver(old)
                }
                val replacement = this.e_2 as androidx.camera.core.impl.c0<Any?>
                liveData.observeForever(replacement)
            }
            6 -> {
                // Exactly one of the two runnables runs, chosen by the processor's j_2 flag at the
                // moment this job executes.
                if ((this.c_2 as androidx.camera.core.processing.e).j_2) {
                    (this.d_2 as Runnable).run()
                } else {
                    (this.e_2 as Runnable).run()
                }
            }
            7 -> {
                val input = this.d_2 as androidx.camera.core.v
                val completer = this.e_2 as androidx.concurrent.futures.i<Void>
                val processor = this.c_2 as androidx.camera.core.processing.e
                // On success the completer gets null. Only a RuntimeException is routed into the
                // completer as a failure; any other throwable escapes run() without touching it.
                try {
                    processor.a.k(input)
                    completer.b(null)
                } catch (t: RuntimeException) {
                    completer.d(t)
                }
            }
            8 -> {
                (this.c_2 as com.optimizely.ab.event.internal.g).k(
                    this.d_2 as androidx.camera.core.processing.m,
                    this.e_2 as Map.Entry<*, *>
                )
            }
            9 -> {
                val input = this.d_2 as androidx.camera.core.v
                val completer = this.e_2 as androidx.concurrent.futures.i<Void>
                val processor = this.c_2 as androidx.camera.core.processing.concurrent.f
                // Same flow as tag 7, using the concurrent processor type.
                try {
                    processor.a.k(input)
                    completer.b(null)
                } catch (t: RuntimeException) {
                    completer.d(t)
                }
            }
            10 -> {
                val processor = (this.c_2 as androidx.camera.core.processing.concurrent.f)
                // Same choice as tag 6, read from the concurrent processor's f flag.
                if (processor.f) {
                    (this.d_2 as Runnable).run()
                } else {
                    (this.e_2 as Runnable).run()
                }
            }
            11 -> {
                // Case 11 hands a new surface request to the SurfaceView implementation, after
                // first calling impl1.a().
                val impl1 = (this.c_2 as androidx.camera.view.s).f
                impl1.a()
                val wasDetached = impl1.g
                val request = this.d_2 as androidx.camera.core.o0
                // When impl1.g is set, the request is not kept. The flag is cleared, request.c()
                // is called, and the request's i completer is settled with null.
                if (wasDetached) {
                    impl1.g = false
                    request.c()
                    request.i.b(null)
                } else {
                    // Otherwise the request, the object in e_2 and the requested size are stored,
                    // and f is cleared, all before impl1.b() is tried.
                    impl1.b_3 = request
                    impl1.d = this.e_2 as n0
                    val targetResolution = request.b
                    impl1.a = targetResolution
                    impl1.f = false
                    if (!impl1.b()) {
                        com.google.android.gms.internal.mlkit_vision_barcode.h0.c(
                            "SurfaceViewImpl",
                            "Wait for new Surface creation."
                        )
                        // When impl1.b() returns false, the holder is fixed to the requested size
                        // and, as the log line says, a new surface is awaited. For example, a
                        // 1920×1080 request fixes the holder at 1920×1080.
                        impl1.h.e.getHolder().setFixedSize(
                            targetResolution.getWidth(),
                            targetResolution.getHeight()
                        )
                    }
                }
            }
            12 -> {
                val toolTipView = this.c_2 as androidx.compose.foundation.text.contextmenu.internal.h
                // Mode 1 is ActionMode.TYPE_FLOATING, so a floating text menu is requested with a
                // callback that wraps the object in d_2.
                val actionMode: ActionMode? = toolTipView.a_3.startActionMode(
                    androidx.compose.foundation.text.contextmenu.internal.p(
                        this.d_2 as androidx.compose.foundation.text.contextmenu.internal.e
                    ),
                    1
                )
                kotlin.jvm.internal.Intrinsics.areEqual(
                    toolTipView.h,
                    actionMode
                )
                // startActionMode returns null when no mode is started, and in that case e_2 is
                // closed at once.
                if (actionMode == null) {
                    (this.e_2 as androidx.compose.foundation.text.contextmenu.internal.f).close()
                }
            }
            13 -> {
                val request = (this.c_2 as androidx.compose.ui.text.font.a)
                val handler =
                    this.d_2 as com.google.android.gms.internal.mlkit_vision_common.g
                val executor =
                    this.e_2 as ThreadPoolExecutor
                // Case 13 starts the EmojiCompat font load with the executor in e_2. Every
                // throwable in this block ends in handler.a(t) and an executor shutdown, including
                // the missing-provider exception thrown just below.
                try {
                    val initResRequest: androidx.emoji2.text.f =
                        h8.e(
                            request.a
                        )
                            ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    // The executor is stored under the loader's d_2 lock, so it is in place before
                    // the load call that follows.
                    val loader = initResRequest.c as androidx.emoji2.text.q
                    synchronized(loader.d_2) {
                        loader.f = executor
                    }
                    (initResRequest.c as androidx.emoji2.text.h).a(
                        androidx.emoji2.text.k(
                            handler,
                            executor
                        )
                    )
                } catch (t: Throwable) {
                    handler.a(t)
                    executor.shutdown()
                }
            }
            14 -> {
                val processor = this.c_2 as androidx.work.impl.d
                val future = this.d_2 as androidx.concurrent.futures.l<*>
                val worker = this.e_2 as androidx.work.impl.K
                var needsReschedule: Boolean
                try {
                    // Case 14 reads the worker's finished future. An interrupted wait or a failed
                    // future counts as needing a reschedule, so listeners are told true in both
                    // cases.
                    needsReschedule = future.c.get() as Boolean
                } catch (ignored: InterruptedException) {
                    needsReschedule = true
                } catch (ignored: ExecutionException) {
                    needsReschedule = true
                }
                synchronized(processor.k) {
                    val workGenerationalId: androidx.work.impl.model.j =
                        V2.a(worker.a_3)
                    val workSpecId = workGenerationalId.a
                    val current = processor.c(workSpecId)
                    // The entry is removed only if it still maps to this very worker. A newer
                    // worker registered under the same id by a later tag-15 run is therefore left
                    // in place.
                    if (current === worker) {
                        processor.b(workSpecId)
                    }
                    androidx.work.z.e().a(
                        androidx.work.impl.d.l,
                        (androidx.work.impl.d::class.java).simpleName + " " + workSpecId + " executed; reschedule = " + needsReschedule
                    )
                    val iterator: Iterator<androidx.work.impl.a> =
                        (processor.j as ArrayList<androidx.work.impl.a>).iterator()
                    // Each listener in processor.j receives the generational id and the reschedule
                    // flag while processor.k is still held.
                    while (iterator.hasNext()) {
                        iterator.next()
                            .c(workGenerationalId, needsReschedule)
                    }
                }
            }
            15 -> {
                // Case 15 starts a worker for the request in d_2 unless that spec is already
                // tracked. The transaction fills lastEnqueuedPreviousSet and returns either the
                // stored spec or null.
                val enqueueRunnable = this.c_2 as com.optimizely.ab.android.datafile_handler.a
                val workRequest = this.d_2 as androidx.work.impl.i
                val runnableListener = this.e_2 as com.optimizely.ab.event.internal.g?
                val processor = enqueueRunnable.c_2 as androidx.work.impl.d
                val workSpecId = workRequest.a
                val workSpec = workSpecId.a
                val lastEnqueuedPreviousSet = ArrayList<String>()
                val workSpec2 =
                    processor.e.runInTransaction(
                        androidx.work.impl.c(
                            processor,
                            lastEnqueuedPreviousSet,
                            workSpec,
                            0
                        )
                    ) as androidx.work.impl.model.q?
                if (workSpec2 == null) {
                    // No stored spec means the id is unknown, so only the warning and
                    // processor.e(workSpecId) follow.
                    androidx.work.z.e().h(
                        androidx.work.impl.d.l,
                        "Didn't find WorkSpec for id $workSpecId"
                    )
                    processor.e(workSpecId)
                } else {
                    synchronized(processor.k) {
                        val isEnqueued = synchronized(processor.k) {
                            processor.c(workSpec) != null
                        }
                        // For a spec that is already tracked, the request joins the existing set
                        // only when its generation matches that of the set's first request. For
                        // example, a tracked generation 2 and a new request of generation 3 goes
                        // to processor.e instead.
                        if (isEnqueued) {
                            // Already running: attach this request only when it has the same generation
                            val requestSet = processor.h.get(workSpec) as MutableSet<androidx.work.impl.i>
                            val first = requestSet.iterator().next()
                            if (first.a.b == workSpecId.b) {
                                requestSet.add(workRequest)
                                androidx.work.z.e().a(
                                    androidx.work.impl.d.l,
                                    "Work $workSpecId is already enqueued for processing"
                                )
                            } else {
                                processor.e(workSpecId)
                            }
                            // This return exits run() and releases the lock. It also skips the
                            // "processing" log below, so that log appears only when a new worker
                            // was started.
                            return
                        }
                        // The stored spec's generation t must equal the request's generation b. A
                        // request from any other generation is passed to processor.e, and no
                        // worker is built.
                        if (workSpec2.t != workSpecId.b) {
                            processor.e(workSpecId)
                            return
                        }
                        val r = androidx.work.impl.A(
                            processor.b_3,
                            processor.c, processor.d, processor, processor.e,
                            workSpec2, lastEnqueuedPreviousSet
                        )
                        if (runnableListener != null) {
                            r.h = runnableListener
                        }
                        val worker = androidx.work.impl.K(r)
                        val future = P2.a(
                            worker.e.b.plus(kotlinx.coroutines.G.d()),
                            androidx.work.impl.H(worker, null)
                        )
                        // The tag-14 instance is the completion job for this worker. It reads this
                        // same future and is given processor.d.d as its executor.
                        val completionTask = f(
                            processor,
                            future,
                            worker,
                            14
                        )
                        val executor = processor.d.d
                        future.c.l(completionTask, executor)
                        // Both maps are filled while processor.k is held, and the tag-14 job takes
                        // the same lock when it clears the entry.
                        processor.g.put(workSpec, worker)
                        val set = HashSet<androidx.work.impl.i>()
                        set.add(workRequest)
                        processor.h.put(workSpec, set)
                    }
                    androidx.work.z.e().a(
                        androidx.work.impl.d.l,
                        (androidx.work.impl.d::class.java).simpleName + ": processing " + workSpecId
                    )
                }
            }
            16 -> {
                val fragment = this.c_2 as BrazeFeedFragment
                val event = this.d_2 as FeedUpdatedEvent
                // Cases 16 and 17 pass the list view, the feed event and the fragment to each
                // fragment class's static helper.
                BrazeFeedFragment.M(
                    this.e_2 as ListView,
                    event,
                    fragment
                )
            }
            17 -> {
                val fragment = this.c_2 as BrazeXamarinFormsFeedFragment
                val event = this.d_2 as FeedUpdatedEvent
                BrazeXamarinFormsFeedFragment.c(
                    this.e_2 as ListView,
                    event,
                    fragment
                )
            }
            18 -> {
                // Case 18 grows the close button's touch area to the configured size. getHitRect
                // gives the button's bounds in its parent's coordinates, which is why the delegate
                // is installed on the parent view.
                val pinnedPro: View = this.d_2 as com.braze.ui.inappmessage.views.j
                val rect = Rect()
                val btn = this.c_2 as View
                btn.getHitRect(rect)
                val extraWidthTouchArea: Int =
                    pinnedPro.getContext().getResources()
                        .getDimensionPixelSize(R.dimen.com_braze_inappmessage_close_button_click_area_width)
                val extraHeightTouchArea: Int =
                    pinnedPro.getContext().getResources()
                        .getDimensionPixelSize(R.dimen.com_braze_inappmessage_close_button_click_area_height)
                // Each half of the difference is added on both sides. For example, a 40×40 button
                // with a 60×50 area gives halves of 10 and 5, which produces a 60×50 rect. Integer
                // division drops an odd pixel, and a button larger than the area gives negative
                // halves that shrink the rect.
                val extraWidthDivide2 = (extraWidthTouchArea - rect.width()) / 2
                val extraHeightDivide2 = (extraHeightTouchArea - rect.height()) / 2
                rect.top = rect.top - extraHeightDivide2
                rect.bottom = rect.bottom + extraHeightDivide2
                rect.left = rect.left - extraWidthDivide2
                rect.right = rect.right + extraWidthDivide2
                val delegate = TouchDelegate(rect, btn)
                (this.e_2 as ViewParent as View).touchDelegate = delegate
            }
            19 -> {
                a()
            }
            20 -> {
                // Case 20 writes the anonymous user id as a version piece followed by a data
                // piece, into the file that the store names for "anonymous_id_key".
                val optimizelyUserIdCache = this.c_2 as com.optimizely.ab.android.user_profile.d
                val userId = this.d_2 as UUID
                val userIdSerializer =
                    this.e_2 as com.datadog.android.rum.tracking.b
                val store = optimizelyUserIdCache.e as com.datadog.android.core.internal.persistence.datastore.b
                val anonymousIdDir = store.c
                val anonymousIdName = store.b
                val file = store.a.o(
                    anonymousIdName,
                    "anonymous_id_key",
                    anonymousIdDir
                )
                // The version value is a 4-byte big-endian zero, so its piece is 2 + 4 + 4 = 10
                // bytes, well under the cap.
                val zeroByteArray =
                    ByteBuffer.allocate(4)
                        .putInt(0)
                        .array()
                val logger = store.d
                // A TLV piece is a 2-byte type, a 4-byte length and the value, at most 10485760 bytes in all
                val versionPayloadValue = if (zeroByteArray.size == 0) null else {
                    val length = zeroByteArray.size
                    val size = 6 + length
                    if (size <= 10485760) {
                        ByteBuffer.allocate(size)
                            .putShort(com.datadog.android.core.internal.persistence.tlvformat.f.VERSION_CODE.b())
                            .putInt(length)
                            .put(zeroByteArray)
                            .array()
                    } else {
                        Y3.a(
                            logger,
                            com.datadog.android.api.b.WARN,
                            com.datadog.android.api.c.MAINTAINER,
                            com.braze.support.e(10485760, size, 5),
                            null,
                            56
                        )
                        null
                    }
                }
                // The serialized id is encoded as UTF-8. An empty result yields no data piece, and
                // then nothing is written.
                val dataPayloadValue = userIdSerializer.serialize(userId).toByteArray(
                    Charsets.UTF_8
                ).let {
                    if (it.size == 0) null else {
                        val length = it.size
                        val size = 6 + length
                        if (size <= 10485760) {
                            ByteBuffer.allocate(size)
                                .putShort(com.datadog.android.core.internal.persistence.tlvformat.f.DATA.b())
                                .putInt(length)
                                .put(it)
                                .array()
                        } else {
                            Y3.a(
                                logger,
                                com.datadog.android.api.b.WARN,
                                com.datadog.android.api.c.MAINTAINER,
                                com.braze.support.e(10485760, size, 5),
                                null,
                                56
                            )
                            null
                        }
                    }
                }
                // The file is written only when both pieces were built; they are joined in order,
                // version first.
                if (versionPayloadValue != null && dataPayloadValue != null) {
                    val tlvArray =
                        com.datadog.android.core.internal.utils.b.e(
                            kotlin.collections.q.j(
                                versionPayloadValue,
                                dataPayloadValue
                            ) as Collection<ByteArray>,
                            com.datadog.android.core.internal.persistence.datastore.b.f,
                            ByteArray(0),
                            ByteArray(0),
                            logger
                        )
                    (store.e as com.datadog.android.core.internal.persistence.file.g).a(file, tlvArray, false)
                }
            }
            21 -> {
                // Case 21 reads the anonymous id back and always answers through onResult. It
                // passes the UUID on success, or null when the file is absent, malformed or out of
                // order.
                val userIdLoader = this.c_2 as com.optimizely.ab.android.user_profile.d
                val userIdDeserializer = this.d_2 as com.datadog.android.rum.tracking.a
                val callback = this.e_2 as com.optimizely.ab.android.datafile_handler.e
                val store = userIdLoader.d_2 as com.datadog.android.core.internal.persistence.datastore.b
                val anonymousIdDir = store.c
                val file = store.a.o(store.b, "anonymous_id_key", anonymousIdDir)
                // When the file does not exist, parsing is skipped and null is sent.
                val fileExists = h4.c(file, store.d)
                val onResult = callback.b_3 as androidx.compose.animation.e
                if (fileExists) {
                    val serializer1 = store.e as com.optimizely.ab.android.user_profile.a
                    val originByteArray =
                        (serializer1.d_2 as com.datadog.android.core.internal.persistence.file.g).c(file) as ByteArray
                    val outputList = ArrayList<Any?>()
                    var index = 0
                    // Each TLV piece: 2-byte type id, 4-byte length, then the value
                    while (index < originByteArray.size) {
                        // Worked trace for a well-formed file: at index 0 the type spans bytes
                        // 0–2, bytes 2–6 hold a length of 4, the value spans 6–10, and the next
                        // piece starts at index 10.
                        val typeEnd = index + 2
                        val typeValue = if (typeEnd > originByteArray.size) {
                            Y3.a(
                                serializer1.c_2 as com.datadog.android.api.d,
                                com.datadog.android.api.b.WARN,
                                com.datadog.android.api.c.MAINTAINER,
                                com.datadog.android.core.internal.persistence.tlvformat.c.g,
                                null,
                                56
                            )
                            null
                        } else {
                            val rawValue = ByteBuffer.wrap(
                                com.datadog.android.core.internal.utils.b.b(originByteArray, index, typeEnd)
                            ).short
                            // The raw short is looked up among the known piece types. An unknown
                            // type yields null, which ends the loop.
                            val idValue =
                                com.datadog.android.core.internal.persistence.tlvformat.f.a()
                                    .get(kotlin.z(rawValue)) as com.datadog.android.core.internal.persistence.tlvformat.f?
                            if (idValue != null) {
                                com.datadog.android.core.internal.persistence.tlvformat.b(idValue, typeEnd)
                            } else {
                                Y3.a(
                                    serializer1.c_2 as com.datadog.android.api.d,
                                    com.datadog.android.api.b.WARN,
                                    com.datadog.android.api.c.MAINTAINER,
                                    com.datadog.android.core.internal.persistence.tlvformat.d(rawValue),
                                    null,
                                    56
                                )
                                null
                            }
                        }
                        val piece = if (typeValue != null) {
                            val lengthStart = typeValue.b
                            val lengthEnd = lengthStart + 4
                            val value = if (lengthEnd > originByteArray.size) {
                                Y3.a(
                                    serializer1.c_2 as com.datadog.android.api.d,
                                    com.datadog.android.api.b.WARN,
                                    com.datadog.android.api.c.MAINTAINER,
                                    com.datadog.android.core.internal.persistence.tlvformat.c.g,
                                    null,
                                    56
                                )
                                null
                            } else {
                                val valueEnd = ByteBuffer.wrap(
                                    com.datadog.android.core.internal.utils.b.b(originByteArray, lengthStart, lengthEnd)
                                ).int + lengthEnd
                                val valueBytes =
                                    com.datadog.android.core.internal.utils.b.b(originByteArray, lengthEnd, valueEnd)
                                com.datadog.android.core.internal.persistence.tlvformat.b(valueBytes, valueEnd)
                            }
                            if (value != null) {
                                val tlvPiece = com.datadog.android.core.internal.persistence.tlvformat.a(
                                    typeValue.a as com.datadog.android.core.internal.persistence.tlvformat.f,
                                    value.a as ByteArray,
                                    serializer1.c_2 as com.datadog.android.api.d
                                )
                                com.datadog.android.core.internal.persistence.tlvformat.b(tlvPiece, value.b)
                            } else {
                                null
                            }
                        } else {
                            null
                        }

                        // A truncated header or an unknown type stops parsing here, and the pieces
                        // read so far then go to the count check.
                        if (piece == null) break

                        outputList.add(piece.a)
                        index = piece.b
                    }
                    val size = outputList.size
                    val expectedSize = com.datadog.android.core.internal.persistence.tlvformat.f.values().size
                    // The count must equal the number of declared piece types, so a file yielding
                    // fewer pieces answers null here.
                    if (size != expectedSize) {
                        Y3.a(
                            store.d,
                            com.datadog.android.api.b.ERROR,
                            com.datadog.android.api.c.MAINTAINER,
                            com.braze.support.e(size, expectedSize, 4),
                            null,
                            56
                        )
                        onResult.invoke(null)
                        return
                    }
                    // The pieces must come in a fixed order, version first and data second; any
                    // other order answers null.
                    val result = if ((outputList[0] as com.datadog.android.core.internal.persistence.tlvformat.a).a
                        != com.datadog.android.core.internal.persistence.tlvformat.f.VERSION_CODE ||
                        (outputList[1] as com.datadog.android.core.internal.persistence.tlvformat.a).a
                        != com.datadog.android.core.internal.persistence.tlvformat.f.DATA
                    ) {
                        Y3.a(
                            store.d,
                            com.datadog.android.api.b.ERROR,
                            com.datadog.android.api.c.MAINTAINER,
                            com.datadog.android.core.internal.persistence.datastore.a.g,
                            null,
                            56
                        )
                        null
                    } else {
                        val firstPiece = outputList[0] as com.datadog.android.core.internal.persistence.tlvformat.a
                        val secondPiece = outputList[1] as com.datadog.android.core.internal.persistence.tlvformat.a
                        // The version is read as a big-endian int from the first value, and the id
                        // is rebuilt from the second value decoded as UTF-8 text.
                        com.datadog.android.core.persistence.datastore.a(
                            ByteBuffer.wrap(firstPiece.b).int,
                            userIdDeserializer.z(String(secondPiece.b, Charsets.UTF_8))
                        )
                    }
                    if (result == null) {
                        onResult.invoke(null)
                    } else {
                        onResult.invoke(result.b as UUID)
                    }
                } else {
                    onResult.invoke(null)
                }
            }
            22 -> {
                val processor = this.c_2 as com.datadog.android.ndk.internal.c
                val sdkCore = this.d_2 as com.datadog.android.core.internal.f
                val feature = this.e_2 as com.datadog.android.ndk.internal.d
                // Case 22 forwards a stored native crash to the RUM or logs feature named in e_2,
                // then marks that feature as handled.
                val crashData = processor.n_2
                if (crashData != null) {
                    val rumContext: JsonObject? = processor.k_2
                    val userInfo = processor.l
                    val networkInfo = processor.m
                    val signalName = crashData.d_2 as String?
                    val message = String.format(
                        Locale.US,
                        "NDK crash detected with signal: %s",
                        signalName
                    )
                    val sourceType = processor.i
                    val stacktrace = crashData.f_2
                    val timestamp: Long = crashData.b

                    when (feature) {
                        com.datadog.android.ndk.internal.d.RUM -> {
                            if (rumContext != null) {
                                // A RUM event is sent only when a RUM context is stored and a
                                // "rum" feature is registered; without the context, nothing is
                                // sent for RUM.
                                val rumFeature = sdkCore.l("rum")
                                if (rumFeature != null) {
                                    val event = kotlin.collections.E.f(
                                        "type" to "ndk_crash",
                                        "sourceType" to sourceType,
                                        "timestamp" to timestamp,
                                        "timeSinceAppStartMs" to crashData.c,
                                        "signalName" to signalName,
                                        "stacktrace" to stacktrace,
                                        "message" to message,
                                        "lastViewEvent" to rumContext
                                    )
                                    (rumFeature as com.datadog.android.core.internal.m).a(event)
                                } else {
                                    Y3.a(
                                        processor.f,
                                        com.datadog.android.api.b.INFO,
                                        com.datadog.android.api.c.USER,
                                        com.datadog.android.ndk.internal.b.k,
                                        null,
                                        56
                                    )
                                }
                            }
                        }
                        com.datadog.android.ndk.internal.d.LOGS -> {
                            val attributes = if (rumContext != null) {
                                // Any exception while reading the three ids from the RUM context
                                // gives all-null ids, and the attributes then carry no ids.
                                val ids = try {
                                    val readId = androidx.datastore.core.L(rumContext, 11)
                                    val applicationId = readId.invoke("application") as String?
                                    val sessionId = readId.invoke("session") as String?
                                    val viewId = readId.invoke("view") as String?
                                    Triple(applicationId, sessionId, viewId)
                                } catch (e: Exception) {
                                    Y3.a(
                                        processor.f,
                                        com.datadog.android.api.b.WARN,
                                        com.datadog.android.api.c.MAINTAINER,
                                        com.datadog.android.ndk.internal.b.h,
                                        e,
                                        48
                                    )
                                    Triple<String?, String?, String?>(null, null, null)
                                }
                                val applicationId = ids.first
                                val sessionId = ids.second
                                val viewId = ids.third
                                // The ids are attached only when all three are present. Otherwise
                                // the attributes carry just the stack and the source type.
                                if (applicationId != null && sessionId != null && viewId != null) {
                                    kotlin.collections.E.f(
                                        "session_id" to sessionId,
                                        "application_id" to applicationId,
                                        "view.id" to viewId,
                                        "error.stack" to stacktrace,
                                        "error.source_type" to sourceType
                                    )
                                } else {
                                    kotlin.collections.E.f(
                                        "error.stack" to stacktrace,
                                        "error.source_type" to sourceType
                                    )
                                }
                            } else {
                                kotlin.collections.E.f(
                                    "error.stack" to stacktrace,
                                    "error.source_type" to sourceType
                                )
                            }
                            val logsFeature = sdkCore.l("logs")
                            if (logsFeature != null) {
                                val event = kotlin.collections.E.f(
                                    "loggerName" to "ndk_crash",
                                    "type" to "ndk_crash",
                                    "message" to message,
                                    "attributes" to attributes,
                                    "timestamp" to timestamp,
                                    "networkInfo" to networkInfo,
                                    "userInfo" to userInfo
                                )
                                (logsFeature as com.datadog.android.core.internal.m).a(event)
                            } else {
                                Y3.a(
                                    processor.f,
                                    com.datadog.android.api.b.INFO,
                                    com.datadog.android.api.c.USER,
                                    com.datadog.android.ndk.internal.b.j,
                                    null,
                                    56
                                )
                            }
                        }
                        else -> {}
                    }
                }

                when (feature) {
                    // The handled flags are set even when no crash data was stored.
                    com.datadog.android.ndk.internal.d.RUM -> processor.p = true
                    com.datadog.android.ndk.internal.d.LOGS -> {
                        processor.o = true
                    }
                    else -> {}
                }

                // Crash data is dropped once both targets have been handled
                if (processor.p && processor.o) {
                    // For example, after a RUM run only p is set, so the data stays for the logs
                    // run. That run sets o, and only then is everything cleared here.
                    processor.k_2 = null
                    processor.m = null
                    processor.l = null
                    processor.n_2 = null
                }
            }
            23 -> {
                // Case 23 aligns the tooltip's pointer with the anchor view.
                val toolTipViewGap = HomeToolTipView.e
                val firstLoc = IntArray(2)
                val secondLoc = IntArray(2)
                val primaryTextView = this.c_2 as View
                primaryTextView.getLocationOnScreen(firstLoc)
                val tooltipView = this.d_2 as HomeToolTipView
                tooltipView.getLocationOnScreen(secondLoc)
                val childTextViewWidth = primaryTextView.width
                // offsetX is the anchor's screen x relative to the tooltip's. For example, an
                // anchor at 300, a tooltip at 100, a width of 200 and a tooltipView.c of 0.5 give
                // 100 + 200 = 300, with the result truncated by toInt.
                val offsetX = (firstLoc[0] - secondLoc[0]).toFloat()
                val anchorCenterX =
                    (childTextViewWidth * tooltipView.c + offsetX).toInt()
                (this.e_2 as com.nhaarman.supertooltips.d).setPointerCenterX(anchorCenterX)
            }
            24 -> {
                val key = this.d_2 as String
                val value = this.e_2 as String
                // Case 24 sets a Crashlytics custom key from d_2 and e_2.
                val logger = (this.c_2 as com.google.firebase.crashlytics.internal.common.p).g
                try {
                    (logger.d_2.f_2 as androidx.compose.foundation.lazy.layout.d0).h(key, value)
                } catch (ex: IllegalArgumentException) {
                    val appContext: Context? = logger.a_3
                    // The IllegalArgumentException is rethrown only in debuggable builds. In other
                    // builds it is logged and the key is skipped.
                    if (appContext != null && (appContext.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                        throw ex
                    }
                    Log.e("FirebaseCrashlytics", "Attempting to set custom attribute with null key, ignoring.", null)
                }
            }
            25 -> {
                val intent = this.d_2 as Intent
                val bndTaskCompletionSource = this.e_2 as com.google.android.gms.tasks.j
                val service =
                    this.c_2 as com.google.firebase.messaging.f
                try {
                    // Case 25 settles the task with null in the finally block, whether
                    // handleIntent returns or throws. A thrown exception still propagates out of
                    // run().
                    service.handleIntent(intent)
                } finally {
                    bndTaskCompletionSource.b(null)
                }
            }
            26 -> {
                b()
            }
            27 -> {
                val series = this.c_2 as com.patrykandpatrick.vico.core.entry.e
                val modelProvider = this.d_2 as com.google.maps.android.compose.g0
                val onCompletion = this.e_2 as com.patrykandpatrick.vico.compose.chart.entry.b
                // Case 27 uses an empty entry list when the model is null, and runs the completion
                // callback after the entries are passed on.
                val model = modelProvider.invoke() as com.patrykandpatrick.vico.core.entry.a?
                val entries = model?.f() ?: emptyList()
                val target = series.f
                series.a_3.a(entries, target)
                onCompletion.invoke()
            }
            28 -> {
                val imageReaderProxyFuture = this.d_2 as androidx.camera.core.impl.utils.futures.b
                val onImageReaderProxyReady = this.e_2 as kotlin.jvm.functions.m
                // Case 28 passes the camera manager, the image reader future and the ready
                // callback to the manager's static helper.
                CameraManager.a(
                    this.c_2 as CameraManager,
                    imageReaderProxyFuture,
                    onImageReaderProxyReady
                )
            }
            else -> {
                // Every tag outside 0–28 lands here and calls the location manager's static helper
                // with the three slots.
                val locationManager = this.d_2 as com.dalratix.idplus.device.internal.sigmaDeviceLocation.manager.e
                val ctx = this.e_2 as Context
                com.dalratix.idplus.device.internal.sigmaDeviceLocation.manager.e.a(
                    this.c_2 as kotlin.jvm.internal.u,
                    locationManager,
                    ctx
                )
            }
        }
    }
}
