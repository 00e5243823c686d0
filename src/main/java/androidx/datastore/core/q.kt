/*
 * Label o drives the usual state machine: 0 runs the body, 1 only accepts a resumed result, and
 * any other value throws. Body 0 calls P.b on the captured P. Body 1 calls S.a on the first invoke
 * argument cast to S. Each invoke builds a fresh instance, so separate calls never share p or o.
 */
package androidx.datastore.core

import com.google.android.gms.internal.mlkit_vision_barcode.d5

/** Two merged lambda bodies; [n] selects which one runs. */
class q : kotlin.coroutines.jvm.internal.i, kotlin.jvm.functions.n {
    @JvmField
    var o: Int = 0

    @JvmField
    val n: Int

    @JvmField
    var p: Any? = null

    /**
     * The arity constructor selects body 1, and invoke fills p from its first argument before the
     * body runs.
     */
    constructor(arity: Int, continuation: kotlin.coroutines.c?) : super(arity, continuation) {
        n = 1
    }

    constructor(owner: P, continuation: kotlin.coroutines.c?) : super(3, continuation) {
        n = 0
        p = owner
    }

    override fun invoke(first: Any?, second: Any?, continuation: Any?): Any? {
        return when (n) {
            // Body 0 ignores both arguments and passes on only the P captured at construction.
            0 -> q(p as P, continuation as kotlin.coroutines.c).invokeSuspend(kotlin.Unit)
            else -> {
                val lambda = q(3, continuation as kotlin.coroutines.c)
                lambda.p = first
                lambda.invokeSuspend(kotlin.Unit)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = kotlin.coroutines.intrinsics.a.COROUTINE_SUSPENDED
        return when (n) {
            0 -> {
                if (o != 0) {
                    if (o != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    d5.c(result)
                } else {
                    d5.c(result)
                    o = 1
                    if (P.b(p as P, this) === suspended) {
                        return suspended
                    }
                }
                kotlin.Unit
            }
            else -> {
                var value = result
                if (o != 0) {
                    if (o != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    d5.c(result)
                } else {
                    d5.c(result)
                    val target = p as S
                    o = 1
                    // Body 1 returns whatever S.a returns, including the suspension marker, which
                    // makes the caller suspend until resumed.
                    value = S.a(target, this)
                    if (value === suspended) {
                        value = suspended
                    }
                }
                value
            }
        }
    }
}
