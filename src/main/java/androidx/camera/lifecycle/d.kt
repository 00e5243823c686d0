/*
 * A one-argument function that, for kind 0, records the passed camera object and l0.b(h) on the
 * shared f.g instance and returns it; any other kind wraps the MeasurementManager obtained from
 * context h.
 */
package androidx.camera.lifecycle

import android.adservices.measurement.MeasurementManager
import android.content.Context
import androidx.camera.core.s
import com.google.android.gms.internal.mlkit_vision_barcode.l0
import kotlin.jvm.internal.Lambda

class d(@JvmField val h: Context, @JvmField val g: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (this.g) {
            0 -> {
                val cameraX = p1 as s
                val instance = f.g
                // Both assignments mutate the one shared f.g object, so each kind-0 call
                // overwrites what the previous call stored.
                instance.d = cameraX
                instance.e = l0.b(h)

                return instance
            }
            else -> {
                p1 as Context
                return androidx.privacysandbox.ads.adservices.measurement.b(MeasurementManager.get(h))
            }
        }
    }
}
