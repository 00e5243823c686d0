package androidx.activity.compose

import androidx.compose.runtime.Composer
import androidx.work.ComposerBackHandlerCall
import kotlin.jvm.internal.Lambda

class BackHandlerRestartLambda(
    @JvmField val enabled: Boolean,
    @JvmField val onBack: Function0<*>,
    @JvmField val changedFlags: Int,
    @JvmField val defaults: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * The incoming changed value is ignored. changedFlags is passed with bit 0 forced on, for
     * example 4 becomes 5.
     */
    override fun invoke(composer: Composer, changed: Int) {
        ComposerBackHandlerCall.a(changedFlags or 1, defaults, composer, onBack, enabled)
    }
}
