package androidx.compose.runtime

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * Collects [flow] into the given scope, switching to [context] first unless it is empty.
 */
public class h1(
    @JvmField val context: CoroutineContext,
    @JvmField val flow: Flow<Any?>
) : suspend (z0) -> Unit {
    override suspend fun invoke(scope: z0) {
        // An empty context collects in the caller's context with no withContext switch.
        if (context == EmptyCoroutineContext) {
            flow.collect(f1(scope, 0))
        } else {
            @Suppress("UNCHECKED_CAST")
            withContext(context, g1(flow, scope, null) as suspend CoroutineScope.() -> Unit)
        }
    }
}
