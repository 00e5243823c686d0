/*
 * Binds a target and a flag into a zero-argument function; kind picks between formatting a
 * message, calling setEnabled on the target, or calling telemetry.a.
 */
package androidx.activity.compose

import com.datadog.android.rum.internal.domain.scope.o
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class a(
    @JvmField val target: Any?,
    @JvmField val flag: Boolean,
    @JvmField val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            1 -> {
                return "Found a deep link: ${target as String}. Use webview set to: $flag"
            }
            0 -> {
                (target as e).setEnabled(flag)
                return Unit
            }
            else -> {
                target as o
                val enabled = flag
                // Passes false, the flag and its negation, so a flag of true gives the call
                // a(false, true, false).
                return com.datadog.android.internal.telemetry.a(false, enabled, !enabled)
            }
        }
    }
}
