package androidx.compose.foundation.gestures

/** Runs [p] with a scope that wraps the given [i1] together with [q]. */
class V0(@JvmField val p: T, @JvmField val q: l1) : suspend (i1) -> Unit {

    override suspend fun invoke(scope: i1) {
        // Every call builds a new wrapper around the given scope.
        p.invoke(androidx.compose.animation.core.T(10, scope, q))
    }
}
