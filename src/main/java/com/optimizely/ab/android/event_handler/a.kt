/*
 * One class serves several unrelated jobs, and the constructor used decides which: dispatching
 * event batches as work-request data with optional compression and retry interval, paging through
 * the raw_events table by row id, managing split APK folders under filesDir, tracking pointer
 * velocity on two axes, reporting camera metadata from a wrapped object, and timing barcode read
 * callbacks. The fields c, d and b_3 are reused, and each constructor fills them with different
 * types. Every method casts them to the type its own constructor stored, so calling a method on an
 * instance built by another constructor fails with a ClassCastException.
 */
package com.optimizely.ab.android.event_handler

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteException
import android.graphics.Bitmap
import android.util.Log

import androidx.camera.core.impl.E0
import androidx.camera.core.impl.o
import androidx.camera.core.impl.s
import androidx.camera.core.impl.t
import androidx.camera.core.impl.u
import androidx.compose.ui.unit.q
import androidx.work.i
import androidx.work.j

import com.google.android.gms.common.internal.F
import com.google.android.gms.internal.measurement.Z0
import com.google.android.gms.internal.measurement.a1
import com.google.android.gms.internal.measurement.g2
import com.google.android.gms.internal.mlkit_vision_barcode.a7
import com.google.android.gms.internal.mlkit_vision_common.O2
import com.google.android.gms.internal.mlkit_vision_text_common.t7
import com.google.android.gms.internal.mlkit_vision_text_common.u7
import com.google.android.gms.measurement.internal.P
import com.google.android.gms.measurement.internal.U
import com.google.android.gms.measurement.internal.i0
import com.google.android.gms.measurement.internal.m
import com.optimizely.ab.event.internal.payload.EventBatch
import com.dalratix.docv.capturesdk.core.pipeline.model.ScanType
import com.dalratix.docv.capturesdk.core.processor.model.FinalOutputProcessData

import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.Collections
import java.util.HashSet
import java.util.LinkedHashMap

import org.slf4j.Logger
import org.slf4j.LoggerFactory

class a : com.optimizely.ab.event.b, u, com.dalratix.docv.capturesdk.core.extractor.e {
    /**
     * Holds, depending on the constructor, the barcode source, the appId, a Context, websocket
     * options, the x-axis tracker or the wrapped metadata object; d holds the partner value
     * (listener, store, logger, frame type, y-axis tracker or tags).
     */
    @JvmField
    val c: Any?

    @JvmField
    var d: Any? = null

    /**
     * Reused number: the start time for callback timing, the last seen rowid for j(), the app
     * version code for split folders, the retry interval (or -1 for none) for a(), 10000 for kind
     * 3, or the fallback timestamp.
     */
    @JvmField
    var b_3: Long = 0L

    /**
     * Barcode callback setup: d() measures elapsed time from startTime, reads scan type and bitmap
     * from source and reports to listener.
     */
    constructor(
        startTime: Long,
        source: com.google.android.gms.internal.appset.e?,
        listener: com.optimizely.ab.android.user_profile.a?
    ) {
        this.b_3 = startTime
        c = source
        d = listener
    }

    /**
     * Starting at -1 means the first j() call returns rows with any non-negative rowid for this
     * appId.
     */
    constructor(store: m, appId: String?) {
        d = store
        F.e(appId)
        c = appId
        b_3 = -1L
    }

    /**
     * Later j() calls return only rows whose rowid is greater than the value looked up here.
     */
    constructor(store: m, appId: String?, before: Long) {
        d = store
        F.e(appId)
        c = appId
        // Start after the newest raw event that is older than the given timestamp.
        b_3 = store.F1(
            "select rowid from raw_events where app_id = ? and timestamp < ? order by rowid desc limit 1",
            arrayOf(appId, before.toString()), -1L
        )
    }

    /**
     * Kind 5 prepares split storage, keyed by the installed version code, and leaves d null until
     * s() fills it. Any other kind prepares the event dispatcher with a logger and a retry
     * interval of -1, which a() treats as no retry.
     */
    constructor(context: Context?, kind: Int) {
        when (kind) {
            5 -> {
                c = context
                // The !! throws a NullPointerException if context is null in this branch.
                b_3 = context!!.packageManager.getPackageInfo(context.packageName, 0).versionCode.toLong()
            }
            else -> {
                d = LoggerFactory.getLogger(a::class.java)
                b_3 = -1L
                c = context
            }
        }
    }

    /**
     * Kind 3 stores websocket settings with 10000 in b_3. Any other kind builds separate x and y
     * velocity trackers with the same strategy, and b_3 stays 0.
     */
    constructor(kind: Int) {
        when (kind) {
            3 -> {
                val options = com.apollographql.apollo.network.ws.e(1, null)
                val frameType = com.apollographql.apollo.network.ws.u.Text
                b_3 = 10000L
                c = options
                d = frameType
            }
            else -> {
                val strategy = androidx.compose.ui.input.pointer.util.b.Lsq2
                c = androidx.compose.ui.input.pointer.util.d(false, strategy)
                d = androidx.compose.ui.input.pointer.util.d(false, strategy)
            }
        }
    }

    /**
     * Wrapper form: the metadata getters delegate to wrapped when it is non-null, and
     * getTimestamp() otherwise falls back to timestamp.
     */
    constructor(wrapped: u?, tags: E0?, timestamp: Long) {
        c = wrapped
        d = tags
        this.b_3 = timestamp
    }

    /**
     * Serializes the batch, builds a map of request values (plain or compressed body), adds the
     * retry interval when it is positive, then passes the request, the context and the interval to
     * u7.a and logs the outcome.
     */
    override fun a(event: com.optimizely.ab.event.f) {
        var body = ""
        val eventBatch: EventBatch? = event.b_3
        val serialized: String?
        if (eventBatch == null) {
            serialized = ""
        } else {
            // loads the serializer class
            com.optimizely.ab.event.internal.serializer.b.a
            serialized = com.optimizely.ab.event.internal.serializer.a.a.serialize(eventBatch)
        }
        val logger = d as Logger
        if (serialized == null) {
            logger.error("Event dispatcher received a null request body")
            return
        }
        val retryInterval = this.b_3
        if (eventBatch != null) {
            com.optimizely.ab.event.internal.serializer.b.a
            body = com.optimizely.ab.event.internal.serializer.a.a.serialize(eventBatch)
        }
        var request: j
        // Bodies under 9240 characters go out as "body". For example, a 9239-character body is
        // sent plain, while a 9240-character one is compressed into "bodyCompressed".
        if (body.length < 9240) {
            val values = LinkedHashMap<String, Any?>()
            values["url"] = "https://logx.optimizely.com/v1/events"
            values["body"] = body
            request = androidx.work.j(values)
            O2.c(request)
        } else {
            try {
                val compressed = t7.a(body)
                val values = LinkedHashMap<String, Any?>()
                values["url"] = "https://logx.optimizely.com/v1/events"
                values["bodyCompressed"] = compressed
                request = androidx.work.j(values)
                O2.c(request)
            } catch (exception: Exception) {
                // Compression failed, send the body uncompressed.
                val values = LinkedHashMap<String, Any?>()
                values["url"] = "https://logx.optimizely.com/v1/events"
                values["body"] = body
                request = androidx.work.j(values)
                O2.c(request)
            }
        }
        // Only a positive interval is added. The builder is seeded with the existing values, so
        // url and body are kept alongside retryInterval; the -1 set by the context constructor
        // skips this step.
        if (retryInterval > 0L) {
            val builder = i(0)
            builder.a(request.a)
            val values = builder.a
            values["retryInterval"] = retryInterval
            request = androidx.work.j(values)
            O2.c(request)
        }
        u7.a(c as Context?, request, this.b_3)
        val interval = this.b_3
        // The interval is in milliseconds and is logged in whole seconds through integer division:
        // 30000 logs 30, and 1500 logs 1.
        if (interval < 0L) {
            logger.info("Sent url {} to the event handler service", "https://logx.optimizely.com/v1/events")
        } else {
            logger.info(
                "Sent url {} to the event handler service (with retry interval of {} seconds)",
                "https://logx.optimizely.com/v1/events", interval / 1000L
            )
        }
    }

    /**
     * Returns the tags stored by the wrapper constructor; other constructors leave d holding a
     * different type.
     */
    override fun c(): E0? {
        return d as E0?
    }

    /**
     * Elapsed time is measured from the start time given to the constructor. Final results go
     * straight to the listener, while non-final ones are wrapped in a callback and handed on
     * together with the source bitmap.
     */
    override fun d(data: com.dalratix.docv.capturesdk.core.extractor.model.a?, isFinal: Boolean) {
        val elapsed = System.currentTimeMillis() - b_3
        com.dalratix.docv.capturesdk.common.logger.a.c("SDLT_FOE", "Barcode data onRead callback in: $elapsed ms")
        val source = c as com.google.android.gms.internal.appset.e?
        if (data != null) {
            // The scan type is copied from the source onto the data before it is wrapped; a null
            // source throws here.
            data.a_3 = source!!.c_2 as ScanType?
        }
        val output = FinalOutputProcessData(data, isFinal = isFinal, timeTaken = elapsed)
        val listener = d as com.optimizely.ab.android.user_profile.a?
        if (isFinal) {
            listener!!.e(output)
            return
        }
        val callback = com.optimizely.ab.android.event_handler.d(output, listener, false, 25)
        val bitmap = source!!.d_2 as Bitmap?
        io.ktor.client.plugins.api.c(bitmap, callback, 2).e()
    }

    /**
     * Uses the wrapped object's value when one is present, otherwise UNKNOWN; k(), l() and p()
     * follow the same pattern.
     */
    override fun e(): t {
        val wrapped = c as u?
        if (wrapped != null) {
            return wrapped.e()
        }
        return t.UNKNOWN
    }

    /**
     * Feeds one timestamped sample into each axis tracker, so the two trackers stay in step.
     */
    fun f(timeMillis: Long, position: Long) {
        // The position packs x in the high 32 bits and y in the low 32 bits.
        val x = java.lang.Float.intBitsToFloat((position shr 32).toInt())
        (c as androidx.compose.ui.input.pointer.util.d).b(timeMillis, x)
        // Masking keeps the low 32 bits, which are reinterpreted as the raw float bits of y, just
        // as the shift recovered x from the high half.
        val y = java.lang.Float.intBitsToFloat((position and 0xffffffffL).toInt())
        (d as androidx.compose.ui.input.pointer.util.d).b(timeMillis, y)
    }

    fun g(maximumVelocity: Long): Long {
        // The negated greater-than form also rejects NaN components, because NaN > 0 is false.
        if (!(q.b(maximumVelocity) > 0.0f) || !(q.c(maximumVelocity) > 0.0f)) {
            androidx.compose.ui.internal.a.b(
                "maximumVelocity should be a positive value. You specified=" + q.g(maximumVelocity)
            )
        }
        // Each axis tracker is queried with its own component of the limit, and the two results
        // are combined into one packed value.
        return a7.a(
            (c as androidx.compose.ui.input.pointer.util.d).c(q.b(maximumVelocity)),
            (d as androidx.compose.ui.input.pointer.util.d).c(q.c(maximumVelocity))
        )
    }

    /**
     * A wrapped object takes priority; otherwise -1 marks that no timestamp was supplied.
     */
    override fun getTimestamp(): Long {
        val wrapped = c as u?
        if (wrapped != null) {
            return wrapped.getTimestamp()
        }
        val timestamp = this.b_3
        if (timestamp == -1L) {
            throw IllegalStateException("No timestamp is available.")
        }
        return timestamp
    }

    /**
     * Clears both trackers' sample arrays and resets their counters, so the next f() calls start a
     * fresh velocity estimate.
     */
    fun h() {
        val xTracker = c as androidx.compose.ui.input.pointer.util.d
        xTracker.f.fill(null)
        xTracker.d = 0
        val yTracker = d as androidx.compose.ui.input.pointer.util.d
        yTracker.f.fill(null)
        yTracker.d = 0
        b_3 = 0L
    }

    // Reads the next batch of raw events after the last seen row id.
    fun j(): List<Any?> {
        val store = d as m
        val events = ArrayList<Any?>()
        var result: List<Any?> = events
        val args = arrayOfNulls<String>(2)
        // The bind arguments are, in order, the appId and the last seen rowid, matching the two
        // placeholders in the selection.
        val lastRowId = b_3.toString()
        val appId = c as String?
        args[0] = appId
        args[1] = lastRowId
        var cursor: Cursor? = null
        try {
            // Ordering by rowid with a limit of 1000 makes each call return at most one page;
            // repeated calls walk the table forward through b_3.
            val rows = store.J1()
                .query(
                    "raw_events",
                    arrayOf("rowid", "name", "timestamp", "metadata_fingerprint", "data", "realtime"),
                    "app_id = ? and rowid > ?", args, null, null, "rowid", "1000"
                )
            cursor = rows
            // An empty page returns the shared immutable empty list instead of the local list.
            if (rows.moveToFirst()) {
                do {
                    var realtime = false
                    val rowId = rows.getLong(0)
                    val fingerprint = rows.getLong(3)
                    // Only a stored value of exactly 1 marks the event as realtime.
                    if (rows.getLong(5) == 1L) {
                        realtime = true
                    }
                    val blob = rows.getBlob(4)
                    // b_3 advances before the blob is parsed, so a row that fails to merge is not
                    // retried on the next call.
                    if (rowId > b_3) {
                        b_3 = rowId
                    }
                    // A blob that cannot be parsed is logged and skipped; continue jumps to the
                    // moveToNext() test of the do-while loop.
                    val builder: g2 = try {
                        U.H1(a1.z(), blob) as Z0
                    } catch (e: IOException) {
                        val log = (store.c_2 as i0).g
                        i0.g(log)
                        log.h.c("Data loss. Failed to merge raw event. appId", P.c1(appId), e)
                        continue
                    }
                    // A null event name is stored as an empty string so the builder always
                    // receives a value.
                    var name = rows.getString(1)
                    if (name == null) {
                        name = ""
                    }
                    builder.b()
                    (builder.c as a1).F(name)
                    val timestamp = rows.getLong(2)
                    builder.b()
                    (builder.c as a1).G(timestamp)
                    // Each entry pairs the rowid, the metadata fingerprint, the realtime flag and
                    // the rebuilt event.
                    events.add(
                        com.google.android.gms.measurement.internal.k(rowId, fingerprint, realtime, builder.e() as a1)
                    )
                } while (rows.moveToNext())
            } else {
                result = Collections.EMPTY_LIST
            }
        } catch (e: SQLiteException) {
            // On a query error the method logs it and returns whatever events were collected
            // before the failure.
            val log = (store.c_2 as i0).g
            i0.g(log)
            log.h.c("Data loss. Error querying raw events batch. appId", P.c1(appId), e)
        } finally {
            // The cursor is closed on every path, including the empty-page, skipped-row and error
            // paths.
            if (cursor != null) {
                cursor.close()
            }
        }
        return result
    }

    override fun k(): androidx.camera.core.impl.q {
        val wrapped = c as u?
        if (wrapped != null) {
            return wrapped.k()
        }
        return androidx.camera.core.impl.q.UNKNOWN
    }

    override fun l(): s {
        val wrapped = c as u?
        if (wrapped != null) {
            return wrapped.l()
        }
        return s.UNKNOWN
    }

    @Throws(IOException::class)
    fun m(): HashSet<com.google.android.play.core.splitcompat.b> {
        // Lists split files inside the current version's folder, creating the folders if they are
        // missing.
        val dir = File(t(), "verified-splits")
        r(dir)
        val splits = HashSet<com.google.android.play.core.splitcompat.b>()
        val files = dir.listFiles()
        if (files != null) {
            for (file in files) {
                // Only read-only apk files count as verified splits.
                if (file.isFile && file.name.endsWith(".apk") && !file.canWrite()) {
                    val name = file.name
                    // Drops the four-character ".apk" suffix, so "base.apk" yields the split id
                    // "base".
                    val splitId = name.substring(0, name.length - 4)
                    splits.add(com.google.android.play.core.splitcompat.b(file, splitId))
                }
            }
        }
        return splits
    }

    @Throws(IOException::class)
    fun n() {
        // Deletes every entry in the split root whose name differs from the current version code;
        // with version 42, "42" is kept and "41" is removed together with its contents.
        val root = s()
        val names = root.list()
        if (names != null) {
            for (name in names) {
                val versionCode = this.b_3
                if (name != versionCode.toString()) {
                    val stale = File(root, name)
                    Log.d(
                        "SplitCompat",
                        "FileStorage: removing directory for different version code (directory = "
                            + stale.toString() + ", current version code = " + versionCode + ")"
                    )
                    o(stale)
                }
            }
        }
    }

    override fun p(): o {
        val wrapped = c as u?
        if (wrapped != null) {
            return wrapped.p()
        }
        return o.UNKNOWN
    }

    @Throws(IOException::class)
    fun s(): File {
        // filesDir is looked up once and cached in d; this needs the Context stored by the kind-5
        // constructor.
        if (d as File? == null) {
            val context = c as Context?
            if (context == null) {
                throw IllegalStateException("context must be non-null to populate null filesDir")
            }
            d = context.filesDir
        }
        val dir = File(d as File?, "splitcompat")
        r(dir)
        return dir
    }

    @Throws(IOException::class)
    fun t(): File {
        // Per-version folder, for example splitcompat/42, created on demand.
        val dir = File(s(), b_3.toString())
        r(dir)
        return dir
    }

    companion object {
        @JvmStatic
        @Throws(IOException::class)
        fun o(file: File) {
            // Deletes depth-first, children before the parent, because a directory must be empty
            // to be deleted. A path that does not exist is left alone without error.
            if (file.isDirectory) {
                val files = file.listFiles()
                if (files != null) {
                    for (child in files) {
                        o(child)
                    }
                }
            }
            if (file.exists() && !file.delete()) {
                throw IOException(androidx.camera.core.impl.utils.f.C("Failed to delete '", file.absolutePath, "'"))
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun q(dir: File, splitId: String): File {
            val target = File(dir, splitId)
            // Rejects split ids that resolve outside dir once canonicalized; for example, "../x"
            // resolves to dir's parent and is refused.
            if (!target.canonicalPath.startsWith(dir.canonicalPath)) {
                throw IllegalArgumentException("split ID cannot be placed in target directory")
            }
            return target
        }

        @JvmStatic
        @Throws(IOException::class)
        fun r(dir: File) {
            // An existing plain file is rejected. The result of mkdirs() is not used;
            // isDirectory() afterwards decides success, which also accepts a folder that another
            // caller has just created.
            if (dir.exists()) {
                if (!dir.isDirectory) {
                    throw IllegalArgumentException("File input must be directory when it exists.")
                }
            } else {
                dir.mkdirs()
                if (!dir.isDirectory) {
                    throw IOException("Unable to create directory: " + dir.absolutePath)
                }
            }
        }
    }
}
