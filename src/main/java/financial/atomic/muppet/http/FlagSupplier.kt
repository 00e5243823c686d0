/*
 * Gathers independent adapters in one class; several overrides turn their arguments into a single
 * result, such as an object built from configuration fields, a KeyAgreement, a reflective dex
 * check or view padding updated from insets. The only per-instance state is kind, fixed at
 * construction and read only by zza to pick which stored value it returns; the companion holds one
 * preset per kind from 16 to 24. Its snapshot helpers share a pattern: runObserved either swaps an
 * observer into the current F and restores it in finally, or brackets the block with j and f.q on
 * a nested snapshot and calls c last.
 */
package financial.atomic.muppet.http

import android.content.Context
import android.util.Log
import android.view.View
import androidx.camera.camera2.internal.C0
import androidx.compose.runtime.snapshots.F
import androidx.compose.runtime.snapshots.G
import androidx.compose.runtime.snapshots.f
import androidx.compose.runtime.snapshots.m
import androidx.core.view.t0
import com.google.android.gms.internal.measurement.L3
import com.google.android.gms.internal.measurement.N3
import com.google.android.gms.internal.measurement.b3
import com.google.android.gms.internal.measurement.d3
import com.google.android.gms.internal.measurement.e3
import com.google.android.gms.internal.measurement.f3
import com.google.android.gms.internal.measurement.g3
import com.google.android.gms.internal.measurement.k3
import com.google.android.gms.internal.measurement.l3
import com.google.android.gms.internal.measurement.m3
import com.google.android.gms.internal.mlkit_vision_common.g4
import com.google.android.gms.internal.mlkit_vision_text_common.y6
import com.google.android.play.core.splitinstall.internal.zzbl
import java.io.File
import java.io.InputStream
import java.lang.reflect.Method
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.concurrent.Executors
import javax.crypto.KeyAgreement

class FlagSupplier(val kind: Int) : androidx.sqlite.db.d,
    com.bumptech.glide.load.model.q,
    com.datadog.android.core.internal.persistence.i,
    com.datadog.android.rum.tracking.l,
    com.google.android.datatransport.runtime.dagger.internal.b,
    com.google.android.gms.measurement.internal.u,
    com.google.android.material.internal.p,
    com.google.android.play.core.splitinstall.internal.c,
    com.google.crypto.tink.subtle.k,
    com.google.firebase.crashlytics.internal.metadata.c,
    com.google.firebase.components.e {

    override fun a(context: Context) {
    }

    override fun b() {
    }

    override fun c(): com.datadog.android.core.internal.persistence.a? {
        return null
    }

    override fun d(
        batch: com.datadog.android.core.internal.persistence.b,
        logGenerator: g4,
        dataWriter: Boolean
    ) {
    }

    /**
     * Reads the five configuration fields by cast; name may be null, but a null or mismatched
     * callback or context makes its cast throw before anything is built.
     */
    override fun e(configuration: androidx.sqlite.db.c): androidx.sqlite.db.e {
        val name = configuration.d_2 as String?
        val callback = configuration.e as androidx.sqlite.db.b
        val context = configuration.c_2 as Context
        val useNoBackupDirectory = configuration.a
        val allowDataLossOnRecovery = configuration.b
        return androidx.sqlite.db.framework.h(context, name, callback, useNoBackupDirectory, allowDataLossOnRecovery)
    }

    /**
     * Uses the default provider lookup when provider is null, otherwise only the given provider;
     * either way an unsupported algorithm throws NoSuchAlgorithmException.
     */
    @Throws(NoSuchAlgorithmException::class)
    override fun f(algorithm: String, provider: Provider?): Any {
        if (provider == null) {
            return KeyAgreement.getInstance(algorithm)
        }
        return KeyAgreement.getInstance(algorithm, provider)
    }

    override fun g(classLoader: Any?, dex: File, optimizedDirectory: File): Boolean {
        val dexFileClass: Class<*>
        val isDexOptNeeded: Method
        // Only ClassNotFoundException is handled, by logging and returning false; anything else
        // thrown while finding the class or method propagates.
        try {
            dexFileClass = Class.forName("dalvik.system.DexFile")
            isDexOptNeeded = y6.d(dexFileClass, "isDexOptNeeded", String::class.java)
        } catch (ignored: ClassNotFoundException) {
            Log.e("SplitCompat", "Unexpected missing dalvik.system.DexFile.")
            return false
        }
        val dexFilePath = dex.path
        // Invoked with a null receiver on the dex path; any failure, including one thrown inside
        // the method, is rethrown wrapped in zzbl.
        val isDexOptNeededResult = try {
            Boolean::class.javaObjectType.cast(isDexOptNeeded.invoke(null, dexFilePath))
        } catch (e: Exception) {
            throw zzbl("Failed to invoke static method isDexOptNeeded on type $dexFileClass", e)
        }
        // Inverts the answer: isDexOptNeeded returning false gives true.
        return !isDexOptNeededResult
    }

    /**
     * Each call creates a fresh single-thread executor, so repeated calls do not share a thread.
     */
    override fun get(): Any {
        return androidx.camera.core.impl.utils.executor.g(Executors.newSingleThreadExecutor())
    }

    override fun h(): String? {
        return null
    }

    override fun i(datadogContext: com.datadog.android.api.context.a, storageStats: androidx.compose.animation.e) {
    }

    /**
     * The fields of initialPadding are start, top, end and bottom, matching the setPaddingRelative
     * order below, and are changed in place, so each call adds the insets again: with start 8,
     * insets.b() of 24 and a left-to-right layout, start becomes 32, and a second call makes it
     * 56.
     */
    override fun j(view: View, insets: t0, initialPadding: com.google.android.material.internal.q): t0 {
        initialPadding.d = insets.a() + initialPadding.d
        val isRtl = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
        val systemWindowLeft = insets.b()
        val systemWindowRight = insets.c()
        // Start and end padding follow the layout direction.
        initialPadding.a += if (isRtl) systemWindowRight else systemWindowLeft
        initialPadding.c += if (isRtl) systemWindowLeft else systemWindowRight
        view.setPaddingRelative(initialPadding.a, initialPadding.b, initialPadding.c, initialPadding.d)
        return insets
    }

    override fun k(sdkCore: com.datadog.android.api.e, context: Context) {
    }

    override fun l(completionTime: Long, type: String) {
    }

    /**
     * A blank key, empty or only whitespace, and a key beginning with $ are both logged through
     * com.braze.support.j.c and rejected; "  " and "$total" give false, "total" gives true.
     */
    fun isValidKey(key: String): Boolean {
        if (key.isBlank()) {
            com.braze.support.j.c(
                com.braze.support.j.a,
                this,
                com.braze.support.h.W,
                null,
                com.braze.models.outgoing.a.h,
                6
            )
            return false
        }
        if (key.startsWith("$")) {
            com.braze.support.j.c(
                com.braze.support.j.a,
                this,
                com.braze.support.h.W,
                null,
                com.braze.models.outgoing.a.i,
                6
            )
            return false
        }
        return true
    }

    override fun p(container: C0): Any {
        val set = container.c(com.google.firebase.components.r.a(com.google.mlkit.common.model.b::class.java))
        return com.google.mlkit.common.model.c(set)
    }

    override fun y0(multiFactory: com.bumptech.glide.load.model.v): com.bumptech.glide.load.model.p {
        return com.bumptech.glide.load.model.w(
            multiFactory.a(com.bumptech.glide.load.model.f::class.java, InputStream::class.java),
            1
        )
    }

    override fun zza(): Any {
        // kind picks the branch and the returned type: 16 and 21 give a String, 17 through 20 a
        // Long, 22 and 23 an Int, and any other kind, including 24 and the 0 used by
        // FlagSupplierFactory, falls to the Boolean branch.
        when (kind) {
            16 -> {
                com.google.android.gms.measurement.internal.z.a_3
                b3.c.get()
                // Each as cast throws if the stored value is null or of another type.
                return d3.e.b() as String
            }

            17 -> {
                com.google.android.gms.measurement.internal.z.a_3
                b3.c.get()
                return d3.T.b() as Long
            }

            18 -> {
                com.google.android.gms.measurement.internal.z.a_3
                b3.c.get()
                return d3.f.b() as Long
            }

            19 -> {
                com.google.android.gms.measurement.internal.z.a_3
                b3.c.get()
                return d3.t0.b() as Long
            }

            20 -> {
                com.google.android.gms.measurement.internal.z.a_3
                L3.c.get()
                return N3.b.b() as Long
            }

            21 -> {
                com.google.android.gms.measurement.internal.z.a_3
                b3.c.get()
                return d3.c0.b() as String
            }

            22 -> {
                com.google.android.gms.measurement.internal.z.a_3
                b3.c.get()
                // toInt keeps only the low 32 bits, so a stored 4294967297 becomes 1.
                return (d3.w.b() as Long).toInt()
            }

            23 -> {
                com.google.android.gms.measurement.internal.z.a_3
                e3.c.b.b as f3
                return (g3.a.b() as Long).toInt()
            }

            else -> {
                com.google.android.gms.measurement.internal.z.a_3
                k3.c.b.b as l3
                return m3.b.b() as Boolean
            }
        }
    }

    companion object {

        @JvmField
        var cachedInstance: FlagSupplier? = null

        /**
         * Each preset is built once when the companion initializes, and its name gives the type
         * zza returns for that kind.
         */
        @JvmField
        val stringSetting16 = FlagSupplier(16)

        @JvmField
        val longSetting17 = FlagSupplier(17)

        @JvmField
        val longSetting18 = FlagSupplier(18)

        @JvmField
        val longSetting19 = FlagSupplier(19)

        @JvmField
        val longSetting20 = FlagSupplier(20)

        @JvmField
        val stringSetting21 = FlagSupplier(21)

        @JvmField
        val intSetting22 = FlagSupplier(22)

        @JvmField
        val intSetting23 = FlagSupplier(23)

        @JvmField
        val booleanSetting24 = FlagSupplier(24)

        /**
         * The as f? cast lets a null from m.b.m() through, which sends runObserved to building a
         * new F with no parent.
         */
        @JvmStatic
        fun currentSnapshot(): f? {
            return m.b
                .m() as f?
        }

        @JvmStatic
        fun preferencesFileName(context: Context): String {
            return "${context.packageName}_preferences"
        }

        @JvmStatic
        fun unmanagedSnapshot(actual: f): f {
            // A transparent snapshot owned by the current thread is reused with its read observer cleared.
            if (actual is F && actual.t == androidx.compose.runtime.internal.e.c()) {
                actual.r_2 = null
                return actual
            }
            if (actual is G && actual.i == androidx.compose.runtime.internal.e.c()) {
                actual.h = null
                return actual
            }
            // Any other actual, including an F or G whose field differs, gets a new snapshot from
            // m.h with no observer, and that one is returned after j is called on it, not actual.
            val snapshot = m.h(
                actual,
                null,
                false
            )
            snapshot.j()
            return snapshot
        }

        @JvmStatic
        fun <T> runObserved(block: () -> T, readObserver: ((Any?) -> Unit)?): T {
            // With no observer the block runs directly and no snapshot state is touched.
            if (readObserver == null) return block()
            val current = currentSnapshot()
            if (current is F && current.t == androidx.compose.runtime.internal.e.c()) {
                // The current thread's transparent snapshot gets the merged read observer for the duration of the block.
                val previous = current.r_2
                // Both r_2 and s are saved first so the finally can put them back even when block
                // throws.
                val previousStatus = current.s
                try {
                    current.r_2 = m.l(
                        readObserver,
                        previous,
                        true
                    )
                    // s is also reset here, before the block, so the block sees the status saved
                    // on entry.
                    current.s = previousStatus
                    return block()
                } finally {
                    current.r_2 = previous
                    current.s = previousStatus
                }
            }
            /* Otherwise the block runs inside a nested snapshot that reports reads to the observer. */
            val snapshot = if (current != null && current !is androidx.compose.runtime.snapshots.b) {
                current.u(readObserver)
            } else {
                F(
                    current as? androidx.compose.runtime.snapshots.b,
                    readObserver,
                    null,
                    true,
                    false
                )
            }
            // j runs before the block, f.q gets j's result back in the inner finally, and c runs
            // last in the outer finally, so c still runs when j or block throws.
            try {
                val previousInvocationSnapshot = snapshot.j()
                try {
                    return block()
                } finally {
                    f.q(previousInvocationSnapshot)
                }
            } finally {
                snapshot.c()
            }
        }

        /**
         * When the receiver is the same object as previousInvocationSnapshot, only its observer
         * field is set back: r_2 for an F, h for a G, and any other type throws
         * IllegalStateException. Otherwise the !! throws NullPointerException on a null
         * previousInvocationSnapshot before f.q and c run.
         */
        @JvmStatic
        fun f?.restore(
            previousInvocationSnapshot: f?,
            observer: ((Any?) -> Unit)?
        ) {
            if (this === previousInvocationSnapshot) {
                if (this is F) {
                    this.r_2 = observer
                    return
                }
                if (this !is G) {
                    throw IllegalStateException(
                        "Non-transparent snapshot was reused: $this"
                    )
                }
                this.h = observer
                return
            }

            // Make this snapshot current again and dispose the nested one.
            previousInvocationSnapshot!!
            // f.q runs on the receiver before c on previousInvocationSnapshot, the same order
            // runObserved uses on its nested path.
            f.q(this)
            previousInvocationSnapshot.c()
        }
    }
}
