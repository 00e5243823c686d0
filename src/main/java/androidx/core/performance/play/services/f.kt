/*
 * Coroutine body that saves p through o's preferences datastore and then logs it under the tag in
 * o.d_2. It wraps an e writer in an i edit and passes it to d.a, returning COROUTINE_SUSPENDED if
 * that call suspends. The log runs on the resume.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.core.performance.play.services

import android.util.Log
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class f(
    val o: com.optimizely.ab.android.datafile_handler.d,
    val p: Int,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Resume label: 0 before the edit starts and 1 once d.a has been called. Any other value is
     * rejected.
     */
    var n: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        f(o, p, completion as Continuation<Any?>)

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as f).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (n != 0) {
            if (n != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // On resume, a failed edit rethrows here, so nothing is logged.
            result.getOrThrow()
        } else {
            result.getOrThrow()
            // Set before calling d.a, so a resume after suspension takes the n == 1 branch and
            // goes straight to the log.
            n = 1
            val edit = androidx.datastore.preferences.core.i(e(o, p, null), null)
            val outcome = (o.c as androidx.datastore.preferences.core.d).a(edit, this)
            if (outcome === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        Log.v(o.d_2 as String, "Saved mediaPerformanceClass $p")
        return Unit
    }
}
