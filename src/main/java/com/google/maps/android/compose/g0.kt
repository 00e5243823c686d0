/*
 * Wraps many small zero-argument actions in one Function0, chosen by the integer kind and run
 * against the object in target. Most branches build a dependency component for one screen: they
 * get the orchestrator component from the hosting OrchestratorActivity and pass its lifecycle
 * scope, orchestration and completion and error handles into a view model or holder. The other
 * branches build a Paint, pick a snapping item, report or log errors, clear an activity table,
 * start an asynchronous app-set request, or format parse-error text. The final branch scans the
 * class loader's roots and opens each jar found as a zip file system.
 */
package com.google.maps.android.compose

import android.content.Context
import android.graphics.Paint

import androidx.lifecycle.N0
import androidx.lifecycle.lifecycleScope

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.mlkit_vision_barcode.b5
import com.google.android.gms.internal.mlkit_vision_barcode.PlaytimeInitialisationState
import com.google.android.gms.maps.model.LatLng
import com.dalratix.docv.capturesdk.common.view.GraphicOverlay
import com.dalratix.docv.capturesdk.core.pipeline.model.ScanType
import com.dalratix.docv.capturesdk.feature.consent.ui.ConsentDialog
import com.dalratix.docv.capturesdk.feature.consent.ui.ConsentFragment
import com.dalratix.docv.capturesdk.feature.orchestrator.presentation.ui.BackIDScannerFragment
import com.dalratix.docv.capturesdk.feature.orchestrator.presentation.ui.FrontIDScannerFragment
import com.dalratix.docv.capturesdk.feature.orchestrator.presentation.ui.OrchestratorActivity
import com.dalratix.docv.capturesdk.feature.orchestrator.presentation.ui.PassportScannerFragment
import com.dalratix.docv.capturesdk.feature.orchestrator.presentation.ui.SelfieScannerFragment
import com.dalratix.docv.capturesdk.feature.selection.persentation.ui.DocSelectionFragment

import filevault.ui.fragment.FileVaultUploadFragment

import io.privonor.sdk.PlaytimeException
import io.privonor.sdk.internal.a1
import io.privonor.sdk.internal.c1

import java.io.File
import java.io.IOException
import java.net.URI
import java.util.Collections

/**
 * The pair (target, kind) fixes the action once, so an instance can be stored and invoked later
 * with no arguments; target must have the type the chosen branch casts to, or invoke throws
 * ClassCastException.
 */
class g0(
    val target: Any,
    val kind: Int
) : Function0<Any?> {

    /**
     * Any kind from 0 to 24 selects its own branch, and every other value, including negatives,
     * falls through to the class-path scan at the end.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> (target as e0).invoke()

        // Builds the result straight from the wrapped LatLng and uses none of the other branches.
        1 -> i0(target as LatLng)

        2 -> (target as com.patrykandpatrick.vico.compose.chart.scroll.e).g()

        3 -> (target as com.patrykandpatrick.vico.compose.state.a).b.value as com.patrykandpatrick.vico.core.entry.a?

        4 -> {
            val go = target as GraphicOverlay
            Paint().apply {
                color = go.j
                // A positive h gives half of it as the stroke width (h = 6f gives 3f), while zero
                // or a negative value falls back to a width of 1f.
                strokeWidth = if (go.h > 0f) go.h.toFloat() / 2 else 1f
            }
        }

        5 -> {
            val comp = target as com.dalratix.docv.capturesdk.di.orchestrator.b
            // The factory gets the application from the component's nested activity module
            // together with the component itself, and the view model is then wrapped before it is
            // returned.
            val factory = com.dalratix.docv.capturesdk.feature.consent.ui.e(comp.a.a.application, comp)
            val lazy = com.dalratix.docv.capturesdk.feature.orchestrator.presentation.viewmodel.m(factory)
            com.dalratix.docv.capturesdk.feature.orchestrator.q(lazy)
        }

        6 -> {
            val component = target as com.dalratix.docv.capturesdk.di.orchestrator.c
            // All four constructor arguments come from the same nested object b, in the order d,
            // f, n, l.
            com.dalratix.docv.capturesdk.feature.orchestrator.d(
                component.a.b.d(),
                component.a.b.f(),
                component.a.b.n(),
                component.a.b.l()
            )
        }

        7 -> {
            val fragment = target as ConsentDialog
            // A dialog created without arguments fails at once with the fragment's text in the
            // message, so null never reaches the caller.
            fragment.arguments
                ?: throw IllegalStateException("Fragment $fragment has null arguments")
        }

        8 -> {
            val fragment = target as ConsentFragment
            val activity = fragment.requireActivity()
            // requireActivity throws if the fragment is detached, and the cast needs the host to
            // be OrchestratorActivity, so this branch works only while the fragment is attached to
            // that activity.
            val deps = (activity as OrchestratorActivity).R4() as com.dalratix.docv.capturesdk.di.orchestrator.b
            val fragComponent = com.dalratix.docv.capturesdk.di.fragment.a(fragment, deps)
            val scopedVM = deps.a.a.lifecycleScope
            // The same deps object is also cast to the orchestrator c type, so the component
            // returned by R4 must be of both types for this line to succeed.
            val orchestration = (deps as com.dalratix.docv.capturesdk.di.orchestrator.c).k()
            val completed = deps.b()
            val submissionError = deps.c()
            // The holder is filled after construction with the scope, orchestration and the
            // completion and error values, and only then handed to the consent component with the
            // fragment component.
            com.optimizely.ab.android.user_profile.c().apply {
                b_3 = scopedVM
                c_2 = orchestration
                d_2 = completed
                e_2 = submissionError
            }.let { holder -> com.dalratix.docv.capturesdk.di.consent.a(fragComponent, holder) }
        }

        9 -> {
            val fragment = target as BackIDScannerFragment
            val activity = fragment.requireActivity()
            val deps = (activity as OrchestratorActivity).R4() as com.dalratix.docv.capturesdk.di.orchestrator.b
            val fragComponent = com.dalratix.docv.capturesdk.di.fragment.a(fragment, deps)
            val activityCtx = deps.a
            val scopedVM = activityCtx.a.lifecycleScope
            val completed = deps.b()
            val orchestration = (deps as com.dalratix.docv.capturesdk.di.orchestrator.c).k()
            val appComponent = activityCtx.b
            // The back-of-licence scanner reads its arguments from three places: scope and
            // activity-level services come from deps.a, the completion and error values come from
            // deps, and f and g come from the nested b object.
            com.dalratix.docv.capturesdk.feature.orchestrator.presentation.impl.a(
                scopedVM, completed, orchestration,
                appComponent.f(), deps.c(), appComponent.g()
            ).let { vm ->
                com.dalratix.docv.capturesdk.di.scanner.a(vm, ScanType.LICENSE_BACK, fragComponent)
            }
        }

        10 -> {
            val fragment = target as FrontIDScannerFragment
            val activity = fragment.requireActivity()
            val deps = (activity as OrchestratorActivity).R4() as com.dalratix.docv.capturesdk.di.orchestrator.b
            val fragComponent = com.dalratix.docv.capturesdk.di.fragment.a(fragment, deps)
            val activityCtx = deps.a
            val scopedVM = activityCtx.a.lifecycleScope
            val completed = deps.b()
            val orchestration = (deps as com.dalratix.docv.capturesdk.di.orchestrator.c).k()
            val appComponent = activityCtx.b
            // Same wiring as the back scanner, but with view model class c and
            // ScanType.LICENSE_FRONT, so only these two parts set the two screens apart.
            com.dalratix.docv.capturesdk.feature.orchestrator.presentation.impl.c(
                scopedVM, completed, orchestration,
                appComponent.f(), deps.c(), appComponent.g()
            ).let { vm ->
                com.dalratix.docv.capturesdk.di.scanner.a(vm, ScanType.LICENSE_FRONT, fragComponent)
            }
        }

        11 -> {
            val activity = target as OrchestratorActivity
            // The cached value outlives this activity, so later activities reuse the module built
            // from the application here rather than one tied to the activity.
            val application = activity.application
            // The app-level component is created once and cached.
            var appModule = _COROUTINE.a.a
            if (appModule == null) {
                appModule = com.dalratix.docv.capturesdk.di.app.a(application)
                _COROUTINE.a.a = appModule
            }
            // The activity component wraps the activity together with the shared module, and the
            // orchestrator component wraps that in turn; the other scanner branches later get this
            // object back through R4.
            com.dalratix.docv.capturesdk.di.activity.a(activity, appModule).let {
                com.dalratix.docv.capturesdk.di.orchestrator.c(it)
            }
        }

        12 -> {
            val fragment = target as PassportScannerFragment
            val activity = fragment.requireActivity()
            val deps = (activity as OrchestratorActivity).R4() as com.dalratix.docv.capturesdk.di.orchestrator.b
            val fragComponent = com.dalratix.docv.capturesdk.di.fragment.a(fragment, deps)
            val activityCtx = deps.a
            val scopedVM = activityCtx.a.lifecycleScope
            val completed = deps.b()
            val orchestration = (deps as com.dalratix.docv.capturesdk.di.orchestrator.c).k()
            val appComponent = activityCtx.b
            // Passport scanning follows the licence pattern with view model class d and
            // ScanType.PASSPORT.
            com.dalratix.docv.capturesdk.feature.orchestrator.presentation.impl.d(
                scopedVM, completed, orchestration,
                appComponent.f(), deps.c(), appComponent.g()
            ).let { vm ->
                com.dalratix.docv.capturesdk.di.scanner.a(vm, ScanType.PASSPORT, fragComponent)
            }
        }

        13 -> {
            val fragment = target as SelfieScannerFragment
            val activity = fragment.requireActivity()
            val deps = (activity as OrchestratorActivity).R4() as com.dalratix.docv.capturesdk.di.orchestrator.b
            val fragComponent = com.dalratix.docv.capturesdk.di.fragment.a(fragment, deps)
            val activityCtx = deps.a
            val scopedVM = activityCtx.a.lifecycleScope
            val completed = deps.b()
            val orchestration = (deps as com.dalratix.docv.capturesdk.di.orchestrator.c).k()
            val appComponent = activityCtx.b
            // Selfie scanning follows the same pattern with view model class g and
            // ScanType.SELFIE.
            com.dalratix.docv.capturesdk.feature.orchestrator.presentation.impl.g(
                scopedVM, completed, orchestration,
                appComponent.f(), deps.c(), appComponent.g()
            ).let { vm ->
                com.dalratix.docv.capturesdk.di.scanner.a(vm, ScanType.SELFIE, fragComponent)
            }
        }

        // Ignores target and returns a new instance on every call.
        14 -> com.google.mlkit.vision.barcode.internal.b()

        15 -> {
            val holder = target as com.optimizely.ab.android.user_profile.d
            // Sends the DEBUG_IMAGE_SAVE value with a null second argument, and the branch returns
            // Unit rather than any result from the call.
            holder.c(com.dalratix.docv.capturesdk.common.view.model.a.DEBUG_IMAGE_SAVE, null)
            Unit
        }

        16 -> {
            // Uses the same wiring as the consent branch, except that a different holder type is
            // filled and passed to the document-selection component.
            val fragment = target as DocSelectionFragment
            val activity = fragment.requireActivity()
            val deps = (activity as OrchestratorActivity).R4() as com.dalratix.docv.capturesdk.di.orchestrator.b
            val fragComponent = com.dalratix.docv.capturesdk.di.fragment.a(fragment, deps)
            val scopedVM = deps.a.a.lifecycleScope
            val orchestration = (deps as com.dalratix.docv.capturesdk.di.orchestrator.c).k()
            val completed = deps.b()
            val submissionError = deps.c()
            com.google.firebase.messaging.t().apply {
                b = scopedVM
                c = orchestration
                d = completed
                e = submissionError
            }.let { holder -> com.dalratix.docv.capturesdk.di.docselection.a(fragComponent, holder) }
        }

        17 -> {
            val state = target as dev.chrisbanes.snapper.b
            // Last visible item whose offset does not exceed its snap offset.
            state.a_3.g().k.asSequence()
                .map(dev.chrisbanes.snapper.a.b)
                .lastOrNull { item ->
                    val info = item as dev.chrisbanes.snapper.c
                    // The comparison includes equality, so an item sitting exactly at its snap
                    // offset still counts; lastOrNull yields null when the list is empty or no
                    // item qualifies.
                    info.a.l <= (state.b_3.invoke(state, info) as Number).toInt()
                } as dev.chrisbanes.snapper.c?
        }

        // Returns the fragment unchanged, so the cast is the only check made.
        18 -> target as FileVaultUploadFragment

        // Delegates to another instance of this class, so these calls can chain; the nested result
        // must be an N0 or the cast throws.
        19 -> (target as g0).invoke() as N0

        20 -> {
            // When PlaytimeInitialisationState.listener is null, the error is not reported.
            PlaytimeInitialisationState.listener?.onInitialisationError(target as PlaytimeException)
            // Returns Unit whether or not a listener was set.
            Unit
        }

        21 -> {
            val repo = target as a1
            // All rows are removed in one transaction on the writable database; a null where
            // clause deletes every row and gives the number deleted, which is then logged.
            val db = repo.t().writableDatabase
            db.beginTransaction()
            val deleted = db.delete("AppActivityLog", null, null)
            c1.h("SQLiteRepository", "Deleted $deleted records from AppActivityLog")
            db.setTransactionSuccessful()
            db.endTransaction()
            Unit
        }

        22 -> {
            val holder = target as androidx.compose.foundation.layout.N
            val context = holder.c as Context
            val idCallback = com.google.firebase.crashlytics.internal.common.x(holder, 18)
            val appSetHolder = com.optimizely.ab.android.datafile_handler.a(context)
            val client = appSetHolder.c_2 as com.google.android.gms.internal.appset.g
            // The client's availability check must return 0 before a real request is built; any
            // other result skips the request and yields a task that has already failed with an
            // ApiException.
            val task = if (client.l.c(client.k, 212800000) == 0) {
                val builder = com.datadog.android.core.internal.data.upload.y.a()
                builder.d = arrayOf<com.google.android.gms.common.c>(com.google.android.gms.appset.a.a)
                builder.c = com.google.mlkit.common.sdkinternal.model.a(client)
                builder.b = false
                builder.a_3 = 27601
                client.c(0, builder.a())
            } else {
                // Both paths give a task, so the continuation and callback below are attached in
                // the same way on success and on failure.
                com.google.android.gms.tasks.l.d(ApiException(Status(17, null, null, null)))
            }
            val continuation = io.smooch.core.utils.b(appSetHolder, 25)
            // The branch returns Unit at once, and the outcome arrives later through the
            // continuation and the callback chained after it.
            task.e(com.google.android.gms.tasks.k.a, continuation)
                .b(com.google.firebase.crashlytics.internal.common.x(idCallback, 16))
            Unit
        }

        // Builds the message from whatever b returns, without quoting it.
        23 -> "Unexpected end of input: yet to parse " + (target as kotlinx.datetime.internal.format.parser.h).b()

        // Wraps a in single quotes, so an input text of abc gives: Unexpected end of input: yet to
        // parse 'abc'.
        24 -> "Unexpected end of input: yet to parse '" + (target as kotlinx.datetime.internal.format.parser.q).a + '\''

        else -> {
            val holder = target as okio.internal.e
            val cl = holder.b_3
            // Only roots with the file protocol become directory entries, each paired with the
            // holder's c_2 and the path built from the URL's file.
            val fileUrls = Collections.list(cl.getResources(""))
                .filter { it.protocol == "file" }
            val dirEntries = fileUrls.map {
                Pair(
                    holder.c_2,
                    com.google.mlkit.common.internal.c.f(File(it.toURI()))
                )
            }
            // Each manifest resource marks one class-path root; only URLs that start with
            // jar:file: and contain a split point are opened as zip archives, and the rest are
            // dropped.
            val jarRoots = Collections.list(cl.getResources("META-INF/MANIFEST.MF"))
                .mapNotNull { url ->
                    val urlString = url.toString()
                    if (!urlString.startsWith("jar:file:", false)) return@mapNotNull null
                    // A result of -1 drops the URL; otherwise the text from index 4 up to that
                    // result becomes the file path, which leaves out the four-character jar:
                    // prefix.
                    val suffixStart = kotlin.text.n.Q(urlString, "!", 0, 6)
                    if (suffixStart == -1) return@mapNotNull null
                    val path = com.google.mlkit.common.internal.c.f(
                        File(URI.create(urlString.substring(4, suffixStart)))
                    )
                    val fileHandle = holder.c_2.g(path)
                    val zipFileSystem = try {
                        // The backward scan starts 22 bytes before the end, so files shorter than
                        // 22 bytes fail at once; a 100-byte file starts at offset 78.
                        val eocdOffset = fileHandle.a() - 22
                        if (eocdOffset < 0L) {
                            throw IOException("not a zip: size=" + fileHandle.a())
                        }
                        // The scan never goes more than 65536 bytes below its start or below 0, so
                        // for the 100-byte file it stops at offset 0.
                        val minOffset = Math.max(eocdOffset - 65536L, 0L)
                        var offset = eocdOffset
                        var commentLen = 0
                        var entry: androidx.camera.core.impl.utils.r? = null
                        // Scan backwards for the end of central directory signature.
                        while (true) {
                            // Each step opens a fresh source at the current offset and reads one
                            // 4-byte value, so the scan moves back one byte at a time until the
                            // value matches.
                            okio.b.c(fileHandle.b(offset)).use { src ->
                                if (src.a() == 101010256) {
                                    // Counts and disk numbers are masked with 0xffff to read them
                                    // as unsigned 16-bit values, so a stored -1 becomes 65535.
                                    val diskOfEnd = src.c().toInt() and 0xffff
                                    val diskOfCd = src.c().toInt() and 0xffff
                                    val entriesOnDisk = (src.c().toInt() and 0xffff).toLong()
                                    // The entries on this disk must equal the total entry count
                                    // and both disk numbers must be 0; an archive that breaks
                                    // either rule is rejected.
                                    if (entriesOnDisk != (src.c().toInt() and 0xffff).toLong() ||
                                        diskOfEnd != 0 || diskOfCd != 0
                                    ) {
                                        throw IOException("unsupported zip: spanned")
                                    }
                                    src.s(4L)
                                    // The masked 32-bit value is the start offset that later reads
                                    // take as the central directory position.
                                    val start = src.a().toLong() and 0xffffffffL
                                    commentLen = src.c().toInt() and 0xffff
                                    entry = androidx.camera.core.impl.utils.r(entriesOnDisk, start, commentLen)
                                    // The comment bytes are skipped after the record is built, and
                                    // the comment length is kept so a later zip64 record can reuse
                                    // it.
                                    src.j(commentLen.toLong())
                                }
                            }
                            if (entry != null) {
                                break
                            }
                            offset -= 1L
                            if (offset < minOffset) {
                                throw IOException(
                                    "not a zip: end of central directory signature not found"
                                )
                            }
                        }
                        var eocd = entry!!
                        // A zip64 locator, when present, sits right before the end of central directory record.
                        val locatorOffset = offset - 20
                        // The locator is checked only when the record found starts more than 20
                        // bytes into the file, so a record near the start never triggers a zip64
                        // lookup.
                        if (locatorOffset > 0L) {
                            okio.b.c(fileHandle.b(locatorOffset)).use { locator ->
                                if (locator.a() == 117853008) {
                                    val diskWithZip64End = locator.a()
                                    val zip64EndOffset = locator.b()
                                    // The second read after the locator signature must be 1 and
                                    // the disk read before it must be 0; anything else is rejected
                                    // as spanned.
                                    if (locator.a() != 1 || diskWithZip64End != 0) {
                                        throw IOException("unsupported zip: spanned")
                                    }
                                    okio.b.c(fileHandle.b(zip64EndOffset)).use { zip64 ->
                                        val signature = zip64.a()
                                        if (signature != 101075792) {
                                            throw IOException(
                                                "bad zip: expected " + okio.internal.b.c(101075792) +
                                                    " but was " + okio.internal.b.c(signature)
                                            )
                                        }
                                        // Skips the fixed fields that come before the disk
                                        // numbers, then applies the same single-disk and
                                        // equal-count checks as the 16-bit record.
                                        zip64.s(12L)
                                        val diskNumber = zip64.a()
                                        val diskWithCd = zip64.a()
                                        val totalEntries = zip64.b()
                                        if (totalEntries != zip64.b() || diskNumber != 0 || diskWithCd != 0) {
                                            throw IOException("unsupported zip: spanned")
                                        }
                                        zip64.s(8L)
                                        val cdOffset = zip64.b()
                                        // The 64-bit entry count and central directory offset
                                        // replace those from the 16-bit record, while the comment
                                        // length stays as it was.
                                        eocd = androidx.camera.core.impl.utils.r(totalEntries, cdOffset, commentLen)
                                    }
                                }
                            }
                        }
                        val entries = mutableListOf<okio.internal.f>()
                        okio.b.c(
                            fileHandle.b(eocd.c)
                        ).use { source ->
                            for (i in 0L until eocd.b) {
                                val zipEntry = okio.internal.b.d(source)
                                // An entry whose local header would sit at or past the central
                                // directory shows the archive is corrupt, so the whole jar is
                                // rejected.
                                if (zipEntry.h >= eocd.c) {
                                    throw IOException(
                                        "bad zip: local file header offset >= central directory offset"
                                    )
                                }
                                // Only entries whose a field passes this check are kept; the
                                // others are read past and then dropped.
                                if (com.google.mlkit.common.internal.d.a(zipEntry.a)) {
                                    entries.add(zipEntry)
                                }
                            }
                        }
                        val map = okio.internal.b.b(entries)
                        // The kept entries are turned into a map, and the file system is built
                        // from the archive path, the holder's c_2 and that map.
                        okio.N(path, holder.c_2, map)
                    } catch (e: Throwable) {
                        // On any failure the handle is closed before the original error is thrown
                        // again, and a second error from close is passed to b5.d together with it;
                        // the rethrow stops the whole mapNotNull, so one bad jar ends the scan.
                        try {
                            fileHandle.close()
                        } catch (closeError: Throwable) {
                            b5.d(e, closeError)
                        }
                        throw e
                    }
                    try {
                        // After a successful build the handle is closed and any error from close
                        // is ignored, so the archive data must already be held in the map.
                        fileHandle.close()
                    } catch (ignored: Throwable) {
                    }
                    Pair(zipFileSystem, okio.internal.e.e)
                }
            // Jar file systems come first in the result, followed by the plain directory roots in
            // class-loader order.
            jarRoots + dirEntries
        }
    }
}
