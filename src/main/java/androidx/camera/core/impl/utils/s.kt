package androidx.camera.core.impl.utils

import android.os.Handler
import android.os.Looper
import androidx.activity.x
import androidx.activity.y
import androidx.lifecycle.O
import com.google.android.gms.internal.mlkit_vision_barcode.x7
import com.dalratix.docv.capturesdk.common.network.model.stepup.Content

abstract class s {

    companion object {

        @JvmField
        @Volatile
        var a: Handler? = null

        /**
         * Registers a back-press callback that runs [onBackPressed], bound to [owner] when one
         * is given.
         */
        @JvmStatic
        fun x.a(
            owner: O?,
            onBackPressed: (Any?) -> Unit,
        ): y {
            // The callback is built before registration so the same instance can be returned for
            // later removal or toggling.
            val callback = y(onBackPressed, 0)

            // With an owner, registration goes through a(owner, callback); without one, through
            // b(callback).
            if (owner != null) {
                this.a(owner, callback)
            } else {
                this.b(callback)
            }

            return callback
        }

        @JvmStatic
        fun b(): Handler? {
            // Fast path without the lock; a is volatile, so a non-null read sees a fully
            // constructed handler.
            if (a != null) return a

            // Double-checked locking so the main-looper handler is created only once.
            synchronized(s::class.java) {
                // Re-checked under the lock because another thread may have set a between the
                // first check and acquiring the lock.
                if (a == null) {
                    a = x7.b(Looper.getMainLooper())
                }
            }

            return a
        }

        /**
         * Encodes every checkbox item of [model] as "1" when its id is in [list], else "0".
         */
        @JvmStatic
        fun c(model: com.dalratix.docv.capturesdk.models.k, list: List<Any?>): String {
            val builder = StringBuilder()

            val checkboxes = ArrayList<com.dalratix.docv.capturesdk.models.f>()
            // Non-checkbox items are skipped, so the result has one digit per checkbox in model
            // order, e.g. ids in list for the 1st and 3rd of three checkboxes give "101"; no
            // checkboxes give "".
            for (consentItem in model.i as Iterable<*>) {
                if ((consentItem as com.dalratix.docv.capturesdk.models.f).d_2 == Content.CHECKBOX.label) {
                    checkboxes.add(consentItem)
                }
            }

            for (checkbox in checkboxes) {
                builder.append(if (list.contains(checkbox.b)) "1" else "0")
            }

            return builder.toString()
        }
    }
}
