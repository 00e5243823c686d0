/*
 * Suspend predicate over x0 states that returns true only for a c whose field a is no greater than
 * the a of the captured state o. It never suspends, so the answer comes back directly from invoke.
 */
package androidx.datastore.core

import com.google.android.gms.internal.mlkit_vision_barcode.d5

/** Tests whether a state is data whose version is not newer than [o]. */
class p(
    @JvmField val o: x0,
    continuation: kotlin.coroutines.c?
) : kotlin.coroutines.jvm.internal.i(2, continuation), kotlin.jvm.functions.m {
    @JvmField
    var n: Any? = null

    override fun create(value: Any?, continuation: kotlin.coroutines.c?): kotlin.coroutines.c {
        val lambda = p(o, continuation)
        lambda.n = value
        return lambda
    }

    override fun invoke(value: Any?, continuation: Any?): Any? {
        return (create(value, continuation as kotlin.coroutines.c) as p).invokeSuspend(kotlin.Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        d5.c(result)
        val state = n as x0
        // Any state that is not a c gives false, and equal a values pass.
        return state is c && state.a <= o.a
    }
}
