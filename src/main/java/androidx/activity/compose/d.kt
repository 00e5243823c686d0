package androidx.activity.compose

import androidx.compose.runtime.Composer
import androidx.work.O
import kotlin.jvm.internal.Lambda

class d(
    @JvmField val objForS1: Boolean,
    @JvmField val objForS2: Function0<*>,
    @JvmField val flagForChanged: Int,
    @JvmField val defaults: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * The incoming changed value is ignored. flagForChanged is passed with bit 0 forced on, for
     * example 4 becomes 5.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val i = flagForChanged or 1
        O.a(i, defaults, composer, objForS2, objForS1)
    }
}
