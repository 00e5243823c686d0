/*
 * Runs the Callable n and passes its result to o.resumeWith as a success. Any Throwable from call,
 * errors included, is passed on as a failure instead of propagating.
 */
package androidx.room

import java.util.concurrent.Callable
import kotlinx.coroutines.CoroutineScope

class e(
    @JvmField val n: Callable<Any?>,
    @JvmField val o: kotlinx.coroutines.k<Any?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            o.resumeWith(Result.success(n.call()))
        } catch (throwable: Throwable) {
            o.resumeWith(Result.failure(throwable))
        }
    }
}
