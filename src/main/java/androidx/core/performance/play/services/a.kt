package androidx.core.performance.play.services

import android.content.Context
import com.google.android.gms.internal.mlkit_vision_barcode.Q7
import io.privonor.sdk.internal.X0
import kotlin.jvm.internal.Lambda

class a(context: Context, kind: Int) : Lambda<Any>(0), () -> Any {
    val g: Int = kind
    val h: Context = context

    /**
     * g picks what to build: 0 a datastore file, 1 the "privonor" SharedPreferences, any other value
     * the X0 database.
     */
    override fun invoke(): Any = when (g) {
        0 -> Q7.d(h, "media_performance_class.preferences_pb")
        1 -> h.getSharedPreferences("privonor", 0)
        else -> X0(h, "privonor.db", null, 22)
    }
}
