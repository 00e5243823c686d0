package androidx.compose.foundation.text

/** Effect block launched from [z0] for the remembered input state [o]. */
class y0(
    @JvmField val o: androidx.compose.foundation.text.input.internal.l,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /**
     * The scope argument is not used; all the work goes through [o].
     */
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) {
        kotlinx.coroutines.G.n(androidx.compose.foundation.text.input.internal.k(o, null))
    }
}
