/*
 * Wraps a single call to P.c as a two-argument suspending lambda. invoke builds a fresh copy
 * through create, which carries the argument in item, and starts it at label 0. If P.c suspends,
 * later resumption re-enters at label 1, which only rethrows a failure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package androidx.datastore.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/** Suspending block that hands a single update to [P.c]. */
class M(
    val owner: P,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 means not started; 1 means it is waiting on P.c.
     */
    var label: Int = 0
    var item: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = M(owner, completion as Continuation<Any?>)
        lambda.item = value
        return lambda
    }

    /**
     * A new instance is made on every call, so separate invocations never share item or label.
     */
    override fun invoke(update: Any?, completion: Any?): Any? =
        (create(update as d0, completion as Continuation<*>) as M).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                val update = item as d0
                // label is set before the call so that a resume after suspension takes branch 1
                // instead of repeating P.c.
                label = 1
                if (P.c(owner, update, this) === suspended) {
                    return suspended
                }
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
