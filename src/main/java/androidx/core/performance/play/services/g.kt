/*
 * Coroutine body run in a CoroutineScope. It logs the fetched media performance class p, takes the
 * larger of p and c_2 from o.e, and launches an f in the same scope to save it. It returns without
 * waiting for the save.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.core.performance.play.services

import android.util.Log
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class g(
    val o: com.optimizely.ab.android.datafile_handler.d,
    val p: Int?,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    var n: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = g(o, p, completion as Continuation<Any?>)
        // The scope passed to invoke is kept in n so invokeSuspend can launch into it.
        lambda.n = value
        return lambda
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        val lambda = create(p1, p2) as g
        lambda.invokeSuspend(Result.success(Unit))
        return Unit
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        val scope = n as CoroutineScope
        val tag = o.d_2 as String
        val value = p
        Log.v(tag, "Got mediaPerformanceClass $value")
        // p must not be null here. If it is, the "Got" line still logs null and then this throws
        // NullPointerException. For example, p = 30 and c_2 = 31 saves 31, while p = 33 and c_2 =
        // 31 saves 33.
        val max = Math.max(value!!, (o.e as net.openid.appauth.internal.a).c_2)
        // Persists the larger of the fetched and the known class.
        scope.launch(block = f(o, max, null))
        return Unit
    }
}
