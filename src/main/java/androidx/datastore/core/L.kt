/*
 * Runs one of 28 behaviours (kinds 0 to 26 plus a fallback) on a single argument, with the branch
 * fixed by the kind given at construction and applied to the captured target. Each branch casts
 * target and argument to the types it needs, so pairing a kind with the wrong target or argument
 * ends in a ClassCastException. Branches that only cause side effects return Unit. The others
 * return a computed value, such as a Boolean, a string, a file list or a float. The class keeps no
 * state of its own beyond target and kind.
 */
package androidx.datastore.core

import android.app.Activity
import android.graphics.Bitmap
import com.braze.enums.Gender
import com.google.gson.JsonObject
import com.dalratix.docv.capturesdk.common.utils.ImageUtils
import com.dalratix.docv.capturesdk.common.utils.PermissionState
import com.dalratix.docv.capturesdk.feature.base.presentation.ui.BaseFragment
import com.dalratix.docv.capturesdk.feature.scanner.data.ImageMode
import java.io.File
import java.io.FileFilter
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Lambda

/**
 * Shared single-argument function object; [kind] selects which behaviour runs
 * against the captured [target].
 */
@Suppress("UNCHECKED_CAST")
class L(val target: Any?, val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override operator fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            val error = arg as Throwable?
            val store = target as P
            // A null throwable skips only this report; the close step below still runs in both
            // cases.
            if (error != null) {
                store.h.m(b0(error))
            }
            // Checking isInitialized keeps the lazy value from being created just so that it can
            // be closed.
            if (store.j.isInitialized()) {
                (store.j.value as Y).close()
            }
            Unit
        }
        1 -> k0((target as kotlinx.coroutines.internal.e).b, arg as File)
        2 -> {
            val key = arg as String
            val link = target as androidx.navigation.v
            // Collects each group's names, then the path arguments, then the list from k_2, and
            // yields true only when key is absent from the combined result; an empty group map
            // contributes no names.
            val pathArgs = link.d_2
            val groups = (link.h as Lazy<*>).value as Map<*, *>
            val names = ArrayList<Any?>()
            for (group in groups.values) {
                kotlin.collections.v.u((group as androidx.navigation.s).b, names)
            }
            val withPath = kotlin.collections.p.d0(names, pathArgs)
            !kotlin.collections.p.d0((link.k_2 as Lazy<*>).value as List<*>, withPath).contains(key)
        }
        3 -> androidx.core.view.l(2, target as androidx.navigation.fragment.h, arg as androidx.navigation.k)
        4 -> {
            (target as coil.disk.f).l = true
            Unit
        }
        5 -> {
            val user = arg as com.braze.L
            val step = target as com.braze.ui.actions.brazeactions.steps.k
            user.c(step.d.value.toString(), step.e.value.toString())
            Unit
        }
        6 -> {
            val user = arg as com.braze.L
            user.p(target as Gender)
            Unit
        }
        7 -> {
            val header = arg as String
            var excluded = false
            // For a header such as "Accept:text/html" the separator is at 6 and the name is
            // "Accept". A header with no colon, or one starting with a colon (index 0), is never
            // excluded and is returned unchanged.
            val separator = header.indexOf(':')
            if (separator > 0) {
                val name = header.substring(0, separator)
                excluded = com.datadog.android.core.constraints.e.c_2.contains(name)
            }
            // Returning null marks an excluded header; every other header passes through as given.
            if (excluded) null else header
        }
        // Follows File.listFiles, which returns null when the argument is not a directory or
        // cannot be read.
        8 -> (arg as File).listFiles(target as FileFilter)
        // Yields false instead of throwing when the rename fails, as File.renameTo does.
        9 -> (arg as File).renameTo(target as File)
        10 -> com.datadog.android.core.internal.thread.c.a(target as com.datadog.android.core.internal.thread.c, arg)
        // The member named by arg must be an object with an "id" primitive; otherwise Gson's null
        // results lead to a NullPointerException or ClassCastException here.
        11 -> (target as JsonObject).getAsJsonObject(arg as String).getAsJsonPrimitive("id").asString
        12 -> {
            (target as com.datadog.android.okhttp.trace.g).d(arg as com.datadog.android.core.a)
            Unit
        }
        13 -> {
            val map = arg as MutableMap<Any?, Any?>
            // putAll overwrites any existing entries whose keys match the copied ones.
            map.putAll((target as com.datadog.android.rum.internal.domain.scope.X).d().b())
            Unit
        }
        14 -> {
            // The null check is needed because ConcurrentHashMap.get throws on a null key; a key
            // with no metric is ignored.
            val key = arg as String?
            if (key != null) {
                val tracker = (target as com.datadog.android.rum.internal.monitor.b).e_2
                val metric = (tracker.d_2 as ConcurrentHashMap<*, *>)[key]
                    as com.datadog.android.rum.internal.metric.g?
                if (metric != null) {
                    metric.h.incrementAndGet()
                }
            }
            Unit
        }
        15 -> {
            val reference = arg as WeakReference<*>
            // True for a cleared reference or for one that holds this activity, so both kinds
            // match the predicate.
            reference.get() == null || reference.get() == (target as Activity)
        }
        16 -> {
            val marker = arg as com.google.android.gms.maps.model.d
            (target as com.google.maps.android.compose.z).i.firstOrNull {
                it is com.google.maps.android.compose.h0 && it.b == marker
            } as com.google.maps.android.compose.h0?
        }
        17 -> {
            val model = arg as com.patrykandpatrick.vico.core.entry.a
            (target as com.patrykandpatrick.vico.compose.state.a).value = model
            Unit
        }
        18 -> {
            val delta = (arg as Number).toFloat()
            val scroll = target as com.patrykandpatrick.vico.compose.chart.scroll.e
            // Example: with g()=10, f()=50 and delta=-15, requested is -5 and is clamped to 0, so
            // consumed is -10, the position becomes 0 and -10 is returned. With delta=5, requested
            // is 15, which is in range, so 5 is returned unchanged.
            val requested = scroll.g() + delta
            val maxValue = scroll.f()
            // The range bounds follow the sign of maxValue because coerceIn throws on an empty
            // range, so a negative maximum gives maxValue..0.
            val clamped = requested.coerceIn(if (maxValue > 0.0f) 0.0f..maxValue else maxValue..0.0f)
            val consumed = clamped - scroll.g()
            scroll.h(scroll.g() + consumed)
            if (requested != clamped) consumed else delta
        }
        19 -> {
            val barcodes = arg as List<*>
            com.dalratix.docv.capturesdk.common.logger.a.c(
                "SDLT_BR_MLK",
                barcodes.size.toString() + " barcodes detected in image"
            )
            val extracted = kotlin.math.b.c(barcodes)
            // found depends only on the list size, not on whether extraction produced a value.
            val found = barcodes.size > 0
            (target as com.optimizely.ab.android.event_handler.a).d(extracted, found)
            Unit
        }
        20 -> {
            val faces = arg as List<*>
            com.dalratix.docv.capturesdk.common.logger.a.c(
                "SDLT_FD",
                "success called at: " + System.currentTimeMillis() + " | No. of Faces: " + faces.size
            )
            val face = kotlin.math.b.f(faces)
            val extracted = com.dalratix.docv.capturesdk.core.extractor.model.c()
            val detector = target as io.ktor.client.plugins.api.c
            // There are three outcomes: a face is reported with true; an empty list triggers the
            // retry; a non-empty list with no usable face reports null with false.
            if (face != null) {
                extracted.b = kotlin.math.b.a(face.h)
                (detector.d_2 as com.dalratix.docv.capturesdk.core.extractor.e).d(extracted, true)
            } else if (faces.size == 0) {
                // Nothing found: retry detection once on the bitmap turned upside down
                val bitmap = detector.c_2 as Bitmap
                com.dalratix.docv.capturesdk.common.logger.a.c(
                    "SDLT_FD",
                    "secondProcess called at: " + System.currentTimeMillis()
                )
                val image = com.google.mlkit.vision.common.a.a(
                    ImageUtils.INSTANCE.`rotateBitmap$capturesdk_productionRelease`(bitmap, 180.0f)
                )
                // The retry's outcome comes only through the two listeners registered below; the
                // success path shares the same extracted object created above.
                val task = (detector.e as com.google.mlkit.vision.face.internal.a).b(image)
                val onSuccess = com.patrykandpatrick.vico.compose.chart.f(1, detector, extracted)
                val listener = com.google.firebase.crashlytics.internal.common.x(onSuccess, 13)
                task.d(com.google.android.gms.tasks.k.a, listener)
                task.l(com.dalratix.docv.capturesdk.core.extractor.a(detector, 1))
            } else {
                (detector.d_2 as com.dalratix.docv.capturesdk.core.extractor.e).d(null, false)
            }
            Unit
        }
        21 -> {
            val state = arg as PermissionState
            (target as BaseFragment).m_2.invoke(state)
            Unit
        }
        22 -> {
            ((target as com.optimizely.ab.event.internal.g).d_2 as L).invoke(arg)
            Unit
        }
        23 -> {
            val bitmap = arg as Bitmap?
            (target as com.dalratix.docv.capturesdk.feature.scanner.presentation.viewmodel.d).A.value =
                Pair(ImageMode.PREVIEW, bitmap)
            Unit
        }
        24 -> {
            (target as kotlinx.coroutines.k<Unit>).resumeWith(Result.success(Unit))
            Unit
        }
        25 -> {
            (target as androidx.camera.core.impl.utils.futures.b).cancel(false)
            Unit
        }
        26 -> {
            (target as kotlinx.coroutines.sync.i).f()
            Unit
        }
        else -> {
            // Calls each entry's a.b with the same argument and that entry's b, in list order; an
            // empty list does nothing.
            val entries = (target as kotlinx.datetime.internal.format.p).c
                as ArrayList<kotlinx.datetime.internal.format.o>
            for (entry in entries) {
                entry.a.b(arg, entry.b)
            }
            Unit
        }
    }
}
