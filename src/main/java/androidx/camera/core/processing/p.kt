/*
 * The mode in a is fixed at construction, and b holds the target each branch works on. Mode 0
 * hands its work to j runnables posted through n0.e, while the other modes act on b directly.
 */
package androidx.camera.core.processing

import androidx.camera.core.impl.utils.t
import androidx.core.util.Consumer
import androidx.window.layout.z
import com.google.android.gms.internal.mlkit_vision_barcode.h0
import com.google.android.gms.internal.mlkit_vision_barcode.n0

/**
 * Consumer whose behaviour is chosen by [a]; [b] holds the object it acts on.
 */
class p(target: Any?, mode: Int) : Consumer<Any?> {

    @JvmField
    val a: Int = mode

    @JvmField
    val b: Any? = target

    @Suppress("UNCHECKED_CAST")
    override fun accept(o: Any?) {
        when (a) {
            0 -> {
                val image = o as androidx.camera.core.j
                for (entry in (b as Map<*, *>).entries) {
                    val appTargetRotation = entry.key as androidx.camera.core.processing.util.c
                    // The rotation is the image's b minus the target's f, negated when g is set,
                    // then passed through t.f. For example, b = 90 and f = 0 with g true gives -90
                    // before t.f.
                    var internalRotationDegrees = image.b - appTargetRotation.f
                    if (appTargetRotation.g) {
                        internalRotationDegrees = -internalRotationDegrees
                    }
                    val normalizedDegrees = t.f(internalRotationDegrees)

                    val state = entry.value as m
                    // In mode 0, j writes the degrees into state.i and -1 into state.h. It calls
                    // state.e() only when either value changed, so an unchanged rotation triggers
                    // no refresh.
                    n0.e(j(state, normalizedDegrees, -1))
                }
            }
            1 -> {
                h0.c("SurfaceViewImpl", "Safe to release surface.")
                // b may be null, and then this branch only logs.
                val pending = b as androidx.camera.camera2.internal.n0?
                if (pending != null) {
                    pending.d()
                }
            }
            2 -> {
                (b as androidx.concurrent.futures.i<Any?>).b(o as androidx.camera.core.i)
            }
            else -> {
                // Every mode other than 0, 1 and 2 lands here.
                val info = o as z
                (b as kotlinx.coroutines.channels.h<Any?>).g(info)
            }
        }
    }
}
